/*
 * Shows a swipeable, full-screen preview of picker media, with a toolbar, a strip of selected
 * items and a confirm-upload bar. initData picks the pages: either the selected medias or the
 * directory's medias. onViewCreated then seeds the preview view model with the selection and start
 * index, and builds a ViewPager2 over those pages. Page swipes, strip taps, strip swaps and the
 * select toggle all go through mViewModel, whose mediaListLiveData then redraws the strip, the
 * order badge and the confirm button. Cancel and system back both write mViewModel.mediaList back
 * through getViewModel() before popping the back stack.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPickerPreviewMainBinding
import com.brivarex.fintechapp.journey.picker.adapter.PickerPreviewPagerAdapter
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerPreviewFragmentViewModel
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerPreviewViewModel
import com.brivarex.fintechapp.journey.picker.widget.PickerPreviewWrapView

class PickerPreviewContainerFragment : PickerBaseFragment<PickerPreviewViewModel, FragmentPickerPreviewMainBinding>(),
    PickerPreviewWrapView.PickerListener, PickerPreviewWrapView.TouchListener {
    /**
     * The getter and setter get JVM names ending in Value so they do not clash with the explicit
     * getCurrentIndex and setCurrentIndex functions below, which would compile to the same
     * signatures. -1 means no page has been chosen yet.
     */
    @get:JvmName("getCurrentIndexValue")
    @set:JvmName("setCurrentIndexValue")
    var currentIndex = -1
    private var viewPager2: ViewPager2? = null
    private var viewPagerAdapter: PickerPreviewPagerAdapter? = null
    private var directory: PickerDirectoryBean? = null
    companion object{
        fun newInstance(isOnlyPreviewSelected: Boolean) = PickerPreviewContainerFragment().apply {
            // initData reads this key back; true limits the pages to the selected medias.
            this.arguments = Bundle().apply { putBoolean("is_only_preview_selected", isOnlyPreviewSelected) }
        }
    }
    /**
     * Flipped on each currentMedia emission; the gesture callbacks read it to decide whether to
     * restore the bars.
     */
    private var isBarsHidden = false
    private val previewViewModel: PickerPreviewFragmentViewModel by viewModels()
    /**
     * Pages of the pager, filled by initData and passed to the adapter; currentIndex indexes into
     * this list.
     */
    private val dataList= arrayListOf<PickerMediaBean>()

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        // Falls back to 20dp when the reported height is zero or negative, so the toolbar is still
        // pushed down.
        val realStatusBarHeight = if (statusBarHeight <= 0) dpToPxInt(20) else statusBarHeight
        mViewBinding.pickerToolbarLayout.setPadding(0, realStatusBarHeight, 0, 0)
    }

    private fun setupPager() {
        val previewLayout = mViewBinding.previewContentLayout
        viewPager2 = ViewPager2(previewLayout.context).also { pager ->
            previewLayout.setViewPagerView(pager)
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // A new pager is made on each call, but an existing adapter is reused and only
            // refreshed.
            val adapter = viewPagerAdapter ?: PickerPreviewPagerAdapter(this, dataList).also {
                viewPagerAdapter = it
            }
            pager.adapter=adapter
            pager.registerOnPageChangeCallback(mPageChangeCallback)
            viewPagerAdapter?.notifyDataSetChanged()
            // ViewPager2 clamps the index to the adapter range, so the default -1 opens the first
            // page; false skips the scroll animation.
            pager.setCurrentItem(currentIndex, false)
        }
    }

    private fun scrollToMedia(media: PickerMediaBean?) {
        if (media == null) return
        val index = dataList.indexOf(media)
        // indexOf gives -1 for a media that is not among the pages, and this guard drops it.
        if (index !in dataList.indices) return
        // The pager jumps only when the view model accepts the media as the selected item.
        if (mViewModel.selectItem(media)) {
            viewPager2?.setCurrentItem(index, false)
        }
    }

    private fun swapMedias(fromIndex: Int, toIndex: Int) {
       mViewModel.moveItem(fromIndex,toIndex)
    }

    private fun onTitleBarSelectClick() {
        val currentMedia = dataList.getOrNull(currentIndex) ?: return
        mViewModel.handleSelection(currentMedia){
            // The value the view model hands in goes straight to checkSelectLimit, which returns a
            // success flag and a message to toast.
            val (success, validationError) = getViewModel().checkSelectLimit(mContext, currentMedia, it)
            // true when the media can't be selected
            if (!success) {
                context?.let { ctx -> ToastUtils.showToast(ctx, validationError) }
                return@handleSelection true
            }
            return@handleSelection false
        }
    }

    private fun setChromeVisible(visible: Boolean) {
        mViewBinding.apply {
            toolbar.setVisibilityOfDefaults(visible)
            includeBottomOperation.root.setVisibilityOfDefaults(visible)
            selectedIndicator.updateVisibility(visible)
        }
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // getOrNull gives null for an out-of-range position, and onPageChanged ignores null.
            onPageChanged(position, dataList.getOrNull(position))
        }
    }

    private fun updateSelectionState(selectedMedias: List<PickerMediaBean>) {
        val currentMedia = dataList.getOrNull(currentIndex)
        // -1 when the current page is not selected or does not exist; if the current media is
        // third in the selection, the badge shows 3.
        val selectedIndex = selectedMedias.indexOf(currentMedia)
        mViewBinding.apply {
            selectedCount.isSelected = selectedIndex > -1
            selectedCount.text = if (selectedIndex > -1) (selectedIndex + 1).toString() else ""

            includeBottomOperation.let {
                // The button works only with at least one selection, and its label gets the count
                // appended, for example the confirm text followed by the format filled with 4.
                it.tvBtnConfirmUpload.isEnabled = selectedMedias.isNotEmpty()
                it.tvBtnConfirmUpload.text = SpannableStringBuilder().apply {
                    append(getString(R.string.picker_confirm_upload))
                    if (selectedMedias.isNotEmpty()) {
                        append(" ")
                        append(getString(R.string.picker_confirm_btn_count_format, selectedMedias.size))
                    }
                }
            }

        }
    }

    override fun onDismissCancelled() {
        // Emits Unit on previewMedia for its observers, then saves the edited selection before
        // leaving.
        previewViewModel.previewMedia.value =Unit
        getViewModel().setSelectedMedias(mViewModel.mediaList)
        parentFragmentManager.popBackStack()
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun onPageChanged(index: Int, media: PickerMediaBean?) {
        if (media == null) return
        currentIndex = index
       // Unlike scrollToMedia, this ignores the result of selectItem, so currentIndex moves even
       // if the item is not accepted.
       mViewModel.selectItem(media)
    }

    fun setDirectory(directory: PickerDirectoryBean?) {
        this.directory = directory
    }

    fun setCurrentIndex(index: Int) {
        this.currentIndex = index
    }

    override fun initClick() {
        mViewBinding.run {
            backButton.setClickWithTrigger {
                onDismissCancelled()
            }
            selectClickPlaceholder.setClickWithTrigger {
                onTitleBarSelectClick()
            }
            previewContentLayout.mListener = this@PickerPreviewContainerFragment
            previewContentLayout.mTouchListener = this@PickerPreviewContainerFragment
            selectedIndicator.onItemClick = { _, media ->
                scrollToMedia(media)
            }
            selectedIndicator.onItemSwapClick = { fromIndex, toIndex ->
                swapMedias(fromIndex, toIndex)
            }
            includeBottomOperation.tvBtnConfirmUpload.setClickWithTrigger {
                // Saves the selection first, then starts the upload with the same list.
                getViewModel().setSelectedMedias(mViewModel.mediaList)
                uploadSelectedMedias(mViewModel.mediaList)
            }
        }
        // With this fragment as lifecycle owner, the callback is dropped when the fragment is
        // destroyed, so system back reaches onDismissCancelled only while the fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onDismissCancelled()
            }
        })
    }

    override fun initData() {
        // A missing arguments bundle counts as true.
        val onlyPhotos = arguments?.getBoolean("is_only_preview_selected") ?: true
        // The selected medias are also used when the directory is null or has no medias.
        val sourceList = if (onlyPhotos || (directory?.medias?.isEmpty() ?: true))
            getViewModel().getSelectedMedias().toList()
        else
            (directory?.medias ?: emptyList())
        dataList.clear()
        dataList.addAll(sourceList)
        // With nothing to preview, the fragment leaves at once.
        if (dataList.isEmpty()){
            parentFragmentManager.popBackStack()
        }
    }

    override fun initVM() {
        super.initVM()
        mViewModel.mediaListLiveData.observe(this) { selectedList ->
            mViewBinding.selectedIndicator.submitMedias(selectedList){
                val currentItem=dataList.getOrNull(currentIndex)
                val indexOfCurrent=selectedList.indexOf(currentItem)
                if (indexOfCurrent>-1){
                    mViewBinding.selectedIndicator.scrollToPosition(indexOfCurrent)
                }
                mViewBinding.selectedIndicator.setVisibilityOfDefaults(!isBarsHidden)
            }
            updateSelectionState(selectedList)
        }
        previewViewModel.currentMedia.observe(this) {
            // Any emission toggles the bars, whatever value it carries.
            isBarsHidden=!isBarsHidden
            setChromeVisible(!isBarsHidden)
        }
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        mViewBinding.run {
            val white=ContextCompat.getColor(root.context,R.color.white)
            includeBottomOperation.container.setBackgroundColor(white)
            selectedIndicator.setBackgroundColor(white)
            previewContentLayout.setBackgroundColor(ContextCompat.getColor(root.context,R.color.color_F2F2F2))
            includeBottomOperation.let{
                it.tvPreview.setGone()
                // The max-count tip from config takes the place of the hidden preview button.
                it.tvMaxCountTip.text = getString(R.string.picker_max_count_tip_format,
                    getViewModel().getConfig().maxSelectCount)
                it.tvMaxCountTip.setVisible()
            }
        }
    }

    override fun onGestureEnd() {
        // After a gesture, the bars come back only if they were not hidden by a tap.
        setChromeVisible(!isBarsHidden)
    }

    override fun onDragStarted() {
        // All bars are hidden while dragging, whatever isBarsHidden says.
        setChromeVisible(false)
    }

    override fun onProgressChanged(progress: Float) {
        // Publishes the drag progress to observers of scale.
        previewViewModel.scale.value=progress
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the preview view model with the selection and start index before the pager is
        // built, because setupPager jumps straight to currentIndex.
        mViewModel.setSelectedIndex(getViewModel().getSelectedMedias(),currentIndex)
        setupPager()
    }
}
