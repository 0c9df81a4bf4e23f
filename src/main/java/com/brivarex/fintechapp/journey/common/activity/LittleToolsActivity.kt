/*
 * Shows a screen of debug shortcuts that open the network-log, crash-list and version screens,
 * switch the backend environment, and launch several promotion and event flows with fixed extras.
 * onCreate inflates the view binding and wires every click handler. onResume refreshes the
 * crash-file and request-log counts each time the screen comes back to the foreground. The
 * environment label comes from matching the stored server URL against serverUrls, and the lazy
 * popup writes both the chosen URL and its name back to SharedPrefsManager. The two arrays are
 * parallel, so one index picks a URL and its display name together.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.ShowVersionActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.crash.CrashListActivity
import com.brivarex.fintechapp.journey.common.tools.environment.ChangeEnvironmentPopup
import com.brivarex.fintechapp.journey.common.tools.floatwindow.activitys.HttpActivity
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityLittleToolsBinding
import com.brivarex.fintechapp.journey.home.activities.PersonPackageActivity
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.live.activity.NewActivePWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.BasePWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.ToolPWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.WealthPWPActivity
import com.brivarex.fintechapp.journey.pwp.presenter.PWPAuthorizationPresenter
import java.io.File

@SuppressLint("SetTextI18n")
class LittleToolsActivity : AppCompatActivity() {

    private lateinit var mViewBinding: ActivityLittleToolsBinding
    /**
     * Resolved lazily on first use in onResume, pointing at a crash subfolder inside the app's own
     * external Downloads directory.
     */
    private val savePath: String by lazy { "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath}/crash" }
    /**
     * Holds only the file names from the latest scan and is rebuilt on every resume.
     */
    private val crashFiles = mutableListOf<String>()
    /**
     * Must stay index-aligned with envNames, since both the popup position and the label lookup
     * use the same index for the two arrays.
     */
    private val serverUrls = arrayOf(
        "https://mobile.dev.app.example/",
        "https://mobile.sit.app.example/",
        "https://mobile.mot.app.example/",
        "https://mobile.uat.app.example/")

    private val envNames = arrayOf("dev", "sit", "mot", "uat")

    // Switching the environment clears user data before storing the new server
    private val popup: ChangeEnvironmentPopup by lazy {
        ChangeEnvironmentPopup(this) { position ->
            LogoutHelper.instance.clearUserData(this)
            SharedPrefsManager.setEnvironment(serverUrls[position])
            SharedPrefsManager.setEnvironmentName(envNames[position])
            // Updates the label at once so it matches what onCreate would show on the next launch.
            mViewBinding.tvEnvironment.text = "${getString(R.string.little_tools_environment_name)}(${envNames[position]})"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any handler below touches its views, including the
        // lazy popup, which writes to tvEnvironment.
        mViewBinding = ActivityLittleToolsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        mViewBinding.imgBack.setClickWithTrigger { finish() }

        mViewBinding.tvNetwork.setClickWithTrigger { Internals.startActivity(this, HttpActivity::class.java, arrayOf(), true) }

        val httpApiServer = SharedPrefsManager.getEnvironment()
        // Any stored value that matches none of the first three URLs falls through to the last
        // name, including the uat URL or a value that was never set. For example, the sit URL
        // yields "(sit)".
        val name = when (httpApiServer) {
            serverUrls[0] -> envNames[0]
            serverUrls[1] -> envNames[1]
            serverUrls[2] -> envNames[2]
            else -> { envNames[3] }
        }
        mViewBinding.tvEnvironment.text = "${getString(R.string.little_tools_environment_name)}($name)"

        mViewBinding.tvCrash.setClickWithTrigger { Internals.startActivity(this, CrashListActivity::class.java, arrayOf(), true) }

        mViewBinding.tvVersion.setClickWithTrigger { Internals.startActivity(this, ShowVersionActivity::class.java, arrayOf(), true) }

        mViewBinding.tvEnvironment.setClickWithTrigger { popup.showAtBottom() }

        // Uses an implicit intent, so the target is whichever activity declares this action.
        mViewBinding.feature.setClickWithTrigger {
            startActivity(Intent().apply { action = "android.intent.action.super.FEATURE"})
        }
        mViewBinding.wealthPwp.setClickWithTrigger {
            Internals.startActivity(this, WealthPWPActivity::class.java, arrayOf("key_appointment_scenes" to 12), true)
        }
        mViewBinding.basePwp.setClickWithTrigger {
            Internals.startActivity(this, BasePWPActivity::class.java, arrayOf("key_appointment_scenes" to 5), true)
        }
        mViewBinding.toolPwp.setClickWithTrigger {
            Internals.startActivity(this, ToolPWPActivity::class.java, arrayOf("key_appointment_scenes" to 1), true)
        }
        mViewBinding.newbiePackPwp.setClickWithTrigger {
            // A new presenter is created on each click, and navigation happens only inside the
            // checkAuthorization callback.
            val authorizationPresenter = PWPAuthorizationPresenter.create(this)
            authorizationPresenter.checkAuthorization {
                PersonPackageActivity.start(this, "PAGE990498828398592")
            }
        }
        mViewBinding.activityPwp.setClickWithTrigger {
            val authorizationPresenter = PWPAuthorizationPresenter.create(this)
            // Gated the same way as the newbie pack button, and the extras below are passed
            // unchanged to the event screen.
            authorizationPresenter.checkAuthorization {
                Internals.startActivity(this, NewActivePWPActivity::class.java, arrayOf(
                    "event_id" to "24688148",
                    "entity_code" to "pinb",
                    "key_apply_event_mode" to 2, //活动模式
                    "intent_extra_int_registerType" to -1,
                    "intent_extra_int_memberNum" to -1
                ), true)
            }
        }

        mViewBinding.activityPwpSuccess.setClickWithTrigger {
            Internals.startActivity(this, NewActiveApplySuccessActivity::class.java, arrayOf(
                "event_id" to "24688680"
            ), true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so the count reflects the folder as it is now instead of adding to earlier
        // scans.
        crashFiles.clear()
        val file = File(savePath)
        // If the folder does not exist, tvCrash keeps whatever text it already had.
        if (file.exists()) {
            // listFiles returns null when the path is not a readable directory, and then the count
            // shown is zero.
            file.listFiles()?.forEach {
                crashFiles.add(it.name)
            }
            mViewBinding.tvCrash.text = "${getString(R.string.little_tools_crash)}(${crashFiles.size})"
        }

        // Re-read on every resume so that returning from the network log screen shows the current
        // number of logged requests.
        mViewBinding.tvNetwork.text = "${getString(R.string.little_tools_data)}(${FloatViewModel.instance.requestLogToolList.size})"
    }
}
