/*
 * Copies length raw bytes, starting at offset, from the values array as 8-bit fields, with escape
 * headers before them that carry the run length. toString shows the covered range inclusively.
 */
package app.codec.bits;

import app.codec.io.BitWriter;

public final class LiteralBlock extends BlockEncoder {
    public final short offset;
    public final short length;

    public LiteralBlock(BlockEncoder previous, int offset, int length) {
        super(previous);
        this.offset = (short)offset;
        this.length = (short)length;
    }

    @Override
    public final void write(BitWriter writer, byte[] values) {
        for (int index = 0; index < length; ++index) {
            // remaining is reset to length on each pass, so every header is computed from the full
            // run. For example, with length 40, index 0 writes 31 and then min(40,31)=31, and
            // index 31 writes 31 and then 40-31=9.
            int remaining = length;
            // A 5-bit escape of 31 introduces the run length: 16 bits for runs over 62,
            // otherwise 5 bits, with a second header before byte 31.
            if (index == 0 || (index == 31 && remaining <= 62)) {
                writer.writeBits(31, 5);

                if (remaining > 62) {
                    remaining -= 31;
                    writer.writeBits(remaining, 16);
                } else if (index == 0) {
                    writer.writeBits(Math.min(remaining, 31), 5);
                } else {
                    remaining -= 31;
                    writer.writeBits(remaining, 5);
                }
            }

            writer.writeBits(values[offset + index], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + offset + "::" + (offset + length - 1) + ">";
    }
}
