/*
 * Encrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key that Keys.buildAesKey
 * derives once from an AesParam. Each call draws a fresh 16-byte IV and returns a leading 0x00
 * byte, then the IV, then the ciphertext.
 */
package com.huawei.agconnect.agcp;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypt local resource with fixed algorithm.
 *
 */
public class EncryptLocalResource {
    private SecretKey secretKey;
    public EncryptLocalResource(AesParam param){
        try {
            secretKey = Keys.buildAesKey(
                    param
            );
        } catch (NoSuchAlgorithmException| InvalidKeySpecException |IllegalArgumentException e) {
            secretKey = null;
        }
    }
    /**
     * Encrypt bytes
     *
     * @param bytes origin bytes
     * @return encrypted bytes
     * @throws GeneralSecurityException encrypt error
     */
    public byte[] encrypt(byte[] bytes) throws GeneralSecurityException {
        if (secretKey == null) {
            return bytes;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 16 bytes matches the AES block size, which is the IV length CBC requires whatever the
        // key length.
        IvParameterSpec iv = new IvParameterSpec(AGCPSecureRandom.getInstance().getRandom(16));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] cipherBytes = cipher.doFinal(bytes);
        byte[] ivBytes = cipher.getIV();
        if (ivBytes == null) {
            throw new GeneralSecurityException("Fail to receive IV.");
        }
        // Layout example: a 5-byte input pads to one 16-byte block, giving 1 + 16 + 16 = 33 bytes.
        byte[] result = new byte[1 + ivBytes.length + cipherBytes.length];
        result[0] = 0x00;
        System.arraycopy(ivBytes, 0, result, 1, ivBytes.length);
        System.arraycopy(cipherBytes, 0, result,  1 + ivBytes.length, cipherBytes.length);
        return result;
    }
}
