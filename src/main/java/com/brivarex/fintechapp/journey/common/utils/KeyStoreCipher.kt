/*
 * Encrypts and decrypts strings with AES-GCM keys held in the Android Keystore under a
 * caller-given alias. encrypt creates the key on first use, lets the cipher pick a fresh IV, and
 * returns the Base64 ciphertext and Base64 IV joined by " - "; decrypt splits that string,
 * rebuilds the GCM parameters with a 128-bit tag and returns the UTF-8 plaintext. Errors are
 * logged through LogUtils and become an empty string, which is also what empty input yields.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec

object KeyStoreCipher {

    /**
     * Generates a key usable for both directions, limited to GCM without padding; only the alias
     * reaches later calls. Failures are only logged, so encrypt's following getEntry finds no
     * entry and that call returns an empty string.
     */
    private fun createKey(alias: String) {
        try {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or
                    KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)

            keyGenerator.init(builder.build())

            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logException(e)
        } catch (e: NoSuchProviderException) {
            LogUtils.logException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            LogUtils.logException(e)
        }

    }

    /**
     * Reports false both when the alias is absent and when the keystore cannot be loaded, so
     * encrypt will then attempt to create the key.
     */
    private fun hasKey(keyAlias: String): Boolean {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            return keyStore.containsAlias(keyAlias)
        } catch (e: KeyStoreException) {
            LogUtils.logException(e)
        } catch (e: CertificateException) {
            LogUtils.logException(e)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logException(e)
        } catch (e: IOException) {
            LogUtils.logException(e)
        }
        return false
    }

    /**
     * 加密
     *
     * @param keyAlias  密钥别名
     * @param data  需要加密的字符串
     * @return 返回加密后的字符串
     */
    fun encrypt(keyAlias: String, data: String): String {
        if (data.isEmpty()) {
            return ""
        }
        if (!hasKey(keyAlias)) {
            createKey(keyAlias)
        }
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val secretKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the provider generates one; it is read from c.iv and stored
            // beside the ciphertext because decryption needs the same value.
            c.init(Cipher.ENCRYPT_MODE, secretKeyEntry.secretKey)
            val encodeValue = c.doFinal(data.toByteArray(Charset.forName("utf-8")))
            return Base64.encodeToString(encodeValue, Base64.DEFAULT) + " - " + Base64.encodeToString(c.iv, Base64.DEFAULT)

        } catch (e: IOException) {
            LogUtils.logException(e)
        } catch (e: CertificateException) {
            LogUtils.logException(e)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logException(e)
        } catch (e: UnrecoverableEntryException) {
            LogUtils.logException(e)
        } catch (e: KeyStoreException) {
            LogUtils.logException(e)
        } catch (e: NoSuchPaddingException) {
            LogUtils.logException(e)
        } catch (e: InvalidKeyException) {
            LogUtils.logException(e)
        } catch (e: BadPaddingException) {
            LogUtils.logException(e)
        } catch (e: IllegalBlockSizeException) {
            LogUtils.logException(e)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

        return ""
    }

    fun decrypt(keyAlias: String, data: String): String {
        if (data.isEmpty()) {
            return ""
        }
        // A missing key ends decryption with an empty string instead of creating one.
        if (!hasKey(keyAlias)) {
            return ""
        }
        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // Index 0 is the ciphertext and index 1 the IV; input without the separator throws on
            // encryptData[1], which is caught below and yields an empty string.
            val encryptData = data.split(" - ")
            val secretKeyEntry: KeyStore.SecretKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // GCM authenticates the data, so a changed ciphertext or IV makes doFinal throw, which
            // is caught below.
            cipher.init(Cipher.DECRYPT_MODE, secretKeyEntry.secretKey, GCMParameterSpec(128, Base64.decode(encryptData[1].toByteArray(Charsets.UTF_8), Base64.DEFAULT)))
            val plainText: ByteArray = cipher.doFinal(Base64.decode(encryptData[0], Base64.DEFAULT))
            return String(
                    plainText, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        return ""
    }
}
