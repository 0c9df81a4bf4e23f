/*
 * Provides the screen for writing or editing a short post of text plus up to three images, with
 * publishing and draft saving. On start, initData fills the editor from the ViewModel's existing
 * idea or asks it for the latest draft, which arrives through draftLiveData. The text watcher
 * enables publishing and cuts text past the 200 limit, while photos picked through
 * PhotoSelectorImpl arrive in onPhotosSelected and go into the shared images list shown by the
 * adapter. Publishing and draft saving go through the ViewModel, and their LiveData observers
 * broadcast the change and finish the activity. System back is routed to the title bar back
 * button, which decides between finishing and offering a save-draft dialog.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentPublishIdeaBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.KeyboardShowListener
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussActivity
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoBackListener
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoSelectorImpl
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.convert
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog
import com.brivarex.fintechapp.journey.sns.module.widget.TaskCompleteGlobalDialogActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

/**
 * 干货栏发布、编辑
 *
 */
@AndroidEntryPoint
class PublishIdeaFragment :
    Hilt_PublishIdeaFragment<PublishIdeaViewModel, FragmentPublishIdeaBinding>(), PhotoBackListener {

    override val viewModel: PublishIdeaViewModel by viewModels()

    /**
     * Lazy, so requireActivity is first called when an image is tapped, after the fragment is
     * attached.
     */
    private val mPhotoViewer by lazy { HomeImageViewerPresenter(requireActivity()) }

    /**
     * Set once in initRecyclerView; the selectPhotoAdapter getter returns this cached instance
     * afterwards.
     */
    private var adapter: SelectPhotoAdapter? = null
    /**
     * Assigned in initView before initRecyclerView, because the adapter's add listener calls it.
     */
    private lateinit var photoSelectorImpl: PhotoSelectorImpl

    companion object {
        /**
         * The bundle is attached unchanged as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle): PublishIdeaFragment {
            return PublishIdeaFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Returns false when there is no original idea; otherwise true if the trimmed text differs
     * from idea.content or the image lists differ. Images are compared by size plus a one-way
     * contains check, so order is ignored: original [a, b] and current [b, a] count as unchanged.
     */
    private fun isDraftChanged(): Boolean {
        val idea = viewModel.idea ?: return false

        val currentContent = binding.etContent.text?.trim()?.toString() ?: ""

        // Check if content has changed
        val contentMatch = (currentContent == idea.content)

        // Check if images have changed
        val ideaImages = idea.images?.map { SelectImageBean(null, it) } ?: emptyList()
        // Relies on SelectImageBean equality, with original images wrapped the same way as in
        // populateFromIdea.
        val imagesMatch = images.size == ideaImages.size &&
                images.all { selectImage: SelectImageBean -> ideaImages.contains(selectImage) }

        // Content or images have changed
        return !(contentMatch && imagesMatch)
    }


    /**
     * True when there is non-blank text or at least one image; when editing an original, it also
     * requires isDraftChanged.
     */
    private val hasEditedContent: Boolean
        get() {
            val hasContent = !binding.etContent.text?.trim().isNullOrEmpty() || images.isNotEmpty()
            if (viewModel.hasIdea()) {
                // 有原稿时,只有内容发生了变化才算存在编辑内容
                return hasContent && isDraftChanged()
            }
            return hasContent
        }

    /**
     * The same list instance is handed to SelectPhotoAdapter, so every change here must be
     * followed by an adapter notify call.
     */
    val images: ArrayList<SelectImageBean> = arrayListOf()


    /**
     * Enabled from creation, so every back press runs the title bar back logic instead of closing
     * directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.titleBar.ivLeftBack.performClick()
        }
    }

    /**
     * Errors reported through this hook are ignored on this screen.
     */
    override fun showError(errorMsg: String) {
    }

    override fun initView() {
        super.initView()
        photoSelectorImpl = PhotoSelectorImpl(requireActivity(), this)
        initTitleBar()
        initRecyclerView()
        // The emoji container is shown whenever the system keyboard shows, and hidden only when
        // neither keyboard nor emoji panel is showing.
        binding.emojiContainer.keyboardShowListener = (object : KeyboardShowListener {
            override fun changed(isKeyboardShowing: Boolean, isEmojiShowing: Boolean) {
                if (isKeyboardShowing) {
                    binding.emojiContainer.setVisible()
                } else {
                    if (isEmojiShowing) {
                        // do nothing 系统键盘消失时,表情键盘可能显示着
                    } else {
                        binding.emojiContainer.setGone()
                    }
                }
            }
        })
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun initVM() {
        super.initVM()
        viewModel.run {
            // On a publish result the activity finishes, then an edited or published broadcast is
            // sent depending on whether an original idea exists.
            publishResult.observe(viewLifecycleOwner) {
                requireActivity().finish()
                if (viewModel.hasIdea()) {
                    SnsDataSyncBroadCast.sendIdeaEdited(it.answer)
                } else {
                    SnsDataSyncBroadCast.sendIdeaPublished(it.answer)
                }
                // RecommendDiscussActivity is started only when fromType does not equal that
                // activity's simple name.
                val needOpenRecommendDiscuss =
                    RecommendDiscussActivity::class.simpleName == viewModel.fromType
                if (!needOpenRecommendDiscuss) {
                    // Posts a close signal before starting a new RecommendDiscussActivity.
                    LiveDataBus.getInstance().getLiveData("close_recommend_discuss")
                        .postValue(true)
                    Internals.startActivity(requireContext(), RecommendDiscussActivity::class.java)
                }
                // A non-empty lottery value opens the task-complete dialog; it is skipped if the
                // fragment has no context.
                it.lottery?.takeIf { it.isNotEmpty() }?.let { lotteryResp ->
                    context?.let { currentContext ->
                        TaskCompleteGlobalDialogActivity.startTaskCompleteGlobalDialogActivity(
                            currentContext,
                            lotteryResp
                        )
                    }
                }
            }
            // A null draft is ignored; a loaded draft becomes viewModel.idea, so later change
            // checks compare against it.
            draftLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    viewModel.idea = it
                    populateFromIdea(it)
                }
            }
            // After a draft save, a toast is shown, an edited broadcast is sent only when an
            // original idea exists, and the activity finishes.
            draftSaveResult.observe(viewLifecycleOwner) {
                context?.let { currentContext ->
                    ToastUtils.showCustomToast(
                        currentContext.applicationContext,
                        getString(R.string.save_draft_idea_success)
                    )
                }
                if (viewModel.hasIdea()) {
                    SnsDataSyncBroadCast.sendIdeaEdited(it)
                }
                requireActivity().finish()
            }
        }
    }

    /**
     * Replaces the editor text and the whole image list rather than appending to them.
     */
    private fun populateFromIdea(idea: IdeaBean) {
        binding.etContent.setText(idea.content)
        images.clear()
        val selectedImages = idea.images
            ?.map { SelectImageBean(null, it) }
            ?: emptyList()
        images.addAll(selectedImages)
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        // An existing idea fills the editor directly; otherwise the latest draft is requested and
        // filled in by the draftLiveData observer.
        if (viewModel.hasIdea()) {
            viewModel.idea?.let { populateFromIdea(it) }
        } else {
            viewModel.getLatelyDraft()
        }
        binding.emojiContainer.setUp(binding.etContent, EmojiManager.getCategories())
    }

    override fun initClick() {
        super.initClick()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Calling setText with the truncated text runs this watcher again; on that pass
            // findLimitIndex returns -1, so the count updates then. The cursor is moved to the end
            // after truncation.
            override fun afterTextChanged(newText: Editable?) {
                val text = binding.etContent.text
                val isPublishEnable = !text?.trim().isNullOrEmpty()
                binding.titleBar.tvRight.isEnabled = isPublishEnable

                val cs = newText ?: ""
                val index = EmojiManager.findLimitIndex(cs, 200)
                if (index > -1) {
                    binding.etContent.setText(cs.subSequence(0, index))
                    binding.etContent.setSelection(binding.etContent.text?.length ?: 0)
                } else {
                    updateContentCount()
                }
            }
        })
        binding.titleBar.tvRight.setOnClick {
            val content = binding.etContent.text.toString()
            // Checks the raw, untrimmed length, so one character plus a space passes.
            if (content.length < 2) {
                ToastUtils.showToastById(it.context.applicationContext, R.string.comment_min_limit_tip)
            } else {
                viewModel.addIdea(requireContext(), content, images)
            }
        }
    }

    private fun showConfirmSaveDraftDialog() {
        // The dialog is created once and cached in confirmDialog; its click handlers are
        // reassigned on every show.
        val dialog = confirmDialog ?: run {
            CenterConfirmDialog.newInstance(
                centerText = getString(R.string.save_draft_idea_tip),
                rightText = getString(R.string.save),
            ).also {
                confirmDialog = it
            }
        }
        // Left discards the changes and finishes; right saves the trimmed text, and the activity
        // finishes later in the draftSaveResult observer.
        dialog.leftClick = {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.rightClick = {
            dialog.dismiss()
            viewModel.saveDraft(
                requireContext(),
                binding.etContent.text?.trim()?.toString() ?: "",
                images,
            )
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Cleared in onDestroyView after dismissing, so a new view creates a fresh dialog.
     */
    private var confirmDialog: CenterConfirmDialog? = null

    private fun initTitleBar() {
        //toolbar
        binding.titleBar.apply {
            tvCenterText.text = getString(R.string.publish_idea)
            ivLeftBack.setOnClick {
                // Finishes directly when nothing was edited; otherwise it asks whether to save a
                // draft.
                if (hasEditedContent) {
                    showConfirmSaveDraftDialog()
                } else {
                    requireActivity().finish()
                }
            }
            ivRightMore.setGone()
            tvRight.apply {
                setVisible()
                textSize = 13.toFloat()
                text = getString(R.string.publish)
                // Stays disabled until the text watcher sees non-blank text.
                isEnabled = false
                setTypeface(null, Typeface.BOLD)
                setBackgroundResource(R.drawable.selector_publish_btn_bg)
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.selector_publish_idea_btn_text_color
                    )
                )
                tvRight.run {
                    // The cast requires the title bar button's parent to be a ConstraintLayout.
                    val params = layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.height = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.marginEnd = 12.dpToPxInt()
                    minWidth = 56.dpToPxInt()
                    minHeight = 32.dpToPxInt()
                    setPadding(5.dpToPxInt(), 6.dpToPxInt(), 5.dpToPxInt(), 6.dpToPxInt())
                }

            }
        }
    }

    private fun initRecyclerView() {

        binding.imageList.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addGridSpacesDecoration(3, 8, 8)
            // Builds the adapter through the getter and stores it in the adapter field.
            adapter = selectPhotoAdapter.also {
                this@PublishIdeaFragment.adapter = it
            }
        }

    }


    /**
     * Removing before adding means reselected photos move to the end instead of being duplicated,
     * based on SelectImageBean equality.
     */
    override fun onPhotosSelected(photos: List<SelectImageBean>) {
        images.removeAll(photos)
        images.addAll(photos)

        adapter?.notifyDataSetChanged()
    }


    private val selectPhotoAdapter: SelectPhotoAdapter
        get() = adapter ?: run {
            SelectPhotoAdapter(images).also {
                // After removing an item, the range after it is refreshed so that positions passed
                // to later clicks stay correct.
                it.deleteListener = { position ->
                    images.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    adapter?.notifyItemRangeChanged(position, images.size)
                }
                // The selector gets 3 minus the count of already uploaded images (those with a
                // file id), plus the current local selections. Example: two uploaded images and
                // one local image leave 3 − (3 − 1) = 1 slot.
                it.addListener = {
                    // 已选的本地图片,其余为已上传的图片
                    val uris = images.filter { !it.hasFileId() }
                        .map { it.getUri() }
                    photoSelectorImpl.getPhotoListFromSelector(3 - (images.size - uris.size), images.filter { !it.hasFileId() }.map { it.convert() })
                }
                // The viewer gets one path per image, choosing imgPath, then the URI path, then
                // the resolved file id URL.
                it.itemClickListener = { position, view ->
                    mPhotoViewer.showImageViewer(position, images.map {
                        it.imgPath ?: run {
                            it.getUri().path ?: it.fileId.resolveUrl()
                        }
                    }, view)
                }
            }
        }

    /**
     * Dismisses any open dialog before the view goes away, so its handlers cannot touch the old
     * binding.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    @SuppressLint("StringFormatMatches")
    private fun updateContentCount() {
        // The length is measured by EmojiManager rather than by raw character count, and is shown
        // against the same limit of 200 used by the text watcher.
        val count = EmojiManager.getRealTextLength(binding.etContent.text)

        binding.tvContentCount.setVisibilityOfDefaults(count > 0)
        binding.tvContentCount.text = getString(
            R.string.publish_content_count_format,
            count,
            200
        )
    }

}
