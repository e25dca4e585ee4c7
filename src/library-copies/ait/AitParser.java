/*
 * Turns one application information table section into metadata that lists each application's
 * control code and full URL. The bit reader first walks the section header to find where the
 * application loop ends. For each application it reads the control code and scans that
 * application's descriptors. It takes a URL base from descriptor tag 2 and a path from descriptor
 * tag 21, and joins the two into an entry only when both turn up. Any other table id, or a section
 * in which no application yields both parts, gives null.
 */
package ait;

import a0.Metadata;

import d0.ParsableBitArray;

import I0.MetadataInputBuffer;
import I0.SimpleMetadataDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AitParser extends SimpleMetadataDecoder {
    @Override // I0.SimpleMetadataDecoder
    public final Metadata decode(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer) {
        // Table id 0x74 marks an application information table section
        if (byteBuffer.get() == 116) {
            // The reader wraps the backing array from index 0 up to the limit, so the table id
            // byte read above is counted again in the first 12 skipped bits.
            ParsableBitArray parsableBitArray = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit());
            parsableBitArray.skipBits(12);
            // Section end, leaving out the trailing 4-byte CRC
            int sectionEnd = parsableBitArray.readBits(12) + parsableBitArray.getBytePosition() - 4;
            parsableBitArray.skipBits(44);
            // The 12-bit count is a byte length, so the whole common descriptor loop is skipped
            // unread.
            parsableBitArray.skipBytes(parsableBitArray.readBits(12));
            parsableBitArray.skipBits(16);
            ArrayList entries = new ArrayList();
            while (true) {
                if (parsableBitArray.getBytePosition() >= sectionEnd) {
                    break;
                }
                parsableBitArray.skipBits(48);
                int controlCode = parsableBitArray.readBits(8);
                parsableBitArray.skipBits(4);
                // Absolute byte offset where this application's descriptor loop stops.
                int descriptorsEnd = parsableBitArray.readBits(12) + parsableBitArray.getBytePosition();
                String baseUrl = null;
                String path = null;
                while (parsableBitArray.getBytePosition() < descriptorsEnd) {
                    int tag = parsableBitArray.readBits(8);
                    int length = parsableBitArray.readBits(8);
                    int descriptorEnd = parsableBitArray.getBytePosition() + length;
                    // Only protocol id 3 is read for a URL base; descriptors with any other
                    // protocol id are passed over by the jump to descriptorEnd.
                    if (tag == 2) {
                        int protocolId = parsableBitArray.readBits(16);
                        parsableBitArray.skipBits(8);
                        if (protocolId == 3) {
                            // Several URL entries may follow, and each overwrites baseUrl, so the
                            // last one wins; its extension strings are skipped by their length
                            // bytes.
                            while (parsableBitArray.getBytePosition() < descriptorEnd) {
                                int urlLength = parsableBitArray.readBits(8);
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] urlBytes = new byte[urlLength];
                                parsableBitArray.readBytes(urlBytes, urlLength);
                                baseUrl = new String(urlBytes, charset);
                                int extensionCount = parsableBitArray.readBits(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    parsableBitArray.skipBytes(parsableBitArray.readBits(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        Charset charset2 = StandardCharsets.US_ASCII;
                        byte[] pathBytes = new byte[length];
                        parsableBitArray.readBytes(pathBytes, length);
                        path = new String(pathBytes, charset2);
                    }
                    // Jumping to the declared end keeps the reader aligned however much of the
                    // body was read, and skips unknown tags whole.
                    parsableBitArray.setPosition(descriptorEnd * 8);
                }
                parsableBitArray.setPosition(descriptorsEnd * 8);
                if (baseUrl != null && path != null) {
                    entries.add(new AitEntry(controlCode, baseUrl.concat(path)));
                }
            }
            // A section with no complete application yields null rather than empty metadata.
            if (!entries.isEmpty()) {
                return new Metadata(entries);
            }
        }
        return null;
    }
}
