/*
 * Lists the crash reports saved under the app's external Downloads "crash" folder and opens a
 * tapped one in CrashDetailActivity. onCreate checks that the folder exists, then calls caching()
 * to fill crashFiles and fileNames in the same order, and only after that calls showFileList to
 * build one row per name. Each row's click handler uses its row index to find the matching File in
 * crashFiles, so the two collections must stay index-aligned. The delete button removes the folder
 * and redraws an empty list.
 */
package com.brivarex.fintechapp.journey.common.tools.crash

import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.FileUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ActivityCrashListBinding

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader


class CrashListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCrashListBinding
    /**
     * Same folder that CrashUtils writes to, so saved reports show up here; it is computed on
     * first use inside onCreate, and the !! throws if external storage is unavailable.
     */
    private val savePath by lazy {
        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/crash"
    }

    /**
     * Parallel to crashFiles: entry i here is the name of crashFiles[i].
     */
    private val fileNames = arrayListOf<String>()
    private var crashFiles: Array<File>? = null

    private fun showFileList(fileNames: List<String>) {
        // Clears earlier rows so that redrawing after a delete does not stack duplicates.
        binding.llFile.removeAllViews()
        // One LayoutParams object, 40dp tall, is shared by every row.
        val view = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            40.dpToPxInt()
        )

        val lineView = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            1.dpToPxInt()
        )
        view.gravity = Gravity.CENTER

        fileNames.forEachIndexed { index, name ->
            val textView = TextView(this).apply {
                setTextColor(ContextCompat.getColor(this@CrashListActivity, R.color.black))
                textSize = 14f
                this.text = name
                gravity = Gravity.CENTER
                this.setBackgroundColor(ContextCompat.getColor(this@CrashListActivity, R.color.white))
                layoutParams = view
            }
            binding.llFile.addView(textView)

            val line = View(this)
            line.setBackgroundColor(ContextCompat.getColor(this@CrashListActivity, R.color.black))
            line.layoutParams = lineView
            // no divider after the last entry
            if (index != fileNames.size - 1) {
                binding.llFile.addView(line)
            }

            // Reads the whole file when tapped and hands its name and text to the detail screen as
            // "title" and "text".
            textView.setClickWithTrigger {
                val txt = crashFiles!![index].path.readFileText()
                Internals.startActivity(
                    this,
                    CrashDetailActivity::class.java,
                    arrayOf(
                        "title" to crashFiles!![index].name,
                        "text" to txt
                    ),
                    true
                )
            }
        }

    }

    /**
     * Reads the file at this path as UTF-8 and appends "\n" after every line, so "a\nb" comes back
     * as "a\nb\n". On any exception it logs and returns whatever was read so far, which may be
     * empty.
     */
    private fun String.readFileText(): String {
        var content = ""
        try {
            val file = File(this)
            val isr = InputStreamReader(FileInputStream(file), "UTF-8")
            BufferedReader(isr).use { br ->
                var line: String? = ""
                while (br.readLine().also { line = it } != null) {
                    content = content + line + "\n"
                }
            }

        } catch (e: Exception) {
            Logger2.e(e)
        }
        return content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrashListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fileRoot = File(savePath)
        // When the folder is missing, the list stays empty, the title is left unchanged and the
        // delete icon is hidden.
        if (fileRoot.exists()) {
            caching()
            showFileList(fileNames)
            binding.tvTitle.text = fileNames.size.toString()
        } else {
            binding.imgDelete.setGone()
        }

        binding.imgDelete.setClickWithTrigger {
            // Deletes the whole folder, then clears the names so the title count and the redrawn
            // list both show zero.
            FileUtils.deleteDirectory(File(savePath))
            fileNames.clear()
            binding.imgDelete.setGone()
            binding.tvTitle.text = fileNames.size.toString()
            showFileList(fileNames)
        }
        binding.imgBack.setClickWithTrigger {
            finish()
        }
    }

    private fun caching() {
        val fileRoot = File(savePath)
        // Files sort by path in descending order; the names are fixed-width timestamps, so the
        // newest comes first. If listFiles returns null, crashFiles stays null and no names are
        // added.
        crashFiles = fileRoot.listFiles()?.let { it.sortedArrayDescending() }
        crashFiles?.forEach {
            fileNames.add(it.name)
        }
    }
}
