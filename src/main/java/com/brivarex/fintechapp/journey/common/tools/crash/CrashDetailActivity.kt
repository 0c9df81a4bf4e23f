/*
 * Shows a crash report carried by the launching intent: its text and title extras fill the detail
 * and title views. The back image finishes the activity, and the copy view puts the detail text on
 * the clipboard as plain text.
 */
package com.brivarex.fintechapp.journey.common.tools.crash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger

class CrashDetailActivity : AppCompatActivity() {
    /**
     * Resolved lazily on the first copy click, when the activity can already reach system
     * services.
     */
    private val clipboard by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_detail)
        // requireViewById throws if the layout lacks any of these ids, so the layout and these ids
        // must stay in step.
        val clone = requireViewById<TextView>(R.id.tv_clone)
        val tvDetail = requireViewById<TextView>(R.id.tv_detail)
        val tvTitle = requireViewById<TextView>(R.id.tv_title)
        // A missing extra sets null text, leaving the view empty.
        tvDetail.text = intent.getStringExtra("text");
        tvTitle.text = intent.getStringExtra("title");
        val imgBack = requireViewById<ImageView>(R.id.img_back)
        imgBack.setClickWithTrigger { this.finish() }

        clone.setClickWithTrigger {
            // Copies what the detail view shows at click time, under the label simple text.
            val clip: ClipData = ClipData.newPlainText("simple text", tvDetail.getText())
            clipboard.setPrimaryClip(clip)
        }


    }
}
