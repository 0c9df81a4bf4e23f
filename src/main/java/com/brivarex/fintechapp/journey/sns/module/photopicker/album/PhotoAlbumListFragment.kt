/*
 * Lists the device's photo albums and handles a tap on one. initData asks MediaStoreHelper for the
 * albums, and onPhotoDirectoriesLoaded fills directories, the same list the adapter holds, then
 * refreshes the view. If the arguments contain "iamges", the page acts as a chooser: a tap sets
 * the activity result and finishes. Otherwise the chosen album's photo grid replaces this fragment
 * and is added to the back stack.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.StatusBarUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.databinding.FragmentPhotoAlbumListBinding
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.PhotoDirectory
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.MediaStoreHelper
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSafeClick

/**
 * The album list of the photo picker. Opened from the photo grid (its arguments carry "iamges"),
 * a tap returns the chosen album (selected_directory_name / _number, all_photos) and closes the
 * page; opened as the picker itself, a tap shows that album's photo grid in its place, with the
 * picker's own arguments (MAX_COUNT, ORIGINAL_PHOTOS, ...).
 */
class PhotoAlbumListFragment : SnsBaseFragment<SnsBaseViewModel, FragmentPhotoAlbumListBinding>(),
    MediaStoreHelper.PhotoDirCallback {

    /**
     * The adapter is given this same list object, so it is refilled in place; assigning a new list
     * would leave the adapter showing the old albums.
     */
    private val directories = ArrayList<PhotoDirectory>()

    private val isChooser: Boolean
        get() = arguments?.containsKey("iamges") == true

    companion object {
        fun newInstance(bundle: Bundle?): PhotoAlbumListFragment {
            return PhotoAlbumListFragment().also {
                // A null bundle becomes an empty one, so every instance made here has non-null
                // arguments.
                it.arguments = bundle ?: Bundle()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutTitleBar.apply {
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
            ivRightMore.setGone()
            tvRight.setGone()
            tvCenterText.text = getString(R.string.sns_photo_picker_all_photos)
        }
        binding.rvAlbumList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlbumList.adapter = PhotoAlbumListAdapter(directories).apply {
            itemClickListener = { position -> onAlbumClick(position) }
        }
    }

    override fun initClick() {
        super.initClick()
        binding.layoutTitleBar.ivLeftBack.onSafeClick { requireActivity().finish() }
    }

    override fun initData() {
        super.initData()
        // SHOW_GIF defaults to true when the key or the arguments are missing, the same default
        // PhotoSelectorConfig uses.
        MediaStoreHelper.loadPhotoDirectories(
            requireActivity(),
            Bundle().apply { putBoolean("SHOW_GIF", arguments?.getBoolean("SHOW_GIF", true) ?: true) },
            3,
            this
        )
    }

    override fun onPhotoDirectoriesLoaded(photoDirectories: List<PhotoDirectory>?) {
        directories.clear()
        // A null result empties the list, so the page shows no albums instead of failing.
        directories.addAll(photoDirectories.orEmpty())
        binding.rvAlbumList.adapter?.notifyDataSetChanged()
    }

    private fun onAlbumClick(position: Int) {
        // A position outside the current list is ignored; this can happen if a reload shrinks the
        // list after the adapter bound the row.
        val directory = directories.getOrNull(position) ?: return
        if (isChooser) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                putString("selected_directory_name", directory.name)
                // The number sent back is the tapped position, which is the album's index in
                // all_photos.
                putInt("selected_directory_number", position)
                putParcelableArrayList("all_photos", directories)
            }))
            requireActivity().finish()
            return
        }
        // The grid shows its first directory, so it gets the chosen album alone.
        val args = Bundle(arguments ?: Bundle()).apply {
            putString("selected_directory_name", directory.name)
            putParcelableArrayList("all_photos", arrayListOf(directory))
        }
        // The arguments are copied first, so this fragment's own bundle stays unchanged. id is the
        // container this fragment sits in, so the grid takes its place, and the back-stack entry
        // brings the album list back on Back.
        parentFragmentManager.beginTransaction()
            .replace(id, PhotoAlbumDetailsFragment.newInstance(args))
            .addToBackStack(null)
            .commit()
    }
}
