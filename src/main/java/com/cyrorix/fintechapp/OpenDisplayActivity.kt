package com.cyrorix.fintechapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.viewmodels.OpenDisplayViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.getOpenDisplayData
import com.cyrorix.fintechapp.databinding.ActivityOpenDisplayBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The launcher ("open display" splash). On the first run it shows the consent dialog
 * [OpenDisplayDialogFragment]; once the user agrees (the dialog posts `open_display_jump`) the SDKs
 * that wait for consent are started, the splash config (div `HOMEPAGE_OPEN`) is fetched and the
 * app goes on to [MainActivity]. Later runs skip the dialog. Declining closes the app.
 */
class OpenDisplayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOpenDisplayBinding
    private lateinit var viewModel: OpenDisplayViewModel
    private var leaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[OpenDisplayViewModel::class.java]
        binding.skip.setOnClickListener { goMain() }

        // MainApplication starts the SDKs only once this value exists, so an empty one means
        // the user has not agreed yet.
        if (SharedPrefsManager.getRpk().isEmpty()) {
            LiveDataBus.getInstance().getLiveData(OPEN_DISPLAY_JUMP).observe(this) {
                onAgreed()
            }
            if (supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
                OpenDisplayDialogFragment().show(supportFragmentManager, DIALOG_TAG)
            }
        } else {
            loadSplashConfig()
        }
    }

    /** The user agreed: remember it, start what waited for consent, then go on. */
    private fun onAgreed() {
        SharedPrefsManager.setRpk(AGREED)
        SharedPrefsManager.recordFirstOpenTime()
        MainApplication.initSdk()
        loadSplashConfig()
    }

    /**
     * Fetches the open-screen config; a hit is kept in [HomeLiveData.openDisplayData], where the
     * home page shows it. No answer within [CONFIG_TIMEOUT_MS], or an error, just goes on.
     */
    private fun loadSplashConfig() {
        lifecycleScope.launch {
            val result = withTimeoutOrNull(CONFIG_TIMEOUT_MS) {
                runCatching {
                    getOpenDisplayData(
                        EMP_CHANNEL_CODE,
                        TransferChannelUtils.getChannel(this@OpenDisplayActivity),
                        SharedPrefsManager.getFirstOpenTime().toString()
                    )
                }.getOrNull()
            }
            val data = result?.data
            if (!data?.marketingResponses.isNullOrEmpty() && SharedPrefsManager.isShowOpenDisplay()) {
                HomeLiveData.openDisplayData.value = data
            }
            goMain()
        }
    }

    private fun goMain() {
        if (leaving || isFinishing) return
        leaving = true
        startActivity(Intent(this, MainActivity::class.java).apply {
            // A deep link that started the app is handed on to the tab host.
            intent?.data?.let { data = it }
            intent?.extras?.let { putExtras(it) }
        })
        finish()
    }

    companion object {
        private const val OPEN_DISPLAY_JUMP = "open_display_jump"
        private const val DIALOG_TAG = "open_display_dialog"
        private const val AGREED = "1"
        private const val CONFIG_TIMEOUT_MS = 3000L
        /** The channel code the home page sends with its floor requests. */
        private const val EMP_CHANNEL_CODE = "14676517"
    }
}
