package com.lorrivel.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream by XOR-ing each block with a keystream from {@link KeystreamGenerator}.
 * The last block carries its padding length in its final byte.
 */
public class KeystreamInputStream extends FilterInputStream {

    private final int blockSize;

    private long[] key;
    private long[] ivState;

    private byte[] block;

    private short counter;

    // Next byte read ahead from the source; MAX_VALUE means nothing has been read yet.
    private int pendingByte = Integer.MAX_VALUE;

    private int pos;

    private int limit;

    public KeystreamInputStream(InputStream stream, int cipherKey, int iv, short blockSize, int key, int seedMask) throws IOException {
        super(stream);
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        this.block = new byte[this.blockSize];
        this.key = new long[4];
        this.ivState = new long[4];
        this.pos = this.blockSize;
        this.limit = this.blockSize;

        this.key = KeystreamGenerator.expandKey(cipherKey ^ seedMask, this.blockSize ^ seedMask);
        this.ivState = KeystreamGenerator.expandKey(iv ^ seedMask, key ^ seedMask);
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

    private void nextKeystream() {
        KeystreamGenerator.mix(key, ivState, counter);

        for (int i = 0; i < blockSize; i++) {
            block[i] ^= (key[counter] >> (i << 3)) & 0xff;
        }

        this.counter = (short) ((counter + 1) % 4);
    }

    // Reads and decrypts the next block once the current one is used up; returns the number of usable bytes.
    private int fillBlock() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        if (pos == blockSize) {
            block[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int i = 1;
            while (i < blockSize) {
                int r = in.read(block, i, blockSize - i);
                if (r <= 0) break;
                i += r;
            }
            if (i < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            nextKeystream();
            pendingByte = in.read();
            pos = 0;
            // The final block ends with its padding length.
            limit = pendingByte < 0 ? blockSize - (block[blockSize - 1] & 0xff) : blockSize;
        }
        return limit;
    }
}
