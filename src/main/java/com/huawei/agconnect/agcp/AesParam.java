/*
 * Bundles the inputs used to build an AES key: three byte arrays, a salt, a key-derivation
 * algorithm name, an iteration count and a key size. All are stored as given, without copying, so
 * the getters hand back the caller's arrays. isValid ties the four array lengths to keySize.
 */
package com.huawei.agconnect.agcp;

/**
 * AES param
 *
 */
public class AesParam {
    private final byte[] rxBytes;

    private final byte[] ryBytes;

    private final byte[] rzBytes;

    private final byte[] slBytes;

    private final String algorithm;

    private final int iterationCount;

    /**
     * Measured in bytes, since isValid compares it with array lengths; the callers here pass 16 or
     * 32.
     */
    private final int keySize;

    /**
     * Constructor
     *
     * @param rxBytes        rx
     * @param ryBytes        ry
     * @param rzBytes        rz
     * @param slBytes        salt
     * @param algorithm      algorithm
     * @param iterationCount iteration count
     * @param keySize        key size
     */
    public AesParam(
        byte[] rxBytes,
        byte[] ryBytes,
        byte[] rzBytes,
        byte[] slBytes,
        String algorithm,
        int iterationCount,
        int keySize) {
        this.rxBytes = rxBytes;
        this.ryBytes = ryBytes;
        this.rzBytes = rzBytes;
        this.slBytes = slBytes;
        this.algorithm = algorithm;
        this.iterationCount = iterationCount;
        this.keySize = keySize;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public int getKeySize() {
        return keySize;
    }

    public byte[] getRxBytes() {
        return rxBytes;
    }

    public byte[] getRyBytes() {
        return ryBytes;
    }

    public byte[] getRzBytes() {
        return rzBytes;
    }

    public byte[] getSlBytes() {
        return slBytes;
    }

    /**
     * Example: keySize 16 with four 16-byte arrays gives true, while a single 32-byte array makes
     * it false. A null array throws NullPointerException instead of returning false.
     */
    public boolean isValid() {
        return rxBytes.length == keySize
            && ryBytes.length == keySize
            && rzBytes.length == keySize
            && slBytes.length == keySize;
    }
}
