/*
 * Gives the device a persistent random identifier and a readable name. The id is read from private
 * preferences, or generated and stored there when it is missing or empty, so later instances reuse
 * it. The name is built from the trimmed manufacturer and model values from Build.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DeviceInfo {
    public final SharedPreferences prefs;
    public final String deviceName;
    public final String deviceId;
    public final int deviceType;

    public DeviceInfo(Context context) {
        this.prefs = context.getSharedPreferences("cymeza_device_prefs", 0);
        this.deviceType = 4;
        String storedDeviceId = this.prefs.getString("device_id", null);
        if (storedDeviceId == null || storedDeviceId.length() == 0) {
            // A new id is the hex SHA-256 digest of a random UUID.
            String uuid = UUID.randomUUID().toString();
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                throw sneakyThrow(e);
            }
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            byte[] digestBytes = messageDigest.digest(bytes);
            StringBuilder digestText = new StringBuilder();
            StringBuilder stringBuilder = digestText;
            stringBuilder.append((CharSequence) "");
            int index = 0;
            for (byte currentByte : digestBytes) {
                int i = index + 1;
                if (index > 0) {
                    stringBuilder.append((CharSequence) "");
                }
                // For a Byte, %02x prints negative values in unsigned form, so each byte becomes
                // exactly two lowercase hex digits. The 32-byte digest therefore gives a
                // 64-character id.
                String hexLikeText = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(currentByte)}, 1));
                stringBuilder.append((CharSequence) hexLikeText);
                index = i;
            }
            stringBuilder.append((CharSequence) "");
            String generatedDeviceId = digestText.toString();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            this.prefs.edit().putString("device_id", generatedDeviceId).apply();
            this.deviceId = generatedDeviceId;
        } else {
            this.deviceId = storedDeviceId;
        }

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        String cleanManufacturer = StringsKt.trim(manufacturer).toString();
        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }
        String cleanModel = StringsKt.trim(model).toString();
        String baseDeviceName = cleanManufacturer;
        // The model is used alone when it already begins with the manufacturer, ignoring case. For
        // example, manufacturer abc with model ABC 100 gives ABC 100, while model 100 gives abc
        // 100. If only one value is present, that value is used, and if neither is present the
        // name is Android TV.
        if (cleanManufacturer.length() > 0 && cleanModel.length() > 0) {
            boolean modelStartsWithManufacturer = StringsKt.startsWith(cleanModel, cleanManufacturer, true);
            baseDeviceName = cleanModel;
            if (!modelStartsWithManufacturer) {
                baseDeviceName = cleanManufacturer + ' ' + cleanModel;
            }
        } else if (cleanModel.length() > 0) {
            baseDeviceName = cleanModel;
        } else if (cleanManufacturer.length() <= 0) {
            baseDeviceName = "Android TV";
        }
        this.deviceName = baseDeviceName;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the exception is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
