/*
 * Shows a long-form idea by hiding the standard image grid and plain-text views and rendering the
 * idea's long content in a rich-text WebView editor instead. initView hides those views and
 * attaches the WebView early. refreshIdeaView then fills the author header, loads the long content
 * into that WebView and binds the fund block and menu-bar states. The WebView is created on first
 * access and cached in currentWebView, and onDestroyView destroys and clears it so the next view
 * gets a fresh instance. Sharing preloads the first image and sends a WeChat webpage share, using
 * the author's avatar when no image loads.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.os.Bundle
import android.widget.FrameLayout
import app.util.TimeFormatUtils
import app.util.drawableToBitmap
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.buildIdeaUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.brivarex.fintechapp.journey.sns.module.idea.bindLongIdeaFundInfo as bindIdeaFundInfo
import com.brivarex.fintechapp.journey.sns.module.idea.getIdeaStatusText as buildIdeaStatusText
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.EditorJsCallbacks
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.EmojiWebViewClient
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity
import com.brivarex.fintechapp.journey.sns.module.widget.DocImgBean
import com.brivarex.fintechapp.journey.sns.module.widget.TSRichTextEditor

class LongIdeaDetailFragment : IdeaDetailFragment(), TSRichTextEditor.AfterInitialLoadListener,
    TSRichTextEditor.OnDataCompletedCallBackLisenter, TSRichTextEditor.ImagePreviewListener {
    private var currentWebView: BridgeWebView? = null

    /**
     * Creates the BridgeWebView from the fragment's context only when currentWebView is null, and
     * stores it so every later read returns the same instance.
     */
    private val bridgeWebView:BridgeWebView
        get() = currentWebView ?: BridgeWebView(context).also { currentWebView = it }

    private fun initWebView() {
        // Guarded by the parent check, so the repeated calls from initView and each
        // loadLongContent attach and initialise a given WebView only once; adding a view that
        // already has a parent throws IllegalStateException.
        if(webView.parent == null){
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Clears the container first so it never holds an earlier WebView next to the new one.
            binding.includeIdeaInfo.webContainer.removeAllViews()
            binding.includeIdeaInfo.webContainer.addView(webView, lp) //显示editor
            // The init extension is only in scope inside TSRichTextEditor, which is why it is
            // called through with.
            with(TSRichTextEditor) { webView.init() }
            // The fragment itself is passed as both listener arguments, since it implements the
            // TSRichTextEditor callback interfaces.
            editorHelper = EditorJsCallbacks(webView, this, this)
            webView.webViewClient = EmojiWebViewClient(webView, this)
        }
    }

    private var editorHelper: EditorJsCallbacks? = null

    private fun loadLongContent(longContent: String) {
        // Attaches the WebView first if needed, so the content is never pushed into a WebView that
        // is not in the layout.
        initWebView()
        val includeIdeaInfoBinding = binding.includeIdeaInfo
        TSRichTextEditor.setWebLoadData(
            webView,
            longContent,"#111111")

    }

    /**
     * Delegates to bridgeWebView, so the first access for each view creates it with the fragment's
     * context and later accesses reuse that same instance until the view is destroyed.
     */
    private val webView: BridgeWebView
        get() = bridgeWebView

    override fun onDestroyView() {
        // Destroys the WebView before clearing the reference; in the reverse order, the webView
        // getter would create a new instance only to destroy it.
        with(TSRichTextEditor) { webView.destroyWeb() }
        currentWebView = null
        super.onDestroyView()
    }

    override fun onImgClick(position: Int, imgList: List<DocImgBean>) {
        imgList ?: return
        if (imgList.isNotEmpty()) {
            // Out-of-range positions fall back to the first image, for example position 5 with 3
            // images gives index 0.
            val index = if (position < 0 || position >= imgList.size) 0 else position
            // Null URLs become empty strings so the list keeps one entry per image and indices
            // stay aligned with positions.
            val list = imgList.map { it.imgUrl ?: "" }
            photoViewer.showImageViewer(index, list, webView)
        }
    }

    override fun refreshIdeaView() {
        val activityBinding = binding
        activityBinding.titleBarBinding.ivRightMore.setVisible()
        val binding = activityBinding.includeIdeaInfo
        val avatarSize = dpToPxInt(34)
        binding.ivUserAvatar.loadUserAvatar(
            avatarSize,
            getIdea()?.user,

            )
        binding.ivUserAvatar.setClickListener { view ->
            getIdea()?.user?.let {
                Internals.startActivity(view.context, UserCenterActivity::class.java, arrayOf("userId" to it.userId), true)
            }
        }
        binding.apply {
            tvUserName.text = getIdea()?.user?.name ?: ""
            val statusText = getIdea()?.buildIdeaStatusText(root.context) ?: ""
            // The status row is shown only when the status text is non-empty.
            tvStatus.setVisibilityOfDefaults(statusText.isNotEmpty())
            tvStatus.text = statusText
            tvSendTime.text = root.context.getString(
                R.string.idea_detail_send_time_format,
                getIdea()?.let { TimeFormatUtils.formatTimeAgo(it.createdAt) } ?: ""
            )
        }
        // A missing idea or missing long content loads an empty string rather than skipping the
        // load.
        loadLongContent(getIdea()?.longContent ?: "")
        binding.includeIdeaBindFund.bindIdeaFundInfo(getIdea())

        updateMenuBarLikeState()
        updateMenuBarCollectState()
        updateMenuBarCommentState()
    }

    override fun shareIdea(idea: IdeaBean) {
        val activity = activity ?: return
        showLoading()
        // Only the first image is used, and a null list, an empty list or a missing URL all give a
        // null URL.
        val imageUrl = idea.images?.getOrNull(0)?.resolveUrl()
        // dismissLoading runs inside the callback, so the loading state lasts until the preload
        // reports either a bitmap or null.
        activity.preloadBitmap(imageUrl) { bitmap ->
            dismissLoading()
            // Fall back to the author's avatar when the idea has no loadable image
            val shareBitmap = bitmap ?: binding.includeIdeaInfo.ivUserAvatar.ivAvatar
                .drawable.drawableToBitmap(activity, R.mipmap.ic_launcher)
            // takeIf turns an empty truncation into null, so the next check handles both the null
            // and the empty case.
            var title = EmojiManager.truncateText(idea.content, 0).takeIf { it.isNotEmpty() }
            if (title.isNullOrEmpty()) {
                title =
                    getString(R.string.share_long_idea_title_format, idea.user?.name ?: "")
            }
            val shareTitle = getString(R.string.share_idea_content)
            WechatUtils.shareWebpage(
                shareBitmap,
                shareTitle,
                title,
                idea.id.buildIdeaUrl(),
                1
            )
        }
    }

    override fun initView() {
        // Base setup runs first, then the standard views are hidden and the WebView is attached
        // before any content arrives.
        super.initView()
        val includeIdeaInfoBinding = binding.includeIdeaInfo
        //隐藏掉九宫格区域
        includeIdeaInfoBinding.imageLayout.setGone()
        //隐藏掉 普通的ideaContent
        includeIdeaInfoBinding.tvIdeaContent.setGone()
        //开启webView
        includeIdeaInfoBinding.webContainer.setVisible()
        initWebView()
    }

    /**
     * Nothing is done after the editor's initial load.
     */
    override fun onAfterInitialLoad(isReady: Boolean) = Unit

    companion object {
        fun newInstance(
            ideaId: Long,
            ideaBean: IdeaBean
        ): LongIdeaDetailFragment = LongIdeaDetailFragment().apply {
            // The id and the bean are stored in the arguments Bundle under the keys idea_id and
            // idea_info.
            val args = Bundle()
            args.putLong("idea_id", ideaId)
            args.putParcelable("idea_info", ideaBean)
            arguments = args
        }
    }

}
