/*
 * Encrypts and decrypts strings with RSA and PKCS#1 v1.5 padding, passing keys and ciphertext as
 * Base64 text. encrypt takes an X.509-encoded public key and decrypt a PKCS#8-encoded private key.
 * Both log any exception and return an empty string, so an empty result also signals failure.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.util.Base64
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaCipher {
    fun encrypt(str: String, publicKey: String): String {
        return try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
            val key = keyFactory.generatePublic(keySpec) as RSAPublicKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // The plaintext is encoded as UTF-8. Base64.DEFAULT wraps the output with newlines,
            // which Base64.decode in decrypt accepts.
            Base64.encodeToString(cipher.doFinal(str.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
        } catch (e: Exception) {
            Logger2.logException(e)
            ""
        }
    }

    fun decrypt(str: String, privateKey: String): String {
        return try {
            val key = Base64.decode(privateKey, Base64.DEFAULT)
            val pk: PrivateKey =
                KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(key)) as RSAPrivateKey
            val c = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            c.init(Cipher.DECRYPT_MODE, pk)
            String(c.doFinal(Base64.decode(str, Base64.DEFAULT)), Charset.forName("UTF-8"))
        } catch (e: Exception) {
            Logger2.logException(e)
            ""
        }
    }
}
