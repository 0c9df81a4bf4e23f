/*
 * Wraps the WeChat Open SDK for the app. One shared IWXAPI handle, created by initWechatApi,
 * carries every request this object sends through the SDK: web page, image, file and mini-program
 * shares, login authorisation, payment, business web views and mini-program launches. The share
 * flows show a chooser dialog and map the tapped channel to a WeChat scene, 1 to a chat session
 * and 2 to the timeline, then call shareWebpage or shareImage. shareImage first writes the bitmap
 * to the cache directory and, when WeChat is new enough, passes it as a FileProvider URI. Payment
 * and business requests each store a one-shot callback that invokePayCallback or
 * invokeBusinessCallback must fire later. wxApi stays null until initialisation, so calls through
 * wxApi!! need initWechatApi first, while calls through wxApi?. then send nothing.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.containsHtmlTag
import com.brivarex.fintechapp.journey.common.extension.decodeBase64
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ViewShareContentBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareInformationFullImgBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.widget.SnsImgShareDialogFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.audio.ShareMenuFactory
import app.network.ApiServiceHolder
import app.util.StatusBarUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being an object, all state here is process-wide: at most one chooser dialog, one SNS dialog, one
 * pending pay callback and one pending business callback exist at a time, and a second request
 * replaces the first one's callback.
 */
object WechatUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: WechatUtils
        get() = this


    //微信appid
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Only initWechatApi assigns this, and never reassigns it once set, so the context passed on
     * the first initialisation is the one the API keeps.
     */
    var wxApi: IWXAPI? = null
        private set

    /**
     * Computed once, when the object is first used, from resolveFlavorCode: 0 on the production
     * flavor and 2 on any other.
     */
    val flavorCode = resolveFlavorCode()

    /**
     * Shared by both chooser dialogs. While the previous dialog is still added to its fragment
     * manager, a new request returns without showing anything, so rapid repeated taps don't stack
     * dialogs.
     */
    private var shareDialog: CommonShareFragmentDialog? = null
    /**
     * Stored after the pay request is sent and cleared by invokePayCallback, so it runs at most
     * once for each payWithWechat call.
     */
    private var payCallback: (() -> Unit)? = null
    private var businessCallback: (() -> Unit)? = null

    /**
     * The SNS image share dialog currently shown. showSnsShareDialog stores it before showing, and
     * its click handlers dismiss it through this field before they capture or send anything.
     */
    private var snsShareDialog: SnsImgShareDialogFragment? = null

    /**
     * Turns a cached file into a content URI under the '<package>.fileprovider' authority and
     * grants the WeChat package read access to it, so WeChat can open the image without a raw file
     * path. Returns null for a null or missing file, and shareImage then leaves the image path
     * unset.
     */
    fun getShareFileUri(file: File?): String? {
        if (file != null && file.exists()) {
            val uri = FileProvider.getUriForFile(
                MainApplication.requireInstance(),
                MainApplication.requireInstance().packageName + ".fileprovider",
                file
            )
            MainApplication.requireInstance()
                .grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri.toString()
        }
        return null
    }

    /**
     * Shares directly, with no dialog. Channel 1 targets a chat session and channel 2 the
     * timeline. shareType 1 sends a web page card with the bitmap as its thumbnail, and shareType
     * 2 sends the bitmap itself. For example, channel 2 with shareType 2 calls shareImage with
     * WXSceneTimeline. Any other channel or shareType matches no branch, and nothing is sent.
     */
    fun shareByChannel(
        channel: Int,
        shareType: Int,
        bitmap: Bitmap,
        content: String,
        title: String,
        linkUrl: String
    ) {
        when (channel) {
            1 -> {
                when (shareType) {
                    1 -> {
                        shareWebpage(
                            bitmap,
                            content,
                            title,
                            linkUrl,
                            SendMessageToWX.Req.WXSceneSession
                        )
                    }
                    2 -> {
                        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession)
                    }
                }
            }
            2 -> {
                when (shareType) {
                    1 -> {
                        shareWebpage(
                            bitmap,
                            content,
                            title,
                            linkUrl,
                            SendMessageToWX.Req.WXSceneTimeline
                        )
                    }
                    2 -> {
                        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline)
                    }
                }
            }
        }
    }

    /**
     * Uses the same channel and shareType mapping as shareByChannel, but the channel comes from
     * the user's tap in the chooser dialog. shareListener is told the channel before the share is
     * sent. linkUrl defaults to empty and is read only by the web page branch.
     */
    fun shareWithWechat(
        context: Context,
        shareType: Int,
        bitmap: Bitmap,
        content: String,
        title: String,
        linkUrl: String = "",
        preAction: (() -> Unit)? = null,
        closeDialogListener: (() -> Unit)? = null,
        shareListener: ((channel: Int) -> Unit)? = null
    ) {
        val imageBitmapUse = bitmap

        // preAction runs even when showShareDialog then returns early because a chooser is already
        // showing.
        preAction?.invoke()
        showShareDialog(context, closeDialogListener) {
            shareListener?.invoke(it)
            when (it) {
                1 -> {
                    when (shareType) {
                        1 -> {
                            shareWebpage(
                                imageBitmapUse,
                                content,
                                title,
                                linkUrl,
                                SendMessageToWX.Req.WXSceneSession
                            )
                        }
                        2 -> {
                            shareImage(imageBitmapUse, SendMessageToWX.Req.WXSceneSession)
                        }
                    }
                }
                2 -> {
                    when (shareType) {
                        1 -> {
                            shareWebpage(
                                imageBitmapUse,
                                content,
                                title,
                                linkUrl,
                                SendMessageToWX.Req.WXSceneTimeline
                            )
                        }
                        2 -> {
                            shareImage(imageBitmapUse, SendMessageToWX.Req.WXSceneTimeline)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a chooser with two entries, friends and moments, and forwards the tapped entry's
     * category to block when it is 1 or 2. Other categories do nothing. The item listener returns
     * true in every case, and the cancel callback only calls closeDialogListener.
     */
    @VisibleForTesting
    fun showShareDialog(
        context: Context,
        closeDialogListener: (() -> Unit)?,
        block: ((channel: Int) -> Unit)
    ) {

        if (shareDialog?.isAdded == true) return

        shareDialog = CommonShareFragmentDialog()

        // The when below acts only on categories 1 and 2, so these two entries need those
        // categories to start a share.
        val datas: ArrayList<ShareViewData> = arrayOf(
            ShareMenuFactory.instance.createWechatFriendsShare(context),
            ShareMenuFactory.instance.createWechatMomentsShare(context)
        ).toCollection(ArrayList())

        // The !! holds because shareDialog was assigned just above. The fragment manager is taken
        // from the activity obtained from context.
        shareDialog!!
            .setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
            .setViewDataList(datas)
            .setItemActionListener { data, _ ->
                when (data.category) {
                    1 -> {
                        block.invoke(1)
                    }
                    2 -> {
                        block.invoke(2)
                    }
                    else -> {
                        //do nothing.
                    }
                }
                return@setItemActionListener true
            }
            .setCancelCallback {
                closeDialogListener?.invoke()
            }
            .show()
    }

    /**
     * Shows a preview of the screenshot, either as a full picture or laid into the branded share
     * card. After a channel tap it shares a capture of that preview as an image, to a chat session
     * for channel 1 or to the timeline for channel 2. A null capture sends nothing.
     */
    fun shareLargeImage(
        context: Context,
        screenshotImage: Bitmap, branIconImage: String, branName: String, type: Int, scenes: Int,
        isCompletePicture: Boolean, preAction: (() -> Unit)?,
        closeDialogListener: (() -> Unit)?,
        shareListener: ((channel: Int) -> Unit)?
    ) {
        preAction?.invoke()
        showShareLargerImgDialog(context,branIconImage,branName,screenshotImage,type,scenes,isCompletePicture,closeDialogListener){ channel, bitmap ->
            shareListener?.invoke(channel)
            when (channel) {
                1 -> {
                    bitmap?.let { bit ->
                        shareImage(bit, SendMessageToWX.Req.WXSceneSession)
                    }
                }
                2 -> {
                    bitmap?.let { bit ->
                        shareImage(bit, SendMessageToWX.Req.WXSceneTimeline)
                    }
                }
            }
        }
    }

    /**
     * When isCompletePicture is true, the preview is only the screenshot in the full-image layout.
     * Otherwise the branded card is built. shareView is the view captured when the user taps, and
     * rootView is what the dialog displays. It returns at once if the previous chooser is still
     * added.
     */
    @VisibleForTesting
    fun showShareLargerImgDialog(
        context: Context,
        branIconImage: String, branName: String,
        screenshotImage: Bitmap,
        type: Int, scenes: Int,
        isCompletePicture: Boolean,
        closeDialogListener: (() -> Unit)?,
        block: ((Int, Bitmap?) -> Unit)
    ) {
        if (shareDialog?.isAdded == true) return
        shareDialog = CommonShareFragmentDialog()
        var shareView: View
        var rootView: ViewGroup
        if (isCompletePicture) {
            val bind = createFullImgBinding(context, screenshotImage)
            shareView = bind.ivFullShareImg
            rootView = bind.root

        } else {
            // Show type 2 selects bindBrandLayout. The title, content, image list and time
            // arguments are read only for show type 3, so the blanks passed here have no effect.
            // isCompletePicture is always false on this branch, so the card shows its QR block.
            val bind = createShareContentBinding(
                context,
                "",
                "",
                null,
                null,
                2,
                scenes,
                type,
                screenshotImage,
                branName,
                branIconImage,
                isCompletePicture
            )
            shareView = bind.cardView
            rootView = bind.root
        }
        val datas = arrayOf(
            ShareMenuFactory.instance.createWechatFriendsShare(context),
            ShareMenuFactory.instance.createWechatMomentsShare(context)
        ).toCollection(ArrayList())

        shareDialog!!
            .setCustomView(rootView)
            .setViewDataList(datas)
            .setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
            .setItemActionListener { data, _ ->
                when (data.category) {
                    1 -> {
                        // captureView runs on each tap, so every share gets a new bitmap of the
                        // preview as it is laid out in the dialog, not the bitmap that was passed
                        // in.
                        block.invoke(1, BitmapUtils.captureView(shareView))
                    }
                    2 -> {
                        block.invoke(2, BitmapUtils.captureView(shareView))
                    }
                    else -> {
                        //do nothing.
                    }
                }
                return@setItemActionListener true
            }
            .setCancelCallback {
                closeDialogListener?.invoke()
            }
            .show()
    }

    /**
     * Puts the idea under 'ideaInfo' and, when it is given, the discussion under 'discussInfo'. It
     * then opens the SNS dialog with share type 'idea_view' and the default parent type. No web
     * share listener is passed, so a web share tap only dismisses the dialog.
     */
    fun showIdeaShareDialog(
        fragmentManager: FragmentManager,
        ideaBean: IdeaBean,
        bean: DiscussBean?,
        shareBlock: (Int) -> Unit,
    ) {
        val arguments = Bundle()
        arguments.putParcelable("ideaInfo", ideaBean)
        if (bean != null) {
            arguments.putParcelable("discussInfo", bean)
        }
        showSnsShareDialog(
            fragmentManager,
            shareType = "idea_view",
            argumentsBundle = arguments,
            block = shareBlock,
            closeDialogListener = null
        )
    }

    /**
     * Opens SnsImgShareDialogFragment with the two type strings and the bundle, and wires three
     * paths. Channel clicks go to block. Image share clicks capture the dialog's share view and
     * send it as an image. Web share clicks give webShareClickListener a sender lambda, which the
     * caller invokes with bitmap, title, content and URL to send a web page card. The lambda takes
     * title before content and swaps them into the order shareWebpage expects.
     */
    fun showSnsShareDialog(
        fragmentManager: FragmentManager,
        shareParentType: String = "parent_type_long_graph",
        shareType: String = "pk",
        argumentsBundle: Bundle,
        block: (Int) -> Unit,
        closeDialogListener: (() -> Unit)?,
        webShareClickListener: ((((Bitmap, String, String, String) -> Unit)) -> Unit)? = null
    ) {
        // A previous dialog that is still added is dismissed and dropped first. One that is no
        // longer added stays referenced until it is replaced below.
        snsShareDialog?.let {
            if (it.isAdded) {
                it.dismiss()
                this.snsShareDialog = null
            }
        }
        val share = SnsImgShareDialogFragment.newInstance(
            shareParentType,
            shareType,
            argumentsBundle
        )
        share.setCloseClickListener(closeDialogListener)
        share.setShareChannelClick{
            block.invoke(it)
        }
        share.setShareClickListener {
            when(it) {
                1 -> {
                    // the dialog is dismissed before the share view is captured
                    snsShareDialog!!.dismiss()
                    // A null capture skips the share, but the dialog is already dismissed.
                    val captureView = StatusBarUtils.captureView(share.getShareView(), true)
                    captureView?.let {
                        shareImage(
                            it,
                            SendMessageToWX.Req.WXSceneSession
                        )
                    }
                }
                2 -> {
                    snsShareDialog!!.dismiss()
                    val captureView = StatusBarUtils.captureView(share.getShareView(), true)
                    captureView?.let {
                        shareImage(
                            it,
                            SendMessageToWX.Req.WXSceneTimeline
                        )
                    }
                }
            }
        }
        // The dialog is dismissed before the channel is mapped, so an unknown channel still closes
        // it, and nothing is sent.
        share.setWebShareClickListener(object : SnsImgShareDialogFragment.WebShareClickListener {
            override fun onShareClick(channel: Int) {
                snsShareDialog!!.dismiss()
                val wxShareType = when(channel) {
                    1 -> SendMessageToWX.Req.WXSceneSession
                    2 -> SendMessageToWX.Req.WXSceneTimeline
                    else -> null
                }
                wxShareType?.let {
                    // The scene is fixed now. The page data arrives only when the caller invokes
                    // the lambda it receives, and if it never does, nothing is sent.
                    webShareClickListener?.invoke { bitmap, title, content, url ->
                        shareWebpage(
                            bitmap,
                            content,
                            title,
                            url,
                            it
                        )
                    }
                }
            }

        })
        // Stored before show, so the snsShareDialog!! in the handlers above refers to this dialog.
        snsShareDialog = share
        share.show(
            fragmentManager,
            "SnsImgShareDialogFragment"
        )
    }

    /**
     * Inflates the full-image layout without a parent and has Glide load the bitmap into its image
     * view. Only the binding is returned, and the caller attaches the root.
     */
    @VisibleForTesting
    fun createFullImgBinding(
        context: Context,
        bitmap: Bitmap
    ): ViewShareInformationFullImgBinding {
        val bind = ViewShareInformationFullImgBinding.inflate(LayoutInflater.from(context), null, false)
        Glide.with(bind.ivFullShareImg)
            .load(bitmap)
            .into(bind.ivFullShareImg)
        return bind
    }

    /**
     * Inflates the share card without a parent and fills one of its sections. Show type 2 fills
     * the brand web-share section. Show type 3 fills the text section with title, content, time
     * and up to two images. Any other value returns the card as inflated. The parameters prefixed
     * with m are used only by show type 2.
     */
    @SuppressLint("SetTextI18n")
    @VisibleForTesting
    fun createShareContentBinding(
        context: Context,
        title: String,
        content: String,
        imageList: MutableList<String>?,
        timeStamp: Long? = null,
        mSHowType: Int,
        mScenes: Int = 1,
        mType: Int = 0,
        mBigBitmap: Bitmap? = null,
        mBrandName: String? = null,
        mBrandIconImage: String? = null,
        mIsCompletePicture: Boolean = false
    ): ViewShareContentBinding {
        val bind = ViewShareContentBinding.inflate(LayoutInflater.from(context), null, false)
        when (mSHowType) {
            2 -> {
                bindBrandLayout(
                    context,
                    bind,
                    mScenes,
                    mType,
                    mBigBitmap,
                    mBrandName,
                    mBrandIconImage,
                    mIsCompletePicture
                )
            }
            3 -> {
                bindTextLayout(bind, title, content, imageList, timeStamp)
            }
        }
        return bind
    }

    /**
     * Scene 1 shows the top image, the disclaimer and the bottom bar, and pads the screenshot by
     * 16 dp on each side. Any other scene hides those views and removes the padding. type 2 shows
     * the extra content image. A null bitmap leaves the screenshot view as it was inflated.
     */
    private fun bindBrandLayout(
        context: Context,
        contentBinding: ViewShareContentBinding,
        scenes: Int, type: Int, bitmap: Bitmap?,
        brandName: String?, brandIconImag: String?, isCompletePicture: Boolean
    ) {
        contentBinding.llWebShare.visibility = View.VISIBLE
        if (scenes == 1) {
            contentBinding.ivTopImg.visible()
            contentBinding.llWebDisclaimer.visible()
            contentBinding.llWebBottom.visible()
            contentBinding.ivScreenshot.setPadding(16.autoSizeDpToPx(), 0, 16.autoSizeDpToPx(), 0)
        } else {
            contentBinding.ivTopImg.gone()
            contentBinding.llWebDisclaimer.gone()
            contentBinding.llWebBottom.gone()
            contentBinding.ivScreenshot.setPadding(0, 0, 0, 0)
        }
        if (type == 2) {
            contentBinding.ivContentRedundancy.visibility = View.VISIBLE
        } else {
            contentBinding.ivContentRedundancy.visibility = View.GONE
        }
        bitmap?.let {
            contentBinding.ivScreenshot.setImageBitmap(bitmap)
        }
        // The vendor row is hidden only when brandName equals the app's own name. A null brandName
        // doesn't match, so the row is then shown with empty text.
        if (brandName == context.getString(R.string.app_name)) {
            contentBinding.tvVendorCenter.gone()
            contentBinding.ivVendorIcon.gone()
            contentBinding.tvVendorName.gone()
        } else {
            contentBinding.tvVendorCenter.visible()
            contentBinding.ivVendorIcon.visible()
            contentBinding.tvVendorName.visible()
            contentBinding.ivVendorIcon.loadImage(brandIconImag)
            contentBinding.tvVendorName.text = brandName
        }
        // QR block visibility is the inverse of isCompletePicture.
        if (isCompletePicture) {
            contentBinding.llQrCode.gone()
        } else {
            contentBinding.llQrCode.visible()
        }
    }

    /**
     * Title and content go through Html.fromHtml only when containsHtmlTag reports markup;
     * otherwise they are set as plain text. The extra content image is always shown in this
     * layout.
     */
    private fun bindTextLayout(
        contentBinding: ViewShareContentBinding,
        title: String, content: String,
        imageList: MutableList<String>?,
        timeStamp: Long?
    ) {
        contentBinding.llTelegraphShare.visible()
        if (title.containsHtmlTag()) {
            contentBinding.tvTitle.text = Html.fromHtml(title)
        } else {
            contentBinding.tvTitle.text = title
        }
        if (content.containsHtmlTag()) {
            contentBinding.tvContent.text = Html.fromHtml(content)
        } else {
            contentBinding.tvContent.text = content
        }
        // The time line is shown only for a non-null timeStamp: 'yyyy-MM-dd HH:mm', then two
        // spaces, then the Chinese weekday of the same instant.
        timeStamp?.let {
            contentBinding.tvTime.text = DateUtils.formatTime(timeStamp,"yyyy-MM-dd HH:mm") + "  " + DateUtils.getChineseWeekday(Date(timeStamp))
        }
        contentBinding.ivContentRedundancy.visibility = View.VISIBLE
        // At most two images are loaded: index 0 goes to the first telegraph view and index 1 to
        // the second. Later entries are skipped, and an empty or null list leaves both views as
        // inflated.
        imageList?.let { list ->
            for ((index, element) in list.withIndex()) {
                when (index) {
                    0 -> {
                        contentBinding.ivTelegraph1.loadImage(element,)
                    }
                    1 -> {
                        contentBinding.ivTelegraph2.loadImage(element,)
                    }
                    else -> {
                        continue
                    }
                }
            }
        }
    }

    /**
     * Requests user-info authorisation with the fixed state string 'fintech'. wxApi!! throws a
     * NullPointerException if initWechatApi has not run.
     */
    fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "fintech"
        wxApi!!.sendReq(req)
    }

    /**
     * Fills a PayReq from the given order fields plus the app ID and sends it. The callback is
     * stored after the send and runs once, through invokePayCallback. If wxApi is null, nothing is
     * sent, but the callback is still stored.
     */
    fun payWithWechat(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        packageValue: String,
        callback: () -> Unit
    ) {
        val payReq = PayReq()
        payReq.appId = WECHAT_APP_ID
        payReq.partnerId = partnerId
        payReq.prepayId = prepayId
        payReq.nonceStr = nonceStr
        payReq.timeStamp = timeStamp
        payReq.sign = sign
        payReq.packageValue = packageValue
        wxApi?.sendReq(payReq)
        payCallback = callback
    }

    /**
     * Clears the callback after running it, so a repeated result delivery does nothing.
     */
    fun invokePayCallback() {
        payCallback?.invoke()
        payCallback = null
    }

    /**
     * Creates the API on first use with the application instance, so this check works before any
     * explicit initWechatApi call.
     */
    fun checkWxAppInstalled(): Boolean {
        return if (wxApi != null) {
            wxApi!!.isWXAppInstalled
        } else {
            initWechatApi(MainApplication.requireInstance())
            wxApi!!.isWXAppInstalled
        }
    }

    /**
     * Returns false while wxApi is null, so shareImage then uses the plain file path.
     */
    fun isWxSupportApi(): Boolean {
        var isSupport = false
        wxApi?.run {
            // from this WeChat version on, shared images are passed as FileProvider URIs
            isSupport = wxAppSupportAPI >= 0x27000D00
        }
        return isSupport
    }

    /**
     * Opens a WeChat business web view with business type 12 and the given id under the
     * 'pre_entrustweb_id' query key. The callback follows the same one-shot rule as payWithWechat
     * and is fired and cleared by invokeBusinessCallback.
     */
    fun openEntrustWebview(preEntrustwebId: String, callback: () -> Unit) {
        val req = WXOpenBusinessWebview.Req()
        req.businessType = 12
        val queryInfo = HashMap<String, String>()
        queryInfo["pre_entrustweb_id"] = preEntrustwebId
        req.queryInfo = queryInfo
        wxApi?.sendReq(req)
        businessCallback = callback
    }

    fun invokeBusinessCallback() {
        businessCallback?.invoke()
        businessCallback = null
    }

    /**
     * shareWebpage, shareMiniProgram and shareImage copy transactionCode into each request's
     * transaction field at send time.
     */
    private const val TRANSACTION_CODE_MINI_PROGRAM: String = "share_callback_code_mini_program"

    private const val TRANSACTION_CODE_SHARE: String = "share_callback_code"

    /**
     * Starts as the share code. Once initMiniProgramShare runs, every later request that reads
     * this field carries the mini-program code.
     */
    var transactionCode: String = TRANSACTION_CODE_SHARE
        private set

    /**
     * Acts only while wxApi is null. It creates the API, registers the app ID, then registers an
     * exported receiver that registers the app again whenever WeChat broadcasts its refresh
     * action. The receiver has to be exported because that broadcast comes from another app.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun initWechatApi(context: Context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
            wxApi!!.registerApp(WECHAT_APP_ID)
            ContextCompat.registerReceiver(
                context,
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        wxApi!!.registerApp(WECHAT_APP_ID)
                    }
                },
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    /**
     * Makes sure the API exists, then switches the transaction code used by later shares.
     */
    fun initMiniProgramShare() {
        if (wxApi == null) {
            initWechatApi(MainApplication.requireInstance())
        }
        transactionCode = TRANSACTION_CODE_MINI_PROGRAM
    }

    /**
     * Compares the build flavor with the PROD value. Any other flavor yields 2.
     */
    @VisibleForTesting
    fun resolveFlavorCode(): Int {
        return if (BuildEnv.getFlavor() == Flavor.PROD.value) {
            0
        } else {
            2
        }
    }

    fun openCustomerService(context: Context, path: String, isSkipHandler: Boolean = false) {
        val kefuUrl = "weixin://biz/ww/profile/" + if (isSkipHandler) {
            path
        } else {
            path.decodeBase64()
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(kefuUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Hands an intent delivered by WeChat to the SDK, which parses it and calls the matching
     * request or response method on handler. It needs an initialised API because of the !!.
     */
    fun handleWxIntent(intent: Intent, handler: IWXAPIEventHandler) {
        wxApi!!.handleIntent(intent, handler)
    }

    /**
     * Sends sourceId to checkMiniProgramDomain and launches the mini program at path only when
     * retCode is 10000 and the data reports existSuccess. The work runs in a new scope on the
     * given dispatcher, so the method returns at once. Any exception from the call or the launch
     * is logged and not rethrown.
     */
    fun launchMiniProgram(
        sourceId: String,
        path: String,
        miniProgramType: Int = 0,
        dispatchers: CoroutineDispatcher = Dispatchers.IO
    ) {
        var realType = miniProgramType
        CoroutineScope(dispatchers).launch {
            kotlin.runCatching {
                val map = hashMapOf<String, String>().apply {
                    put("domainAddress", sourceId)
                }
                val rsp = withContext(dispatchers) {
                    ApiServiceHolder.getService().checkMiniProgramDomain(map)
                }
                if (rsp.retCode == 10000) {
                    rsp.data?.apply {
                        if (existSuccess) {
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = sourceId //小程序gh_xxxx
                            req.path = path //拉起小程序页面的可带参路径
                            // Types of 0 or less are sent as 0: for example, -1 becomes 0 and 2
                            // stays 2.
                            if (realType <= 0){
                                realType = 0
                            }
                            req.miniprogramType = realType // 可选打开，开发版，体验版和正式版
                            wxApi?.sendReq(req)
                        }
                    }
                }
            }.onFailure {
                Logger2.logThrowable(it)
            }
        }
    }

    /**
     * Builds a web page card. An empty title or content leaves that field unset. The thumbnail is
     * the bitmap compressed by ImageUtils.compressToMaxSize with the limit 30.
     */
    fun shareWebpage(
        bitmap: Bitmap, content: String, title: String, linkUrl: String,
        scene: Int
    ) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = linkUrl
        val msg = WXMediaMessage(webpage)
        if (!TextUtils.isEmpty(title)) {
            msg.title = title
        }
        if (!TextUtils.isEmpty(content)) {
            msg.description = content
        }
        msg.thumbData = ImageUtils.compressToMaxSize(bitmap, 30)
        val req = SendMessageToWX.Req()
        req.transaction = transactionCode
        req.message = msg
        req.scene = scene
        wxApi?.sendReq(req)
    }

    /**
     * Reads the whole file into memory and sends it to a chat session. The title gets the path's
     * extension appended, so the title 'report' with the path '/x/a.pdf' becomes 'report.pdf'. The
     * transaction is the current time in milliseconds, not transactionCode.
     */
    fun shareFile(title: String, filePath: String) {
        val fileObj = WXFileObject()
        fileObj.fileData = FileUtils.readAllBytes(filePath)
        val msg = WXMediaMessage(fileObj)
        val type: String = filePath.substring(filePath.lastIndexOf("."))
        msg.title = title + type
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }

    /**
     * Sends a mini-program card to a chat session with a fixed web page URL. The thumbnail limit
     * is 100, compared with 30 for web page and image shares.
     */
    fun shareMiniProgram(
        title: String,
        description: String,
        bitmap: Bitmap,
        miniprogramType: Int,
        miniProgramId: String,
        path: String
    ) {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "https://www.share-site.example"
        miniProgram.miniprogramType = miniprogramType
        miniProgram.userName = miniProgramId
        miniProgram.path = path
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = description
        msg.thumbData = ImageUtils.compressToMaxSize(bitmap, 100)
        val req = SendMessageToWX.Req()
        req.transaction = transactionCode
        req.message = msg
        //SendMessageToWX.Req.WXSceneSession 发送到微信会话窗口
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }

    /**
     * Saves the bitmap to the cache directory and builds the request only inside onSuccess, from
     * the saved file. When isWxSupportApi is true, the image goes as a FileProvider URI, and if
     * getShareFileUri returns null the image object has no path. Otherwise the plain file path is
     * used. The thumbnail uses the same limit of 30 as shareWebpage.
     */
    fun shareImage(bitmap: Bitmap, scene: Int) {
        ImageSaver.saveBitmapToCacheDir(bitmap, onSuccess = { file ->
            val imgObj = WXImageObject()
            if (isWxSupportApi()) {
                getShareFileUri(file)?.let {
                    imgObj.imagePath = it
                }
            } else {
                imgObj.imagePath = file.path
            }
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            msg.thumbData = ImageUtils.compressToMaxSize(bitmap, 30)
            val req = SendMessageToWX.Req()
            req.transaction = transactionCode
            req.message = msg
            req.scene = scene
            wxApi?.sendReq(req)
        })
    }
}
