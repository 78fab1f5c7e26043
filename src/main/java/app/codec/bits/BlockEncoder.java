package app.codec.bits;

import app.codec.io.BitWriter;

/**
 * One block of an encoded sequence. Each block keeps the block written before it, so a sequence is
 * held by its last block.
 */
public abstract class BlockEncoder {
    public final BlockEncoder previous;

    public BlockEncoder(BlockEncoder previous) {
        this.previous = previous;
    }

    /**
     * Appends this block's bits to the writer; values is the whole input the blocks point into.
     */
    public abstract void write(BitWriter writer, byte[] values);
}
