/*
 * Shows the photos of one album directory as a grid for picking up to a maximum count, and hands
 * the chosen photos back to the hosting activity as its result. initView reads every setting from
 * the arguments bundle and fills the directories and originalPhotos lists. The same list objects
 * go to PhotoGridAdapter and are later changed in place before each notifyDataSetChanged. The back
 * button opens PhotoAlbumListActivity, whose result replaces the directory list and the adapter's
 * index. The camera cell goes through PhotoSelectorImpl, whose onPhotosSelected callback adds the
 * new photos and refreshes the grid.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentPhotoAlbumDetailsBinding
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.publish.SelectImageBean
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.PhotoDirectory
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoBackListener as PhotoSelectorCallback
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoSelectorImpl
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.MediaStoreHelper
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.PhotoDirectoryLoader
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.convert
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSafeClick
import kotlin.math.min

/**
 * Description: fragment for show detail of particular album
 * */
class PhotoAlbumDetailsFragment : SnsBaseFragment<SnsBaseViewModel, FragmentPhotoAlbumDetailsBinding>(),
    MediaStoreHelper.PhotoDirCallback, PhotoSelectorCallback, Loader.OnLoadCanceledListener<PhotoDirectoryLoader>,
    Loader.OnLoadCompleteListener<PhotoDirectoryLoader> {

    // current album directory index number, "0" means all photos
    private var selectedDirectoryNumber: Int = 0
    private var loadDone: Boolean = false
    /**
     * Assigned in initView, so the camera cell and onPhotosSelected depend on initView having run
     * first.
     */
    private lateinit var photoSelectorImpl: PhotoSelectorImpl

    /**
     * Stays null until initView assigns it; onPhotoDirectoriesLoaded ignores results that arrive
     * while it is still null.
     */
    private var adapter: PhotoGridAdapter? = null
    /**
     * Index 0 is treated as the all-photos directory, and selectedDirectoryNumber indexes into
     * this list.
     */
    private val directories = ArrayList<PhotoDirectory>()
    /**
     * Starts as the pre-selected photos from the arguments and grows with each camera photo; after
     * a capture its size drives the complete button count.
     */
    private val originalPhotos = ArrayList<Photo>() // all photos
    /**
     * These defaults are overwritten from the arguments in initView; a missing PREVIEW_ENABLED
     * becomes false there, not true.
     */
    private var previewEnabled = true
    private var maxCount = 9
    private var columnCount = 4

    /*
    * Description: load all photos from local gallery
    * */
    private fun loadAllPhotos() {
        // Loader id 2 is shared with reloadPhotos; SHOW_GIF falls back to true when the argument
        // or the whole bundle is absent.
        MediaStoreHelper.loadPhotoDirectories(
            requireActivity(),
            Bundle().apply {
                putBoolean("SHOW_GIF", arguments?.getBoolean("SHOW_GIF", true) ?: true)
            },
            2,
            this
        )
    }

    /*
    * Description: reload current photos
    * */
    private fun reloadPhotos() {
        // With no loader registered under id 2 yet, a fresh load is started; otherwise the
        // existing loader is reloaded with the same arguments.
        val loader = LoaderManager.getInstance(requireActivity()).getLoader<PhotoDirectoryLoader>(2)
        if (loader == null) {
            loadAllPhotos()
        } else {
            MediaStoreHelper.reloadPhotoDirectories(
                requireActivity(),
                Bundle().apply {
                    putBoolean("SHOW_GIF", arguments?.getBoolean("SHOW_GIF", true) ?: true)
                },
                2,
                this
            )
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): PhotoAlbumDetailsFragment {
            return PhotoAlbumDetailsFragment().also {
                // A null bundle becomes an empty one, so every later argument read falls back to
                // its default.
                it.arguments = bundle ?: Bundle()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Passing this as the callback routes camera results to onPhotosSelected.
        photoSelectorImpl = PhotoSelectorImpl(requireActivity(), this)
        // set title bar info
        binding.layoutTitleBar.apply {
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())

            ivRightMore.setGone()
            tvRight.setVisible().let {
                it.text = getString(R.string.sns_photo_picker_cancel)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_E23341))
            }
            tvCenterText.let {
                it.text =
                    arguments?.getString("selected_directory_name").run {
                        if (isNullOrEmpty()) getString(R.string.sns_photo_picker_all_photos)
                        else this
                    }
            }
        }

        directories.clear()
        // Directories handed in by the caller skip the MediaStore load in initData.
        directories.addAll(arguments?.getParcelableArrayList<PhotoDirectory>("all_photos") ?: ArrayList())
        columnCount = arguments?.getInt("COLUMN", 4) ?: 4
        originalPhotos.clear()
        originalPhotos.addAll(arguments?.getParcelableArrayList<Photo>("ORIGINAL_PHOTOS") ?: ArrayList())
        // A missing key reads as 0, which selects the all-photos directory.
        selectedDirectoryNumber = arguments?.getInt("selected_directory_number") ?: 0

        maxCount = arguments?.getInt("MAX_COUNT", 9) ?: 9
        // When preview is off, the bottom bar is hidden and a selection change can end the page at
        // once.
        previewEnabled = arguments?.getBoolean("PREVIEW_ENABLED") ?: false
        binding.llBottomContainer
            .setVisibility(
                if (!previewEnabled) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )

        // A grid of columnCount columns, four unless the COLUMN argument says otherwise.
        val linearLayoutManager = GridLayoutManager(requireActivity(), columnCount)
        binding.rvAlbumDetails.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            setItemViewCacheSize(100)
            // createAdapter reuses an existing adapter, so running initView again keeps the same
            // instance and its selection.
            adapter = createAdapter().apply {
                this@PhotoAlbumDetailsFragment.adapter = this
            }
            addGridSpacesDecoration(columnCount, 5, 5)
        }
    }

    override fun initData() {
        super.initData()
        // The load result arrives later through onPhotoDirectoriesLoaded.
        if (directories.isEmpty()) {
            loadAllPhotos()
        }
        // The count is clamped; with 12 selected and maxCount 9, the button is set up with 9.
        updateCompleteButton(minOf(adapter?.selectedPhotos?.size ?: 0, maxCount))
    }

    override fun initClick() {
        super.initClick()
        binding.layoutTitleBar
            .apply {
                // close current page if user click cancel button
                tvRight.onSafeClick {
                    // This finishes without setting a result here.
                    requireActivity().finish()
                }
                // open album list page to choose album directory
                ivLeftBack.onSafeClick {
                    // The album list receives the current selection, plus the task id under the
                    // key "iamges" as written.
                    albumLauncher.launch(
                        Intent(requireActivity(), PhotoAlbumListActivity::class.java)
                            .apply {
                                // add the data that album list page will use
                                putExtras(Bundle().apply {
                                    putParcelableArrayList(
                                        "ORIGINAL_PHOTOS",
                                        adapter?.selectedPhotos ?: arrayListOf()
                                    )
                                    putInt("iamges", requireActivity().taskId)
                                })
                            })
                }
            }
        // preview click has no action
        binding.tvPreview.onSafeClick {

        }
        // complete button
        binding.btComplete.onSafeClick {
            // If the adapter is still null, the SELECTED_PHOTOS extra is null.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent()
                    .apply {
                        putParcelableArrayListExtra(
                            "SELECTED_PHOTOS",
                            adapter?.selectedPhotos
                        )
                    })
            requireActivity().finish()
        }
    }

    /**
     * Registered while the field is initialised, since the Activity Result API requires
     * registration before the fragment is started.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        // when user return this page, we need to handle the result data that contained in intent's extras
        val bundle = res.data?.extras ?: Bundle()
        // Only RESULT_OK applies the result; then the title, directory index and directory list
        // are all replaced together.
        if (res.resultCode == Activity.RESULT_OK && bundle != null) {
            binding.layoutTitleBar.tvCenterText.text = bundle.getString("selected_directory_name")
            selectedDirectoryNumber = bundle.getInt("selected_directory_number", 0)
            val list = bundle.getParcelableArrayList<PhotoDirectory>("all_photos") ?: ArrayList()
            directories.clear()
            directories.addAll(list)
            // The grid switches directory by changing the adapter's index and redrawing all items.
            adapter?.also { adapter ->
                adapter.currentDirectoryIndex = selectedDirectoryNumber
                adapter.notifyDataSetChanged()
            }
        }
    }

    /*
    * Description: set the bottom complete button count
    * */
    private fun updateCompleteButton(count: Int) {
        binding.apply {
            // With a count of zero, both the complete and preview buttons are disabled.
            btComplete.isEnabled = count > 0
            tvPreview.isEnabled = count > 0
            // The first format argument is capped, so a count of 11 with maxCount 9 is passed as 9
            // and 9.
            btComplete.text =
                getString(
                    R.string.sns_photo_picker_complete_format,
                    if (count > maxCount) maxCount else count,
                    maxCount
                )
        }
    }

    /*
    * Description: create recycler view adapter
    * */
    private fun createAdapter(): PhotoGridAdapter {
        return adapter ?: PhotoGridAdapter(
            arguments?.getBoolean("SHOW_CAMERA") ?: true,
            previewEnabled,
            requireActivity(), Glide.with(requireActivity()),
            directories,
            originalPhotos,
            columnCount
        ).apply {
            this.photoListener = object : PhotoGridActionListener {
                override fun onPreSelect(pos: Int, photo: Photo, selectedItemCount: Int): Boolean {
                    var canSelect = true
                    // The limit is checked only in multi-select or preview mode; in single-select
                    // mode onSelectionChanged replaces the earlier choice.
                    if (maxCount > 1 || previewEnabled) {
                        // Rejection happens only above the limit; with maxCount 9, a count of 10
                        // shows the toast and returns false.
                        if (selectedItemCount > maxCount) {
                            ToastUtils.showCustomToast(
                                requireContext(),
                                getString(
                                    R.string.photo_picker_choose_max_photos,
                                    maxCount
                                )
                            )
                            canSelect = false
                        }
                    }
                    return canSelect
                }

                override fun onItemClick(view: View, pos: Int, isCamera: Boolean) {
                    // item clicks are not handled here
                }

                override fun onSelectionChanged(pos: Int, photo: Photo, selectedItemCount: Int) {
                    var _selectedItemCount = binding.run {
                        // In single-select mode, picking an unselected photo clears the previous
                        // selection and lowers the count. For example, a count of 2 becomes 1, and
                        // a count with nothing selected stays unchanged.
                        if (maxCount <= 1 && !previewEnabled && !this@apply.isSelected(photo)) {// single select mode
                            if (!selectedPhotos.isEmpty()) {
                                selectedPhotos.clear()
                                selectedItemCount - 1
                            } else {
                                selectedPhotos.clear()
                                selectedItemCount
                            }
                        } else {
                            selectedItemCount
                        }
                    }
                    // any situation, we should call this method and pass the computed selectedItemCount
                    updateCompleteButton(minOf(_selectedItemCount, maxCount))
                    // With the adapter's preview off, every selection change closes the page and
                    // returns the current selection.
                    if (!this@apply.previewEnable) {
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent()
                                .apply {
                                    putParcelableArrayListExtra(
                                        "SELECTED_PHOTOS",
                                        selectedPhotos
                                    )
                                })
                        requireActivity().finish()
                    }
                }
            }
            // The photo list is passed to takePhoto; captured images come back through
            // onPhotosSelected.
            this.cameraClickListener = {
                loadDone = true
                photoSelectorImpl.takePhoto(originalPhotos)
            }
        }
    }

    override fun onPhotoDirectoriesLoaded(photoDirectories: List<PhotoDirectory>?) {
        // Results that arrive before initView has created the adapter are dropped, and later ones
        // replace the whole directory list.
        if(adapter==null)return
        directories.clear()
        directories.addAll(photoDirectories.orEmpty())
        adapter?.notifyDataSetChanged()
    }

    /*
    * Description: after user finish take photo
    * */
    override fun onPhotosSelected(images: List<SelectImageBean>) {
        Logger2.logDebug(msg = "photo album detail page take photo success $images")

        // Captures are ignored once originalPhotos already holds maxCount photos.
        if (images.isNullOrEmpty()) return
        if (originalPhotos.size >= maxCount) {
            return
        }
        // convert SelectImageBean to Photo, then cache it
        val newPhotos = images.map {
            it.convert()
        }
        // The list can still go past the limit: with 8 held and 2 captured it reaches 10, while
        // the button is capped at 9.
        originalPhotos.addAll(newPhotos)
        //refresh bottom complete button
        updateCompleteButton(min(originalPhotos.size, maxCount))

        // add photos
        if (directories.size > 0 && selectedDirectoryNumber == 0) {
            directories[selectedDirectoryNumber].photos.addAll(0, newPhotos)
            adapter?.also {
                it.notifyItemInserted(0)
                it.notifyDataSetChanged()
            }
        }else{
            reloadPhotos()
        }
    }

    override fun onError(errorMsg: String) {
    }

    override fun onLoadCanceled(loader: Loader<PhotoDirectoryLoader>) {
        Logger2.logDebug(msg = "onLoadCanceled")

    }

    /**
     * This only logs; the directory list is refreshed through onPhotoDirectoriesLoaded.
     */
    override fun onLoadComplete(
        loader: Loader<PhotoDirectoryLoader>,
        data: PhotoDirectoryLoader?
    ) {
        Logger2.logDebug(msg = "onLoadComplete")

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
