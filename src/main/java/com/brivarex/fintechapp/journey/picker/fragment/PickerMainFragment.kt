/*
 * Presents a media picker screen: it asks for media read permission, runs a loader that reports
 * folders back through onDirectoryLoaded, and shows the chosen folder's files in a grid. Selection
 * state lives in the view model. The grid adapter asks this fragment through SelectionListener
 * whether a tap may select, the fragment toggles the view-model selection, and the media-list
 * observer then refreshes the visible cells and the bottom bar. A popup switches folders and a
 * preview fragment is pushed on top for browsing. The loader is started only from the permission
 * callback's onCancelled branch.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.FragmentPickerMainBinding
import com.brivarex.fintechapp.journey.picker.adapter.MediaFileGridAdapter
import com.brivarex.fintechapp.journey.picker.adapter.PickerDirectoryListAdapter
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.dialog.PickerDirectoryListPopupWindow
import com.brivarex.fintechapp.journey.picker.loader.MediaLoadCallback
import com.brivarex.fintechapp.journey.picker.loader.PickerLoaderCallbacks
import com.brivarex.fintechapp.journey.picker.main.PickerLaunchAppSettingsContract

class PickerMainFragment : PickerBaseFragment<BaseViewModel, FragmentPickerMainBinding>(),
    MediaLoadCallback, MediaFileGridAdapter.SelectionListener {

    /**
     * Read from the view model on every access, so each use sees the config the view model
     * currently holds.
     */
    private val pickerConfig: PickerConfigBean
        get() = getViewModel().getConfig()

    /**
     * Folders shown in the popup; when the all-media folder has files it sits at index 0, followed
     * by the loader's folders.
     */
    private val directories = ArrayList<PickerDirectoryBean>()

    private var mediaAdapter: MediaFileGridAdapter? = null
    private var directoryPopup: PickerDirectoryListPopupWindow? = null
    private var currentDirectory: PickerDirectoryBean? = null

    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester()
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created. The result is ignored; onResume rechecks permissions when the user
     * returns from settings.
     */
    private val permissionLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(PickerLaunchAppSettingsContract()) { _ ->
            // do nothing
        }

    companion object {
        /**
         * Arguments are set to an empty bundle; all configuration comes from the view model
         * instead.
         */
        fun createInstance(): PickerMainFragment {
            val fragment = PickerMainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * On API 33 and above the granular media permissions are chosen by mode: images only, videos
     * only, or both for any other mode value. Older versions use READ_EXTERNAL_STORAGE.
     */
    private fun getRequiredPermissions(): Array<String> {
        val permissions: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val pickerMediaType = this.pickerConfig.pickerMediaType
            if (pickerMediaType == "media_image") {
                permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (pickerMediaType == "media_video") {
                permissions = arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else {
            permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions
    }

    /**
     * Passes a copy of the config to the loader so that later changes to the view model's config
     * do not reach a running load.
     */
    private fun startMediaLoader() {
        val context = context ?: return
        val bundle = Bundle()
        bundle.putParcelable(
            "config_data", this.pickerConfig.copy()
        )
        // If no loader with id 1 exists it is created with initLoader. Otherwise it is restarted
        // with the new bundle and callbacks, and initLoader runs only if restartLoader returns
        // null.
        if (LoaderManager.getInstance(this).getLoader<Any>(1) == null || LoaderManager.getInstance(
                this
            ).restartLoader(
                1, bundle, PickerLoaderCallbacks(
                    context, this
                )
            ) == null
        ) {
            LoaderManager.getInstance(this).initLoader(
                1, bundle, PickerLoaderCallbacks(
                    context, this
                )
            )
        }
    }


    override fun initVM() {
        super.initVM()
        // Refreshes only the visible cells with payload 1 so they can rebind without a full
        // reload. For example, if positions 3 to 14 are visible, 12 items starting at 3 are
        // updated. The bottom bar count is updated afterwards.
        getViewModel().getMediaList().observe(this) {
            val layoutManager = mViewBinding.recyclerMedias.layoutManager
            val gridLayoutManager: GridLayoutManager? = layoutManager as? GridLayoutManager
            if (gridLayoutManager != null) {
                val firstVisible = gridLayoutManager.findFirstVisibleItemPosition()
                val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
                mediaAdapter?.let {
                    it.notifyItemRangeChanged(
                        firstVisible, lastVisible - firstVisible + 1, 1
                    )
                }
            }
            updateSelectionCount()
        }
    }

    override fun initView() {
        val bottomBinding = mViewBinding.includeBottomOperation
        bottomBinding.tvPreview.setVisible()
        bottomBinding.tvMaxCountTip.setGone()
        bottomBinding.tvBtnConfirmUpload.text =
            getString(R.string.picker_confirm_upload)
        updateSelectionCount()
        val grid = mViewBinding.recyclerMedias
        // Column count and spacing both come from the config, so the decoration matches the grid
        // layout.
        grid.setGridLayout(this.pickerConfig.albumGridColumn)
            .addGridSpacesDecoration(this.pickerConfig.albumGridColumn, 1, 1)
        var albumAdapter = mediaAdapter

        // An existing adapter is reused when the view is recreated, which keeps its loaded media.
        // The listener is reassigned every time.
        if (albumAdapter == null) {
            albumAdapter = MediaFileGridAdapter(
                Glide.with(this@PickerMainFragment), this.pickerConfig.albumGridColumn
            )
            mediaAdapter = albumAdapter
        }
        albumAdapter.listener = this
        grid.setAdapter(albumAdapter)
        mViewBinding.tvPermissionTips.text = getString(
            R.string.picker_denied_permissions_tip, getString(R.string.app_name)
        )
    }

    override fun initData() {
        // onActivityReady swaps the grid and bottom bar for the open-settings prompt. onCancelled
        // reverses this and starts the media loader, so media loading begins only through this
        // callback.
        this.permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onActivityReady(activity: FragmentActivity) {
                mViewBinding.llOpenPermissionSetting.setVisibilityOfDefaults(true)
                mViewBinding.recyclerMedias.setVisibilityOfDefaults(false)
                mViewBinding.includeBottomOperation.root.setVisibilityOfDefaults(false)
            }

            override fun onCancelled() {
                super.onCancelled()
                mViewBinding.llOpenPermissionSetting.setVisibilityOfDefaults(false)
                mViewBinding.recyclerMedias.setVisibilityOfDefaults(true)
                mViewBinding.includeBottomOperation.root.setVisibilityOfDefaults(true)
                startMediaLoader()
            }
        })
        this.permissionsRequest.requestPermissions(getRequiredPermissions())
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            this.dismissOrFinish()
        }
        mViewBinding.tvDirectoryName.setClickWithTrigger {
            showDirectoryPopup(mViewBinding.toolbar)
        }
        mViewBinding.includeBottomOperation.tvPreview.setClickWithTrigger {
            showMediaPreview(true, 0)
        }
        mViewBinding.includeBottomOperation.tvBtnConfirmUpload.setClickWithTrigger {
            uploadSelectedMedias(getViewModel().getSelectedMedias())
        }
        mViewBinding.tvGoPermissionSettingPage.setClickWithTrigger {
            permissionLauncher.launch(Unit)
        }
        // Tied to the fragment's lifecycle, so back presses route to dismissOrFinish only while
        // this fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissOrFinish()
            }
        })
    }

    override fun lazyLoadData() {
        // do nothing
    }

    /**
     * The first back press closes an open folder popup and stops there. Otherwise the activity
     * finishes with RESULT_CANCELED.
     */
    private fun dismissOrFinish() {
        directoryPopup?.let {
            if (it.isShowing) {
                it.dismiss()
                return@dismissOrFinish
            }
        }
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * With zero selected, preview and confirm are disabled and the button shows only its label.
     * With 3 selected, the label is followed by a space and the count format filled with 3.
     */
    private fun updateSelectionCount() {
        val selectionCount = getViewModel().getSelectedCount()
        val bottomBinding = mViewBinding.includeBottomOperation
        bottomBinding.tvPreview.isEnabled = selectionCount > 0
        bottomBinding.tvBtnConfirmUpload.isEnabled = selectionCount > 0
        bottomBinding.tvBtnConfirmUpload.text = SpannableStringBuilder().apply {
            append(getString(R.string.picker_confirm_upload))
            if (selectionCount > 0) {
                append(" ")
                append(
                    getString(
                        R.string.picker_confirm_btn_count_format, selectionCount
                    )
                )
            }
        }
    }

    /**
     * The popup is created once and reused. Its click and visibility listeners are reassigned on
     * each show, and the arrow icon flips up on show and down on dismiss.
     */
    private fun showDirectoryPopup(anchor: View) {
        if (directoryPopup == null) {
            directoryPopup = PickerDirectoryListPopupWindow(this@PickerMainFragment.mContext)
        }
        val popup = directoryPopup!!
        popup.itemClickListener = DirectorySelectionHandler(popup, this)
        popup.visibilityListener = (object : PickerDirectoryListPopupWindow.VisibilityListener {
            override fun onShow() {
                mViewBinding.tvDirectoryName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_picker_directory_arrow_up, 0
                )
            }

            override fun onDismiss() {
                mViewBinding.tvDirectoryName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_picker_directory_arrow_down, 0
                )
            }
        })
        popup.showWithDirectories(directories, anchor)
    }

    /**
     * The preview button opens only the selected media from index 0. A grid tap opens the current
     * folder at the tapped position.
     */
    private fun showMediaPreview(selectedOnly: Boolean, startIndex: Int) {
        val activity = this.activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        // 避免重复打开预览页面
        val tag = "PickerPreviewContainerFragment"
        // Uses the same tag as the back stack entry, so a second tap while the preview is open is
        // ignored.
        if (activity.supportFragmentManager.findFragmentByTag(tag) != null) return

        activity.supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.picker_media_preview_enter,
            R.anim.picker_media_preview_exit,
            R.anim.picker_media_preview_enter,
            R.anim.picker_media_preview_exit
        ).add(
            R.id.fl_fragment_container,
            PickerPreviewContainerFragment.newInstance(selectedOnly).apply {
                setDirectory(if (selectedOnly) null else currentDirectory)
                currentIndex = startIndex
            },
            tag
        ).addToBackStack(tag).commitAllowingStateLoss()
    }

    /**
     * The folder list is replaced rather than appended. The all-media folder is renamed by picker
     * mode. It is added to the popup only when it has files, but it is still shown in the grid. If
     * the loader gives none, a placeholder folder with id "all" is shown instead.
     */
    override fun onDirectoryLoaded(
        allMedia: PickerDirectoryBean?, directories: MutableList<PickerDirectoryBean>?
    ) {
        this.directories.clear()
        directories?.let { this.directories.addAll(it) }

        val pickerMediaType = pickerConfig.pickerMediaType
        val pickerAllMediaDirName = if (pickerMediaType == "media_image") {
            getString(R.string.picker_image_all_directory_name)
        } else if (pickerMediaType == "media_video") {
            getString(R.string.picker_video_all_directory_name)
        } else {
            getString(R.string.picker_mix_mode_all_directory_name)
        }
        allMedia?.name = pickerAllMediaDirName

        if (allMedia != null && allMedia.medias.isNotEmpty()) {
            this.directories.add(0, allMedia)
        }
        val directoryToShow = allMedia ?: PickerDirectoryBean(
            "all", pickerAllMediaDirName
        )
        updateDirectory(directoryToShow)
    }

    /**
     * Clears the checked flag on the previous folder's entry and sets it on the new one. Both are
     * found by indexOf, so the bean's equality decides the match. Entries are replaced with
     * copies, while currentDirectory keeps the argument itself. The grid then shows the new files
     * and scrolls to the top.
     */
    private fun updateDirectory(matchedDirectory: PickerDirectoryBean) {
        mViewBinding.tvDirectoryName.apply {
            text = matchedDirectory.name
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.icon_picker_directory_arrow_down, 0
            )
        }
        currentDirectory?.let {
            val index = directories.indexOf(it)
            if (index != -1) {
                directories[index] = directories[index].copy(checked = false)
            }
        }

        currentDirectory = matchedDirectory
        val targetIndex = directories.indexOf(matchedDirectory)
        if (targetIndex != -1) {
            directories[targetIndex] = matchedDirectory.copy(checked = true)
        }

        mediaAdapter?.setMedias(matchedDirectory.medias)
        mViewBinding.recyclerMedias.smoothScrollToPosition(0)
    }

    /**
     * Media that is already selected is always allowed, so tapping it can deselect. Otherwise
     * checkSelectLimit returns whether another item fits plus a message, which is toasted on
     * refusal.
     */
    override fun canSelect(position: Int, media: PickerMediaBean): Boolean {
        return if (getViewModel().isSelected(media)) {
            true
        } else {
            val (first, second) = getViewModel().checkSelectLimit(
                mContext, media, getViewModel().getSelectedMedias()
            )
            if (!first) {
                context?.let {
                    ToastUtils.showToast(it, second)
                }
                return false
            }
            true
        }
    }

    /**
     * Returns the position in selection order, or -1 when the media is not selected.
     */
    override fun getSelectedIndex(media: PickerMediaBean): Int {
        return getViewModel().getSelectedMedias().indexOf(media)
    }

    /**
     * Toggles membership in the view model. The media-list observer is then expected to refresh
     * the cells and the count.
     */
    override fun onSelectChanged(position: Int, media: PickerMediaBean) {
        if (getViewModel().isSelected(media)) {
            getViewModel().removeMedia(media)
        } else {
            getViewModel().addMedia(media)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        showMediaPreview(false, position)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the requester to this fragment; initData's permission request goes through it.
        this.permissionsRequest.attachFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Retries only while no folders are loaded and the settings prompt is showing. If every
        // required permission is still denied, the filtered list equals the full one and nothing
        // happens. For example, in mixed mode with only images granted, the filtered list holds
        // one entry, so initData runs again.
        if (directories.isEmpty() && mViewBinding.llOpenPermissionSetting.isVisibleView) {
            val permissions = getRequiredPermissions()
            val needRequestPermissions = PermissionUtils.filterDeniedPermissions(
                mContext, *permissions
            )
            if (permissions.contentEquals(needRequestPermissions.toTypedArray())) return
            // 权限没有处理时，回到页面时再次重试权限
            initData()
        }
    }

    /**
     * Created fresh on each popup show. A folder tap closes the popup and then switches the grid
     * to that folder.
     */
    private class DirectorySelectionHandler(
        private val window: PickerDirectoryListPopupWindow,
        private val fragment: PickerMainFragment
    ) : PickerDirectoryListAdapter.DirectoryClickListener {
        override fun onDirectoryClick(position: Int, directory: PickerDirectoryBean) {
            window.dismiss()
            fragment.updateDirectory(directory)
        }
    }
}
