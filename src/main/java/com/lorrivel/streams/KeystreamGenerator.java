package com.lorrivel.streams;

public class KeystreamGenerator {

    // Expands two ints into four 64-bit state words.
    static long[] expandKey(int a, int b) {
        long[] key = new long[4];
        key[0] = ((a & 0xFFFFFFFFL) << 32) | (b & 0xFFFFFFFFL);

        for (int i = 1; i < 4; i++) {
            key[i] = 1812433253L * (key[i - 1] ^ (key[i - 1] >> 30)) + i;
        }

        return key;
    }

    // Advances the state for step n, replacing one word of each array.
    static void mix(long[] k, long[] iv, int n) {
        long x = 2147483085 * k[n % 4] + iv[(n + 2) % 4];
        x %= 2147483647;
        iv[(n + 3) % 4] = (2147483085 * k[(n + 3) % 4] + iv[(n + 2) % 4]) / 2147483647;
        k[(n + 3) % 4] = x;
    }
}
