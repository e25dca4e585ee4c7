/*
 * Turns text into a square QR bitmap. zxing's QRCodeWriter encodes the text into a BitMatrix at
 * the requested size, and each cell is copied row by row into an ARGB_8888 pixel array.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/** Draws a QR code with zxing: black modules on white, a one-module margin. */
public final class BitmapFactoryHelper {

    /** Returns a sizePx x sizePx bitmap of text's QR code, or null when text cannot be encoded. */
    public static Bitmap create(int sizePx, String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx,
                    Collections.singletonMap(EncodeHintType.MARGIN, 1));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[sizePx * sizePx];
        for (int y = 0; y < sizePx; y++) {
            for (int x = 0; x < sizePx; x++) {
                // Pixels are stored in row-major order. With sizePx 200, the cell at x 3, y 2
                // lands at 2 * 200 + 3 = 403.
                pixels[y * sizePx + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.ARGB_8888);
    }
}
