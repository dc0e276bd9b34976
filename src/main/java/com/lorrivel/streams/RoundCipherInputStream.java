/*
 * Decrypts a byte source in 8-byte blocks and hands the plaintext out through the usual
 * InputStream reads. Every read path goes through fillBlock, which pulls one full ciphertext
 * block, runs processBlock on it in place, then reads one byte ahead to learn whether that block
 * is the last; block, pos and limit are the state they share. processBlock splits the block into
 * two big-endian ints for CipherRounds.crypt and, in mode 2, XORs the result with the previous
 * ciphertext block, as in CBC decryption.
 */
package com.lorrivel.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte blocks with a key schedule from {@link CipherKeySet}, optionally
 * chaining blocks (mode 2). The last block carries its padding length in its final byte.
 */
public class RoundCipherInputStream extends FilterInputStream {

    private final int rounds;

    private CipherKeySet cipher;
    private byte[] iv;

    private byte[] block;
    /**
     * Copy of the ciphertext taken before decryption in mode 2, so it can become the next chaining
     * value after block is overwritten.
     */
    private byte[] savedIv;

    private int mode;
    // Next byte read ahead from the source; MAX_VALUE means nothing has been read yet.
    private int pendingByte = Integer.MAX_VALUE;

    /**
     * Both start at 8 so the first read finds an exhausted block and fills one; limit drops below
     * 8 only for the final block.
     */
    private int pos;
    private int limit;

    private int[] out;

    public RoundCipherInputStream(InputStream stream, int[] cipherKey, byte[] iv, int rounds, boolean isPc, int mode) throws IOException {
        super(stream);
        // Clamped to 3..16, so 1 becomes 3 and 20 becomes 16; the clamped count goes to both
        // CipherKeySet and CipherRounds.crypt.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedIv = new byte[8];
        this.out = new int[2];
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            // Only mode 2 reads iv, where it must hold at least 8 bytes; in other modes the
            // argument is never touched.
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        cipher = new CipherKeySet(cipherKey, this.rounds, true, isPc);
    }

    @Override
    public int read() throws IOException {
        int count = fillBlock();
        if (pos >= count) {
            return -1;
        }

        return block[pos++] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int i = offset;
        while (i < offset + count) {
            int available = fillBlock();
            if (pos >= available) {
                int size = i - offset;
                return size == 0 ? -1 : size;
            }
            buffer[i++] = block[pos++];
        }
        return count;
    }

    @Override
    public long skip(long count) throws IOException {
        long i = 0;
        while (i < count && read() != -1) {
            i++;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return limit - pos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void processBlock() {
        if (mode == 2) {
            // The ciphertext must be saved here because decryption overwrites block in place.
            System.arraycopy(block, 0, savedIv, 0, block.length);
        }

        // Assembles bytes 0..3 big-endian; each mask strips the sign extension Java applies when a
        // byte is promoted to int and shifted.
        int leftSide = (((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0x00FF0000) + ((block[2] << 8) & 0x0000FF00) + (block[3] & 0x000000FF));
        int rightSide = (((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0x00FF0000) + ((block[6] << 8) & 0x0000FF00) + (block[7] & 0x000000FF));
        // Results land in the reused out array: out[0] for bytes 0..3 and out[1] for bytes 4..7.
        CipherRounds.crypt(leftSide, rightSide, false, rounds, cipher.primaryKeys, cipher.secondaryKeys, out);

        block[0] = (byte) (out[0] >> 24);
        block[1] = (byte) (out[0] >> 16);
        block[2] = (byte) (out[0] >> 8);
        block[3] = (byte) (out[0]);

        block[4] = (byte) (out[1] >> 24);
        block[5] = (byte) (out[1] >> 16);
        block[6] = (byte) (out[1] >> 8);
        block[7] = (byte) (out[1]);

        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                block[i] ^= iv[i];
            }

            // The saved ciphertext becomes the chaining value for the next block, so blocks must
            // be decrypted strictly in stream order.
            System.arraycopy(savedIv, 0, iv, 0, savedIv.length);
        }
    }

    // Reads and decrypts the next block once the current one is used up; returns the number of usable bytes.
    private int fillBlock() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        // A new block starts only after all 8 bytes are handed out; a source that is empty or ends
        // inside a block throws IllegalStateException instead of returning -1.
        if (pos == 8) {
            block[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int i = 1;
            while (i < 8) {
                int r = in.read(block, i, 8 - i);
                if (r <= 0) break;
                i += r;
            }
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            processBlock();
            // The source gives no length, so reading one byte ahead is how the code learns this
            // block is final.
            pendingByte = in.read();
            // If the final block's last byte is 3, limit becomes 5 and reads stop after 5 bytes; a
            // final byte of 0 keeps limit at 8, so a later read reaches pos 8 and throws.
            pos = 0;
            // The final block ends with its padding length.
            limit = pendingByte < 0 ? 8 - (block[7] & 0xff) : 8;
        }
        return limit;
    }
}
