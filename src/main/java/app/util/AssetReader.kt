/*
 * Reads an asset file into one string.
 */
package app.util

import android.content.Context
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {

    /**
     * 读取assets文件夹中的文件并返回其文本
     * @param fileName 文件名（含路径）
     * @return 文件文本（失败返回空字符串）
     */
    fun readAssetText(fileName: String, context: Context): String {
        try {
            val assetManager = context.getAssets()
            val inputStream = assetManager.open(fileName)
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val sb = StringBuilder()
                while (true) {
                    // readLine drops line terminators and none are appended, so lines are joined
                    // directly: a file holding "a" and "b" on two lines yields "ab".
                    val line = reader.readLine() ?: break
                    sb.append(line)
                }
                return sb.toString()
            }
        } catch (e: IOException) {
            // An IOException from opening or reading is logged and becomes an empty string, so
            // callers cannot tell a failed read from an empty file.
            Logger2.logException(e)
            return ""
        }
    }
}
