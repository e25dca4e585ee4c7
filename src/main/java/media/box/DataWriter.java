/*
 * Pairs an in-memory byte buffer, starting at 512 bytes, with a DataOutputStream that writes into
 * it.
 */
package media.box;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class DataWriter {

    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
    public final DataOutputStream out = new DataOutputStream(this.bytes);
}
