package com.brivarex.fintechapp.journey.common.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values kept in preferences (the session tokens) under a named key: AES-GCM with a
 * 256-bit key derived from the key name, a fresh 12-byte IV per value, and the IV and cipher text
 * stored together as one Base64 string.
 */
object EncryptUtils {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    private fun keyFor(alias: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(alias.toByteArray(Charsets.UTF_8)), "AES")

    /** [plain] encrypted under [alias]; an empty string stays empty. */
    fun encrypt(alias: String, plain: String?): String {
        if (plain.isNullOrEmpty()) return ""
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyFor(alias), GCMParameterSpec(TAG_BITS, iv))
        val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }

    /** The text [encrypt] sealed under [alias], or null when [cipherText] is empty or not such a value. */
    fun decrypt(alias: String, cipherText: String?): String? {
        if (cipherText.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
            if (bytes.size <= IV_LENGTH) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keyFor(alias), GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            null
        }
    }
}
