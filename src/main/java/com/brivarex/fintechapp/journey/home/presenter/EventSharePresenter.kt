/*
 * Builds and shows the share panels for an event: a three-column panel of WeChat channels that can
 * also hold collect, refresh and home items, and a two-column long-image panel that fills a card
 * view with the event and shares a bitmap of it. showShareDialog fills a list of ShareViewData,
 * passes it to CommonShareFragmentDialog and dispatches on each tapped item's category. Choosing
 * category 3 dismisses that panel and calls shareLongGraph, which opens the second dialog.
 * shareLongGraph and the collect action run only for a signed-in user; otherwise the login screen
 * starts instead. The Context is turned into an AppCompatActivity to get the fragment manager for
 * both dialogs and the lifecycle scope for coroutines.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.DateUtils2
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholder
import com.brivarex.fintechapp.journey.common.extension.preloadBitmapOrRes
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ViewEventLongShareBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.ShareEventDialogViewModel
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import app.home.nav.MainRouter
import app.tracking2.LivePageTracker
import app.audio.MiniProgramConfig
import app.audio.ShareMenuFactory
import app.audio.UrlConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds only the Context and a constant, so each call builds its own item list, binding and
 * listeners, and no state carries over between dialogs.
 */
class EventSharePresenter(val context: Context) {
    /**
     * Three spaces are put in front of a live title; buildTitleSpan draws the live tag over the
     * first one, so the other two leave a gap between the icon and the text.
     */
    private val liveTagPadding: String = "   "
    /**
     * Runs action at once when LoginGuard reports a signed-in user; otherwise it starts the login
     * flow and drops the action, so the user must tap again after signing in.
     */
    private fun runIfLoggedIn(action: () -> Unit) {
        if (LoginGuard.isLoggedIn()) {
            action()
        } else {
            context.getAppCompatActivity().startLogin()
        }
    }

    /**
     * This joins the formatted date, the full weekday name and HH:mm with two spaces each, e.g.
     * "<date>  Friday  19:30". It returns null when holdingStartTime is null, which leaves the text
     * view empty.
     */
    private fun formatHoldingTime(data: ActivityDataV2): String? {
        return data.holdingStartTime?.let { timestamp ->
            val timeStr = timestamp.formatTimestamp()
            val dayOFWeekTimeStr = DateUtils2.formatDate(timestamp, "EEEE")
            val timeStrWithoutYear = DateUtils2.formatDate(timestamp, "HH:mm")
            timeStr + "  " + dayOFWeekTimeStr + "  " + timeStrWithoutYear
        }
    }

