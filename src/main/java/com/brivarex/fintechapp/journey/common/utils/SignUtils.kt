/*
 * Produces lowercase hex digests of strings: MD5 in 32- or 16-character form and SHA-256 as 64
 * characters. md5 builds its hex by hand, while sha256 passes the digest to bytesToHex with the
 * lowercase digit table.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 签名工具类
 */
object SignUtils {

    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    //MD5加密并通过type 返回相对应的字串
    fun md5(str: String, type: Int): String {
        var hex: StringBuffer? = null

        try {
            //加密类型为MD5
            val md5 = MessageDigest.getInstance("MD5")
            //将字串转换为ByteArray数组
            val byteArray = str.toByteArray()
            //设置md5运算设定的位rui
            md5.update(byteArray)
            //获取已经加密好的Byte数组
            val md5Bytes = md5.digest()
            hex = StringBuffer("")
            for (i in md5Bytes.indices) {
                // Bytes are signed, so -1 becomes 255 and prints as ff; values under 16 get a
                // leading zero, so 10 prints as 0a.
                var byteValue = md5Bytes[i].toInt()
                if (byteValue < 0) {
                    byteValue += 256
                }

                if (byteValue < 16) {
                    hex.append("0")
                }

                //将字符都转换为String相加
                hex.append(Integer.toHexString(byteValue))
            }
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logException(e)
        }

        //type是2就返回32位字串(相当于32位加密) 反之返回16位字串(相当于16位加密)
        return if (type == 2) hex.toString() else hex.toString().substring(8, 24)

    }

    /**
     *
     * @param data  待转换的字节数组
     * @param toDigits 用于控制大小写的字符数组
     * @return 十六进制字符串, 小写字母
     */
    fun bytesToHex(data: ByteArray, toDigits: CharArray): String {
        val l = data.size
        // Two output characters per byte, high nibble first then low, so 0xAB maps to 'a' followed
        // by 'b'.
        val out = CharArray(l shl 1)

        var i = 0
        var j = 0
        while (i < l) {
            out[j++] = toDigits[(0xF0 and data[i].toInt()) ushr 4]
            out[j++] = toDigits[0x0F and data[i++].toInt()]
        }

        return String(out)
    }

    /**
     * md5Short always takes the 16-character form.
     */
    fun md5Short(data: String?) = md5(data!!, 1)

    @Suppress("SameParameterValue")
    fun sha256(data: String): String {
        //SHA256 是 SHA-2 下细分出的一种算法
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
        val hash: ByteArray = messageDigest.digest(data.toByteArray())
        return bytesToHex(hash, HEX_DIGITS)
    }
}
