/*
 * Derives an AES key from an AesParam. The x bytes are copied and each byte is shifted left 4
 * bits. The result is XORed with the y bytes, shifted right 6 bits, then XORed with the z bytes.
 * Those bytes are hex-encoded and used as the password for a password-based key derivation. The
 * derivation takes its algorithm, salt, iteration count and key size from the same parameter, and
 * the derived bytes are wrapped as an AES key.
 */
package com.huawei.agconnect.agcp;

import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The helper for key operations.
 *
 */
public class Keys {
    /**
     * Build the AES key according to the parameters.
     *
     * @param param The parameter to build the aes key.
     * @return aesKey.
     * @throws NoSuchAlgorithmException The specified algorithm is not available.
     * @throws InvalidKeySpecException The specified key is inappropriate for the key specification.
     */
    public static SecretKey buildAesKey(AesParam param)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        // A null or invalid parameter fails with IllegalArgumentException before any derivation
        // starts.
        if ((param == null) || !param.isValid()) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }
        SecretKey aesKey = null;
        try {
            byte[] keyBytes = getKey(param.getRxBytes(),
                param.getRyBytes(), param.getRzBytes());
            String keyStr = Hex.encodeHexString(keyBytes);

            SecretKeyFactory factory = SecretKeyFactory.getInstance(param.getAlgorithm());
            // getKeySize is a byte count and PBEKeySpec wants bits, so a size of 16 asks for a
            // 128-bit key.
            PBEKeySpec spec = new PBEKeySpec(keyStr.toCharArray(),param.getSlBytes(),
                param.getIterationCount(),param.getKeySize()*8);
            Key key = factory.generateSecret(spec);

            aesKey = new SecretKeySpec(key.getEncoded(),"AES");
        } catch (NoSuchAlgorithmException e) {
            AGCLogger.error("create SecretKey error :" + e.getMessage());
        } catch (InvalidKeySpecException e) {
            AGCLogger.error("create SecretKey error :" + e.getMessage());
        }

        // This is still null when either derivation exception was caught and logged above, so
        // callers get null rather than the declared exceptions.
        return  aesKey;
    }

    /**
     * Shifts every byte in place and returns the same array. A negative bit shifts left by -bit
     * and keeps the low 8 bits, while a non-negative bit shifts right with sign extension. For
     * example, 0x0F shifted by -4 gives 0xF0, and 0xF0 shifted by 6 gives 0xFF.
     */
    private static byte[] bytesShift(byte[] bytes, int bit) {
        if (bytes == null) {
            throw new NullPointerException("bytes must not be null.");
        }
        for (int i = 0; i < bytes.length; i++) {
            if (bit < 0) {
                bytes[i] = (byte) (bytes[i] << (-bit));
            } else {
                bytes[i] = (byte) (bytes[i] >> (bit));
            }
        }
        return bytes;
    }

    private static byte[] bytesXor(byte[] left,byte[] right) {
        if ((left == null) || (right == null)) {
            throw new NullPointerException("left or right must not be null.");
        }

        // Because every XOR needs equal lengths, rx, ry and rz must all be the same length or
        // getKey throws.
        if (left.length != right.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] result = new byte[left.length];
        for (int i = 0; i < left.length; i++) {
            result[i] = (byte) (left[i] ^ right[i]);
        }

        return result;
    }

    private static byte[] getKey(byte[] rx,byte[] ry,byte[] rz) {
        // rx is copied because bytesShift mutates its argument. The second shift works on the new
        // array that bytesXor returns, so none of the caller's arrays change.
        byte[] rx1 = new byte[rx.length];
        System.arraycopy(rx,0,rx1,0,rx.length);

        return bytesXor(bytesShift(bytesXor(bytesShift(rx1,-4),ry),6),rz);
    }
}
