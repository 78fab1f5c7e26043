/*
 * Emits one fixed bit pattern: write sends the stored value in the stored width to the BitWriter
 * and ignores the values array.
 */
package app.codec.bits;

import app.codec.io.BitWriter;

public final class FixedCode extends BlockEncoder {
    public final short value;
    public final short width;

    public FixedCode(BlockEncoder previous, int value, int width) {
        super(previous);
        this.value = (short)value;
        this.width = (short)width;
    }

    @Override
    public final void write(BitWriter writer, byte[] values) {
        writer.writeBits(value, width);
    }

    // Shows the value as a binary string padded to the code width.
    @Override
    public final String toString() {
        // Setting bit number width as a marker keeps the leading zeros, and substring(1) then
        // drops the marker. For example, value 5 at width 4 gives 10101, shown as <0101>.
        return '<' + Integer.toBinaryString((1 << width) | (value & ((1 << width) - 1)) | (1 << width)).substring(1) + '>';
    }
}
