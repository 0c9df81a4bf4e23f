/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. decrypt reverses encrypt when both get the same key and IV strings. A null key
 * or IV argument falls back to the file-level constant, and any exception along the way makes
 * either method return null instead of throwing.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val rineKey = "PLACEHOLDER_KEY_"

object AesUtils {

    fun decrypt(src: String, outKey: String? = null, ivParameter: String? = null): String? {
        var strMi: String? = null
        try {
            val key: SecretKeySpec = SecretKeySpec((outKey ?: rineKey).toByteArray(Charsets.US_ASCII), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv = IvParameterSpec((ivParameter ?: rineKey).toByteArray(Charsets.UTF_8))
            // A key whose byte length is not 16, 24 or 32, or an IV that is not 16 bytes, makes
            // init throw, which ends in a null result.
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            val decryptBase64 = Base64.decode(src, Base64.DEFAULT)
            // doFinal checks the padding, so a wrong key or IV usually throws here and yields null
            // rather than garbled text.
            strMi = String(cipher.doFinal(decryptBase64), Charsets.UTF_8)
        } catch (e: Exception) {
            strMi = null
        }
        return strMi
    }

    fun encrypt(encData: String, secretKey: String? = null, ivParameter: String? = null): String? {
        var encStr: String? = null
        try {
            // 判断Key是否正确
            var dealSecretKey = secretKey
            if (secretKey == null)
                dealSecretKey = rineKey
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val key = SecretKeySpec(dealSecretKey!!.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec((ivParameter ?: rineKey).toByteArray(Charsets.UTF_8))// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
            val bytes = cipher.doFinal(encData.toByteArray(Charset.forName("utf-8")))
            // Base64.DEFAULT wraps long output and ends it with a newline; decrypt's DEFAULT
            // decoding accepts that.
            encStr = Base64.encodeToString(bytes, Base64.DEFAULT)

        } catch (ex: Exception) {

        }
        return encStr
    }
}
