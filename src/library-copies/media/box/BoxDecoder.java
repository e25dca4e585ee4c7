/*
 * Turns a byte buffer into a one-entry result read from the buffer's backing array up to its
 * limit.
 */
package media.box;

import decoding.BufferDecoder;
import decoding.InputBuffer;

import metadata.VideosBySeasonContinuation;

import parsing.RelatedContentContinuation;

import java.nio.ByteBuffer;
import java.util.Arrays;

@SuppressWarnings("unused")
public final class BoxDecoder extends BufferDecoder {

    public static BoxEntry readEntry(final RelatedContentContinuation reader) {
        // Java evaluates arguments left to right, so two strings and then two longs are read in
        // that order. The bytes left between the reader's position and its limit are then copied
        // as the last argument.
        return new BoxEntry(reader.readString(),
                            reader.readString(), reader.readLong(), reader.readLong(),
                            Arrays.copyOfRange(reader.data, reader.position, reader.limit));
    }

    @Override
    public final VideosBySeasonContinuation decode(final InputBuffer decoderInputBuffer, final ByteBuffer buffer) {
        return new VideosBySeasonContinuation(new VideosBySeasonContinuation.Entry[]{BoxDecoder.readEntry(
                new RelatedContentContinuation(buffer.array(), buffer.limit()))});
    }
}
