/*
 * Decrypts a byte source in 8-byte blocks with a TEA-like Feistel network, whose four round keys
 * the constructor derives from a two-int key and an optional params value. Every read path calls
 * fillBlock, which reads one full ciphertext block, decrypts it in place with decryptBlock, then
 * reads one byte ahead so the last block can be trimmed by its padding byte; block, position and
 * limit are the shared state. In mode 3, decryptBlock XORs each result with the previous
 * ciphertext block, as in CBC decryption.
 */
package com.lorrivel.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte blocks with a TEA-style Feistel cipher, optionally chaining blocks
 * (mode 3). The last block carries its padding length in its final byte.
 */
public class TeaInputStream extends FilterInputStream {

    /**
     * (sqrt(5) - 1) * 32768 is about 40503.3; the cast truncates to 40503, which does not fit a
     * short and narrows to -25033, and that signed value is what the rounds multiply.
     */
    private static final short DELTA = (short)((Math.sqrt(5) - 1) * Math.pow(2, 15));

    private int keyA;
    private int keyB;
    private int keyC;
    private int keyD;

    private byte[] block;
    /**
     * chain holds the previous ciphertext block (the iv at first) and nextChain the current
     * ciphertext saved before in-place decryption; both matter only in mode 3.
     */
    private byte[] chain;
    private byte[] nextChain;

    private int mode;
    private int rounds;
    // Next byte read ahead from the source; MAX_VALUE means nothing has been read yet.
    private int pendingByte = Integer.MAX_VALUE;

    private int position;
    private int limit;

    public TeaInputStream(InputStream stream, int[] cipherKey, int params, byte[] iv, int rounds, int mode) throws IOException {
        super(stream);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.nextChain = new byte[8];
        this.position = 8;
        this.limit = 8;
        // Clamped to 5..16, so 2 becomes 5 and 32 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (mode == 3) {
            // iv is read only in mode 3, where it must hold at least 8 bytes; cipherKey must
            // always hold at least 2 ints.
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }

        // cipherKey[0] fills the high 32 bits and cipherKey[1] the low 32; the masks stop a
        // negative low word from sign-extending over the high half.
        long K = ((cipherKey[0] & 0xFFFFFFFFL) << 32) | (cipherKey[1] & 0xFFFFFFFFL);

        // Derive the four round keys from the 64-bit key, either alone or mixed with params.
        if (params == 0) {
            keyA = (int) K;
            // DELTA is promoted to long, its product with K shifted right by 3 is formed in 64
            // bits and wraps on overflow, and the top 32 bits of that product become keyB.
            keyB = (int)((DELTA * (K >> 3)) >> 32);

            keyC = (int)(K >> 32);
            // Low 32 bits of K shifted right by 3 plus DELTA; since DELTA is negative, this
            // subtracts 25033.
            keyD = (int)((K >> 3) + DELTA);
        } else {
            keyA = (int)K;
            // An int multiply, so the product wraps modulo 2^32.
            keyB = (int) (params * keyA);

            keyC = keyA ^ params;
            keyD = (int)(K >> 32);
        }
    }

    @Override
    public int read() throws IOException {
        int available = fillBlock();
        if (position >= available) {
            return -1;
        }

        return block[position++] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int i = offset;
        while (i < offset + count) {
            int available = fillBlock();
            if (position >= available) {
                int size = i - offset;
                return size == 0 ? -1 : size;
            }
            buffer[i++] = block[position++];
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
        return limit - position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        if (mode == 3) {
            System.arraycopy(block, 0, nextChain, 0, block.length);
        }

        int leftSide = (((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0x00FF0000) + ((block[2] << 8) & 0x0000FF00) + (block[3] & 0x000000FF));
        int rightSide = (((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0x00FF0000) + ((block[6] << 8) & 0x0000FF00) + (block[7] & 0x000000FF));
        // The round multiplier counts down: with rounds 5, pass 0 uses 5 * DELTA and pass 4 uses
        // DELTA. Each pass updates the right half with keyC and keyD, then the left half using
        // that updated right half with keyA and keyB, so the two lines cannot be reordered.
        for (int i = 0; i < rounds; i++) {
            rightSide -= ((((leftSide << 4) + keyC) ^ (leftSide + DELTA * (rounds - i))) ^ ((leftSide >>> 5) + keyD));
            leftSide -= ((((rightSide << 4) + keyA) ^ (rightSide + DELTA * (rounds - i))) ^ ((rightSide >>> 5) + keyB));
        }

        // Splits the halves back out big-endian; each byte cast keeps only the low 8 bits of the
        // shifted value.
        block[0] = (byte) (leftSide >> 24);
        block[1] = (byte) (leftSide >> 16);
        block[2] = (byte) (leftSide >> 8);
        block[3] = (byte) leftSide;

        block[4] = (byte) (rightSide >> 24);
        block[5] = (byte) (rightSide >> 16);
        block[6] = (byte) (rightSide >> 8);
        block[7] = (byte) rightSide;

        if (mode == 3) {
            for (int i = 0; i < 8; i++) {
                block[i] ^= chain[i];
            }

            // The saved ciphertext becomes the next chaining value, so blocks must be decrypted in
            // stream order.
            System.arraycopy(nextChain, 0, chain, 0, nextChain.length);
        }
    }

    // Reads and decrypts the next block once the current one is used up; returns the number of usable bytes.
    private int fillBlock() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        // A new block is read only after all 8 bytes are consumed; an empty source, or one ending
        // mid-block, throws IllegalStateException instead of returning -1.
        if (position == 8) {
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
            decryptBlock();
            // A -1 from this read-ahead marks the block as final, so its last byte is taken as a
            // padding count; a final byte of 2 leaves 6 usable bytes.
            pendingByte = in.read();
            position = 0;
            // The final block ends with its padding length.
            limit = pendingByte < 0 ? 8 - (block[7] & 0xff) : 8;
        }
        return limit;
    }
}