    /**
     * Returns the title as a span; when isLive is true the tag drawable is sized to 32x18 dp and
     * placed on character 0 of the padded text, so "   Demo" shows the icon, two spaces, then
     * "Demo". If the drawable can't be loaded, the padding stays as plain spaces.
     */
    private fun buildTitleSpan(title:String, isLive:Boolean): SpannableString{
        val spannableStr = if(isLive) SpannableString(liveTagPadding + title)
        else SpannableString(title)
        if(isLive){
            val drawable =
                ResourcesCompat.getDrawable(context.resources, R.drawable.icon_live_tag, context.theme)
            drawable?.let {
                val imageWidth: Int = 32.dpToPxInt()
                val imageHeight: Int = 18.dpToPxInt()
                it.setBounds(0, 0, imageWidth, imageHeight)
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                // The range [0,1) with SPAN_INCLUSIVE_EXCLUSIVE puts the image over only the first
                // padding space, aligned to the text baseline.
                spannableStr.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableStr
    }

    private fun goHomeTab() {
        // Any exception from clearing the stack or opening the tab is logged and swallowed, so a
        // failure leaves the user on the current screen.
        try {
            // Go back to the home page first, and then jump to the tab.
            ActivityStack.finishAllActivities()
            MainRouter.openTab(context)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * Opens a panel with only the two WeChat channels and a custom card layout. The card is filled
     * in setViewInitializer and later captured as a bitmap when a channel is tapped. clickListener
     * receives the tapped category before any share starts.
     */
    fun shareLongGraph(detail: ActivityDataV2, clickListener: ((Int) -> Unit)?) {
        runIfLoggedIn {
            val viewList: List<ShareViewData> = arrayListOf(*ShareMenuFactory.instance.run {
                arrayOf(
                    createWechatFriendsShare(context),
                    createWechatMomentsShare(context)
                )
            })
            val longGraphShareDialog = CommonShareFragmentDialog()
            // Assigned when the initializer binds the inflated card; while it is still null,
            // tapping a channel shares nothing.
            var view: ViewEventLongShareBinding? = null
            longGraphShareDialog.setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
                .setSpanCount(2)
                .setViewDataList(ArrayList(viewList))
                .setItemActionListener { shareViewData, _ ->
                    clickListener?.invoke(shareViewData.category)
                    // Category 1 sends the card to a WeChat chat and category 2 to Moments. Both
                    // capture clContent as it looks at tap time, so a QR code or cover that has
                    // not finished loading is missing from the image.
                    when(shareViewData.category){
                        1 -> { //生成长图之后，点击微信好友触发
                            view?.clContent?.let {
                                BitmapUtils.viewToBitmap(it)?.let {bitmap ->
                                    WechatUtils.shareImage(
                                        bitmap,
                                        SendMessageToWX.Req.WXSceneSession
                                    )
                                }
                            }
                        }

                        2 -> { //生成长图之后，点击微信朋友圈触发
                            view?.clContent?.let {
                                BitmapUtils.viewToBitmap(it)?.let { bitmap ->
                                    WechatUtils.shareImage(
                                        bitmap,
                                        SendMessageToWX.Req.WXSceneTimeline
                                    )
                                }
                            }
                        }
                    }
                    // This listener returns true, while the one in showShareDialog returns false;
                    // no dismiss is called on this path.
                    true
                }
                .setViewInitializer {

                    // ViewModelProvider is given the dialog fragment, so the ViewModel and its QR
                    // request belong to this dialog instance.
                    val viewModel = ViewModelProvider(longGraphShareDialog).get(ShareEventDialogViewModel::class.java)
                    view = ViewEventLongShareBinding.bind(it)
                    // The QR code is requested only when eventId is present. The callback gets
                    // either a response, whose base64 qrImage is decoded into the image view, or
                    // an error message that is shown as a toast.
                    detail.eventId?.let {eventId ->
                        viewModel.getQrCode(eventId){qrResp, errorMessage->
                            if (qrResp != null) {
                                view?.ivQrCode?.setImageBitmap(ImageUtils.base64ToBitmap(qrResp.qrImage))
                            } else {
                                errorMessage?.let {
                                    it.showToast()
                                }
                            }
                        }
                    }
                    // Every eventMode except "Offline", null included, counts as live and gets the
                    // tag icon.
                    view?.tvActiveTitle?.setText(this.buildTitleSpan(detail.title?:"", detail.eventMode != "Offline"))
                    if(detail.location.isNullOrEmpty()){
                        view?.ivActiveLocation?.setGone()
                        view?.tvActiveLocation?.setGone()
                    }else{
                        view?.tvActiveLocation?.setVisible()
                        // When province and city are equal the city is shown once; otherwise both
                        // are joined with no separator.
                        val locationText = if(detail.province == detail.city){
                            detail.city
                        } else {
                            "${detail.province}${detail.city}"
                        }
                        view?.tvActiveLocation?.setText(locationText)
                    }
                    view?.tvActiveStartTime?.setText(formatHoldingTime(detail))
                    // The first detail image is the cover. A null or empty list, or an empty first
                    // URL, falls back to the default cover, which also serves as the placeholder
                    // while a remote cover loads.
                    val coverImg = if(detail.appDetailImageList?.size?:0 > 0){
                        detail.appDetailImageList?.getOrNull(0)
                    } else null
                    if(coverImg.isNullOrEmpty()){
                        view?.ivCover?.setImageResource(R.drawable.cover_event_share_default)
                    } else {
                        view?.ivCover?.loadImageWithPlaceholder(coverImg, R.drawable.cover_event_share_default)
                    }

                 }.setCustomView(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_event_long_share, null, false)
                )

            longGraphShareDialog.show()
        }
    }

    /**
     * showShareDialog
     * @param shareOnly: 为true时分享面板只含分享渠道；为false时另加收藏、刷新、首页
     * */
    fun showShareDialog(shareOnly: Boolean, detail: ActivityDataV2, refreshListener: (String?) -> Unit, clickListener: ((Int) -> Unit)? = null, longGraphClickListener: ((Int) -> Unit)? = null) {
        // The three share channels always come first. With shareOnly true the three-column grid
        // holds one row; otherwise collect, refresh and home are appended in that order.
        val viewList: MutableList<ShareViewData> = arrayListOf(*ShareMenuFactory.instance.run {
            arrayOf(
                createWechatFriendsShare(context),
                createWechatMomentsShare(context),
                createLongGraphShare(context)
            )
        })
        if(!shareOnly){
            // Collect is added only when a cached user exists and isPwp is exactly false, so a
            // null user or a null flag hides it. Its icon shows favorFlag as it was when the panel
            // was built.
            if(UserManager.getCachedUserResp()?.isPwp == false){
                viewList.add(
                    ShareViewData(
                    4,
                    context.resources.getString(R.string.collect),
                    if (detail.favorFlag) R.drawable.icon_active_collected
                    else R.drawable.icon_active_collect
                ))
            }
            viewList.add(
                ShareViewData(
                    5,
                    context.resources.getString(R.string.refresh),
                    R.drawable.icon_web_more_refresh
                )
            )
            viewList.add(
                ShareViewData(
                    6,
                    context.resources.getString(R.string.home_title),
                    R.drawable.icon_web_more_home
                )
            )
        }
        // Each tap first passes the category to clickListener, then the when below dispatches it.
        // A category outside 1 to 6 does nothing beyond that callback.
        CommonShareFragmentDialog()
            .setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
            .setSpanCount(3)
            .setViewDataList(ArrayList(viewList))
            .setItemActionListener { shareViewData, dialog ->
                clickListener?.invoke(shareViewData.category)
                when (shareViewData.category) {
                    1 -> { // 微信好友
                        // Loads the first detail image, or the default cover when there is none,
                        // as a bitmap. Tracking and the mini program share run in the load
                        // callback, while dismiss is called right after the load is requested,
                        // without waiting for it.
                        context.preloadBitmapOrRes(
                            detail.appDetailImageList?.getOrNull(0),
                            R.drawable.cover_event_share_default
                        ) {
                            // The live activity reports to LivePageTracker and the detail activity
                            // reports to ActivityDetailBurying; any other host records nothing.
                            if(context is LiveShowActivityKt){
                                LivePageTracker.trackShareChannelSelect(context.resources.getString(R.string.wx_friends))
                            }
                            if(context is NewActiveDetailActivity){
                                ActivityDetailBurying.clickShareChannel(context.resources.getString(R.string.wx_friends))
                            }
                            // A null bitmap means nothing is shared. The mini program path carries
                            // eid and entityCode, and each is replaced by an empty string when
                            // null.
                            if (it != null) {
                                val titleText = detail.title ?: ""
                                val description =  detail.description ?: ""
                                WechatUtils.shareMiniProgram(
                                    titleText,
                                    description,
                                    it,
                                    WechatUtils.resolveFlavorCode(),
                                    MiniProgramConfig.miniProgramId,
                                    "/events/pages/eventDetails/eventDetails?eid=${detail.eventId ?: ""}&entityCode=${detail.entityCode ?: ""}",
                                )
                            }
                        }
                        dialog.dismiss()
                    }

                    2 -> { // 微信朋友圈
                        if(context is LiveShowActivityKt){
                            LivePageTracker.trackShareChannelSelect(context.resources.getString(R.string.wx_moments))
                        }
                        if(context is NewActiveDetailActivity){
                            ActivityDetailBurying.clickShareChannel(context.resources.getString(R.string.wx_moments))
                        }
                        // Moments uses the bundled share image, not the event cover. The link
                        // comes from formatting the event share URL template with eventId and then
                        // entityCode.
                        context.preloadBitmapOrRes("", R.drawable.img_share_event) {
                            // The share is wrapped in dialog.checkIfFragmentAttached, whose
                            // receiver, held in ctx, supplies the slogan string. Since dismiss is
                            // called right after the load request, whether the share still runs
                            // depends on that check when the callback fires.
                            dialog.checkIfFragmentAttached { val ctx = this
                                if (it != null) {
                                    WechatUtils.shareByChannel(
                                        2,
                                        1,
                                        it,
                                        ctx.getString(R.string.app_activity_slogan),
                                        detail.title ?: "",
                                        String.format(
                                            UrlConfig.getEventShareUrl(),
                                            detail.eventId ?: "",
                                            detail.entityCode ?: ""
                                        )
                                    )
                                }
                            }
                        }
                        dialog.dismiss()
                    }

                    // Replaces this panel with the long-image panel. longGraphClickListener, not
                    // clickListener, receives the taps there, and the login check runs inside
                    // shareLongGraph.
                    3 -> { // 生成长图
                        if(context is LiveShowActivityKt){
                            LivePageTracker.trackShareChannelSelect(context.resources.getString(R.string.long_graph_share))
                        }
                        if(context is NewActiveDetailActivity){
                            ActivityDetailBurying.clickShareChannel(context.resources.getString(R.string.long_graph_share))
                        }
                        shareLongGraph(detail, longGraphClickListener)
                        dialog.dismiss()
                    }

                    // Collect is the one case that does not dismiss at once. The dialog closes
                    // only after the behavior request succeeds, and on failure it stays open and
                    // shows a toast.
                    4 -> { // 收藏
                        if(context is NewActiveDetailActivity){
                            ActivityDetailBurying.clickShareChannel("收藏")
                        }
                        runIfLoggedIn {
                            // Maps "Offline" to 1, "Online-Offline" to 2, and any other value,
                            // null included, to 0 for the request's location field.
                            val locationType = when (detail.eventMode) {
                                "Offline" -> 1
                                "Online-Offline" -> 2
                                else -> 0
                            }
                            //记录用户行为
                            val liveViewModel =
                                ViewModelProvider(dialog).get(LiveViewModel::class.java)
                            val actionType: Int
                            // The action type depends on the current favorFlag: 9 when the event
                            // is already collected, 8 otherwise.
                            if (detail.favorFlag) {
                                actionType = 9

                            } else {
                                actionType = 8
                            }
                            val request = UserBehaviorRequest(
                                actionType,
                                2,
                                detail.eventId ?: "",
                                locationType,
                                entityCode = detail.entityCode
                            )
                            // Both callbacks launch on the main dispatcher in the activity's
                            // lifecycle scope, so the dismiss and the toast run on the main thread
                            // whatever thread reports the result, and are dropped once that
                            // lifecycle ends.
                            liveViewModel.userBehaviorConcern(request, onSuccess = {

                                context.getAppCompatActivity().lifecycleScope.launch(Dispatchers.Main) {
                                    dialog.dismiss()
                                }

                            }, onThrowError = {

                               context.getAppCompatActivity().lifecycleScope.launch(Dispatchers.Main) {
                                    "收藏失败".showToast()
                                }
                            })
                        }
                    }

                    5 -> { // 刷新
                        // Passes the event id, which may be null, to the caller to reload; this
                        // presenter does not refresh anything itself.
                        refreshListener(detail.eventId)
                        dialog.dismiss()
                        if(context is NewActiveDetailActivity){
                            ActivityDetailBurying.clickShareChannel("刷新")
                        }
                    }

                    6 -> { // 首页
                        // In the refresh and home cases, tracking runs after the action and
                        // dismiss; in cases 1 to 3 it runs before them.
                        goHomeTab()
                        dialog.dismiss()
                        if(context is NewActiveDetailActivity){
                            ActivityDetailBurying.clickShareChannel("首页")
                        }
                    }
                }
                // The listener returns false for every category, including categories with no
                // matching case.
                false
            }
            .show()
    }
}
