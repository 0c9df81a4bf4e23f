/*
 * Shows a full-screen dialog that cannot be cancelled, which reports the progress of an update
 * download and offers a retry. setVersionData stores the version data and the download url, and
 * returns the dialog so calls can be chained. onCreateView subscribes to three LiveDataBus
 * channels: progress, size and failure. Those drive the progress bar, the size text and how the
 * dialog closes. The retry button runs a FileDownloadTask, and its completion callback saves and
 * installs the file.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.androidutils.FileDownloadTask
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeDownloaderBinding
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.home.presenter.HomeDownLoaderPresenter
import kotlin.math.abs

class DownLoaderDialogFragment : BaseDialogFragment() {

    /**
     * Caches the inflated view so that a later onCreateView binds the same view instead of
     * inflating a new one.
     */
    private var rootView: View? = null
    private var versionData: VersionData? = null
    private var url = ""

    /**
     * Retry and the failure handler read these fields. If this was never called, retry does
     * nothing, and a failure shows the retry button because null is not 0.
     */
    fun setVersionData(versionData: VersionData, url: String): DownLoaderDialogFragment {
        this.versionData = versionData
        this.url = url
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen)
    }


    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_home_downloader, container)
        }
        val binding = DialogHomeDownloaderBinding.bind(rootView!!)
        // Back presses and outside taps are ignored, so only the observers below can close the
        // dialog.
        isCancelable = false

        binding.btnRetry.setClickWithTrigger {
            versionData?.run {
                // Hidden while the task runs; the failure observer shows it again.
                binding.btnRetry.setGone()
                val task = FileDownloadTask(
                    {
                         path, fileName ->
                        HomeDownLoaderPresenter.saveAndInstall(path, fileName)
                        if (isNecessary == 1) { //强制下载
                            activity?.let { HomeDownLoaderPresenter.showInstallDialog(it, path) }
                        }
                    }
                )
                // Inside run, this is the VersionData, so the fragment's url is qualified
                // explicitly.
                task.execute(this@DownLoaderDialogFragment.url)
            }
        }

        // When progress equals the bar's max (for example 100 of 100), the dialog dismisses
        // itself.
        LiveDataBus.getInstance().getOrCreateLiveData("home_downloader_task_process", Int::class.java)
            .observe(this) { process ->
                binding.progressBar.progress = process
                binding.tvProgress.text = "$process %"

                if (process == binding.progressBar.max) {
                    dismissAllowingStateLoss()
                }
            }
        LiveDataBus.getInstance().getOrCreateLiveData("home_downloader_size", Int::class.java)
            .observe(this) { dataMemory ->
                val mm = dataMemory / 1024.0 / 1024.0
                binding.tvMemory.text = "${String.format("%.2f", abs(mm))}MB"
            }

        LiveDataBus.getInstance().getOrCreateLiveData("home_downloader_failed", Any::class.java)
            .observe(this) {
                // With isNecessary 0 the dialog closes. Any other value, or no version data,
                // offers a retry.
                if (versionData?.isNecessary == 0) {
                    dismissAllowingStateLoss()
                } else {
                    binding.btnRetry.setVisible()
                }
            }

        return binding.root
    }

}
