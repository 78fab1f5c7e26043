package app.codec.io;

import java.util.Arrays;

/**
 * A growing sequence of bits, written most significant bit first.
 */
public final class BitWriter {
    public int[] bits = new int[1];
    public int size;

    /**
     * Appends the lowest numBits bits of value, highest of them first.
     */
    public void writeBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int left = numBits - 1; left >= 0; left--) {
            if (size >= bits.length * 32) {
                bits = Arrays.copyOf(bits, bits.length * 2);
            }
            if (((value >> left) & 1) == 1) {
                bits[size / 32] |= 1 << (size & 31);
            }
            size++;
        }
    }
}
