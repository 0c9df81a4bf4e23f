/*
 * Builds the five-row account page as a RecyclerView adapter: a profile header, an appointment
 * row, a family-assets card, a family-protection card and a grid of menu entries. The host
 * fragment pushes data in through setUserBean, setAmountVisible and setLiveSpaceUrl, and only
 * setUserBean triggers a rebind. onCreateViewHolder picks a layout and holder from the view type
 * that getItemViewType derives from the position. onBindViewHolder first wires each row's click
 * handlers and then fills the row from userBean, returning early while that is still null. Clicks
 * record a tracking event, sometimes post a tag on the shared mine_adapter_click channel, and run
 * their navigation inside a context.isLoginEx block or through the fragment.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.EditNameActivity
import com.brivarex.fintechapp.journey.account.activities.IPraiseActivity
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.account.activities.MineCollectActivity
import com.brivarex.fintechapp.journey.account.activities.MineEidtActivity
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.activities.MyActActivity
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.UserBean
import com.brivarex.fintechapp.journey.account.fragments.MineFragment
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLogin
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen as isLoginEx
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.widget.CommonRelativeLayout
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.find.activities.PWPActivity
import com.brivarex.fintechapp.journey.find.activities.PWPAuthorizeActivity

/**
 * Holds the fragment so click handlers can call back into it (startActLauncher, showPhotoPopup,
 * updateShowAndHint, wealthReport, jumpFourMoney, shareToWechat), while context inflates layouts
 * and opens screens.
 */
class MineAdapter constructor(val context: Context, val fragment: MineFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constants double as the row list: their order is the position order, their ordinals are
     * the view types, and their count is the item count. Adding a sixth constant would make
     * getItemCount return 6, and position 5 would fall into getItemViewType's else branch and
     * become a second content row.
     */
    enum class ItemType {
        MINE_TOP,
        MINE_MY_ORDER,
        MINE_FAMILY_PROPERTY,
        MINE_FAMILY_PROTECTION,
        MINE_CONTENT
    }

    /**
     * Server data for the page, null until setUserBean runs. While it is null the assets,
     * protection and content rows skip all data binding, and the header falls back to the stored
     * profile.
     */
    private var userBean: UserBean? = null

    /**
     * Whether the family-asset amount is shown in clear or masked. Each bind reads it, and so does
     * the eye button's handler, which never changes it.
     */
    private var amountVisible = true
    /**
     * Address of the life-space page. Empty means none is known, and in that case that entry only
     * offers login to logged-out users.
     */
    private var liveSpaceUrl = ""

    fun setUserBean(userBean: UserBean) {
        this.userBean = userBean
        // Replacing the bean rebinds every row, so each bind must set all of its visible state
        // again from the new data.
        notifyDataSetChanged()
    }

    fun setAmountVisible(amountVisible: Boolean) {
        // Only stores the flag. Rows pick it up on their next bind, which this method does not
        // request.
        this.amountVisible = amountVisible
    }

    fun setLiveSpaceUrl(liveSpaceUrl: String) {
        // Read when the life-space entry is clicked, not at bind time, so a new value takes effect
        // on the next click without a rebind.
        this.liveSpaceUrl = liveSpaceUrl
    }

    override fun getItemCount(): Int {
        // Always 5, one row per ItemType constant.
        return ItemType.values().size
    }

    override fun getItemViewType(position: Int): Int {
        // With a count of 5, position 4 is the only one that reaches the else branch, and it maps
        // to MINE_CONTENT.
        return when (position) {
            0 -> ItemType.MINE_TOP.ordinal
            1 -> ItemType.MINE_MY_ORDER.ordinal
            2 -> ItemType.MINE_FAMILY_PROPERTY.ordinal
            3 -> ItemType.MINE_FAMILY_PROTECTION.ordinal
            else -> ItemType.MINE_CONTENT.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches viewType against the ordinals from getItemViewType, and any value that is not
        // one of the first four gets the content layout. Each layout is inflated with attachToRoot
        // false because RecyclerView attaches the item view itself.
        return if (viewType == ItemType.MINE_TOP.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mine_top, parent, false)
            TopViewHolder(view)
        } else if (viewType == ItemType.MINE_MY_ORDER.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mine_order, parent, false)
            OrderViewHolder(view)
        } else if (viewType == ItemType.MINE_FAMILY_PROPERTY.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mine_family_property, parent, false)
            FamilyPropertyViewHolder(view)
        } else if (viewType == ItemType.MINE_FAMILY_PROTECTION.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mine_family_protection, parent, false)
            FamilyProtectionViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mine_content, parent, false)
            ContentViewHolder(view)
        }
    }

    /** The first four members' head icons in the include_headicon row; unused slots are hidden. */
    private fun loadFamilyIcons(iconHolder: View, list: ArrayList<HeadIconInfo>) {
        // Slot order is fixed: list index 0 goes to ivOne, 1 to ivTwo and so on, and entries past
        // the fourth are ignored.
        val icons = listOf(R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour)
        for ((i, id) in icons.withIndex()) {
            val iv = iconHolder.findViewById<ImageView>(id)
            // A list of two shows ivOne and ivTwo and hides ivThree and ivFour. An empty list
            // hides all four.
            iv.visibility = if (i < list.size) View.VISIBLE else View.GONE
            if (i < list.size) RelationHelper.bindHeadIcon(iv, list[i])
        }
    }

    /** A click on a row of the mine page, under the row's name. */
    private fun track(item: String) =
        trackClickEvent(hashMapOf("title" to "我的页", "page_status" to "", "element_position" to item, "element_content" to item))

    /**
     * Each branch sets click listeners first and data second. The listeners are installed again on
     * every bind, and they read userBean, amountVisible and liveSpaceUrl when clicked, so they see
     * the latest values. The early returns on a null userBean come after the listeners, so the
     * rows stay clickable before data arrives; moving a return above them would leave those rows
     * without handlers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> {
                //点击我的信息编辑按钮
                holder.editText.singleClick {
                    // Records the click before the isLoginEx call, so it is tracked whether or not
                    // the edit screen then opens.
                    track("编辑资料")
                    "app://mineEdit".let { url ->
                        context.isLoginEx(url) {
                            // Opened through the fragment's startActLauncher, the same path the
                            // name editor and the welfare entry use.
                            fragment.startActLauncher.launch(Intent(context, MineEidtActivity::class.java))
                        }
                    }
                }
                //点击头像上传照片
                holder.avatar.singleClick {
                    // The tag is posted before and regardless of the isLoginEx call, so listeners
                    // on mine_adapter_click see every avatar click.
                    EventBus.get().getChannel("mine_adapter_click", String::class.java).postValue("ivPhoto")
                    context.isLoginEx {
                        fragment.showPhotoPopup()
                    }
                }
                //点击名字，编辑名字
                holder.editIcon.visible()
                holder.editIcon.singleClick {
                    "app://editName".let { url ->
                        context.isLoginEx(url) {
                            fragment.startActLauncher.launch(Intent(context, EditNameActivity::class.java))
                        }
                    }
                }
                // Without server data or a login, the header is filled from the locally stored
                // profile from UserInfoHelper, and if none is stored the header keeps whatever a
                // previous bind left. With both, it uses userBean.singleUserResp. In both cases
                // the nickname comes from UserInfoHelper, not from the bean.
                if (userBean == null || !isLogin()) {
                    if (UserInfoHelper.getUserInfo(context) != null) {
                        val mineBean = UserInfoHelper.getUserInfo(context)
                        holder.nickName.text = "Hi " + UserInfoHelper.getNickName(context)
                        var timeTemp = 0
                        //用户的注册日期
                        if ((mineBean.createTime?.toLongOrNull() ?: 0) > 0) {
                            // The day count is inclusive: a daysBetween result of 0 is shown as 1,
                            // and 29 as 30.
                            timeTemp = DateUtils.daysBetween(System.currentTimeMillis(), mineBean.createTime!!.toLong() * 1000) + 1
                            holder.timeText.visible()
                            holder.timeIcon.gone()
                        } else {
                            holder.timeText.gone()
                            holder.timeIcon.visible()
                        }

                        // Formatted even when the count is hidden, so timeText always holds a
                        // value, which is 0 in that case.
                        val time = String.format(context.getString(R.string.onlineTime), "$timeTemp")
                        holder.timeText.text = time
                        //加载头像
                        if (mineBean.headImgUrl != null && mineBean.headImgUrl!!.isNotEmpty()) {
                            ImageUtils.displayImage(holder.avatar, mineBean.headImgUrl!!, isCircle = true)
                        } else {
                            // The fallback header uses icon_mine_default, while the logged-in
                            // branch below falls back to icon_mine_default_pic.
                            ImageUtils.displayImage(holder.avatar, isCircle = true, isNetWorkImg = false, drawableSource = R.drawable.icon_mine_default)
                        }
                    }
                } else {
                    // Here userBean was just checked to be non-null, so the !! on the bean itself
                    // cannot fail.
                    val mineBean = userBean!!.singleUserResp
                    holder.nickName.text = "Hi " + UserInfoHelper.getNickName(context)
                    var timeTemp = 0
                    //用户的注册日期
                    if ((mineBean.createTime?.toLongOrNull() ?: 0) > 0) {
                        timeTemp = DateUtils.daysBetween(System.currentTimeMillis(), mineBean.createTime!!.toLong() * 1000) + 1
                        holder.timeText.visible()
                        holder.timeIcon.gone()
                    } else {
                        holder.timeText.gone()
                        holder.timeIcon.visible()
                    }

                    val time = String.format(context.getString(R.string.onlineTime), "$timeTemp")
                    holder.timeText.text = time
                    //加载头像
                    if (mineBean.headImgUrl != null && mineBean.headImgUrl!!.isNotEmpty()) {
                        ImageUtils.displayImage(holder.avatar, mineBean.headImgUrl!!, isCircle = true)
                    } else {
                        ImageUtils.displayImage(holder.avatar, isCircle = true, isNetWorkImg = false, drawableSource = R.drawable.icon_mine_default_pic)
                    }
                }
            }
            is OrderViewHolder -> {
                //预约
                holder.lookButton.singleClick {
                    track("预约规划师")
                    // A stored authorization flag of 1 goes straight to the appointment screen,
                    // and any other value goes through the authorization screen first. Both pass
                    // appointment scene 5, and the authorization route adds authorizationScene=101
                    // to the login URL.
                    if (SharedPrefsManager.getPwpAuthorization() == 1) {
                        context.isLoginEx("app://user/pwp?appointmentScenes=5") {
                            Internals.startActivity(context, PWPActivity::class.java,
                                    "key_appointment_scenes" to 5
                            )
                        }
                    } else {
                        context.isLoginEx("app://user/pwp?authorizationScene=101&appointmentScenes=5") {
                            Internals.startActivity(context, PWPAuthorizeActivity::class.java,
                                    "key_appointment_scenes" to 5
                            )
                        }
                    }
                }
            }
            is FamilyPropertyViewHolder -> {
                //眼睛开关
                holder.toggleButton.singleClick {
                    context.isLoginEx {
                        // The handler reads amountVisible as the current state and draws the
                        // opposite one, reporting 2 (masking) or 1 (showing) to the fragment. It
                        // never writes amountVisible, so the next bind uses whatever the fragment
                        // has set since.
                        if (amountVisible) {
                            fragment.updateShowAndHint(2)
                            holder.moneyText.text = "****"
                            holder.toggleButton.setImageResource(R.drawable.icon_eye_white_close)
                            holder.rmbView.invisible()
                        } else {
                            fragment.updateShowAndHint(1)
                            if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney.length == 0) {
                                holder.moneyText.text = "¥0"
                            } else {
                                if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.let { TitleBarHelper.formatAmount(it.toDouble()).length }!! > 14) {
                                    holder.moneyText.text = TitleBarHelper.formatAmount(userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.toDouble()!!).substring(0, 14) + "...".toString()
                                } else {
                                    holder.moneyText.text = TitleBarHelper.formatAmount(userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.toDouble()!!).toString()
                                }
                            }
                            // Showing also refreshes the score text, which masking leaves alone.
                            holder.scoreText.text = userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetScore.toString()
                            holder.toggleButton.setImageResource(R.drawable.icon_eye_white_show)
                            holder.rmbView.visible()
                        }
                    }
                }
                //点击跳转到测评
                holder.container.singleClick {
                    track("家庭资产")
                    // The track call and the wealthFragment tag run before userBean is checked, so
                    // both happen even when the click does nothing else.
                    EventBus.get().getChannel("mine_adapter_click", String::class.java).postValue("wealthFragment")
                    if (userBean != null) {
                        // A score of 0 sends the local broadcast key_jump_wealth from inside the
                        // login gate, for another component to handle. A non-zero score opens the
                        // report through the fragment with no login gate.
                        if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetScore == 0) {
                            context.isLoginEx {
                                LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(Intent("key_jump_wealth"))
                            }
                        } else {
                            fragment.wealthReport()
                        }
                    }
                }
                // Data binding starts here. With no bean the card keeps its layout defaults or
                // whatever a previous bind set.
                if (userBean == null) return
                if (amountVisible) {
                    // A non-empty amount is shown next to the currency symbol. An empty one hides
                    // both and shows the moneyView placeholder instead.
                    if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney != null &&
                            userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.length != 0) {
                        // Formatted amounts longer than 14 characters are cut to their first 14
                        // and given "...", so an 18-character result shows as 17 characters.
                        // Results of 14 or fewer are shown whole.
                        if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.let { TitleBarHelper.formatAmount(it.toDouble()).length }!! > 14) {
                            holder.moneyText.text = TitleBarHelper.formatAmount(userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.toDouble()!!).substring(0, 14) + "...".toString()
                        } else {
                            holder.moneyText.text = TitleBarHelper.formatAmount(userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetMoney?.toDouble()!!).toString()
                        }
                        holder.moneyText.visible()
                        holder.rmbView.visible()
                        holder.moneyView.gone()
                    } else {
                        holder.moneyText.gone()
                        holder.rmbView.gone()
                        holder.moneyView.visible()
                    }

                    // A non-zero score shows the number. A score of 0 hides it and shows the
                    // scoreView placeholder, whether or not the user is logged in.
                    if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetScore != 0) {
                        holder.scoreText.visibility = View.VISIBLE
                        holder.scoreView.gone()
                    } else {
                        holder.scoreText.visibility = View.GONE
                        if (isLogin()) {
                            if (userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetScore == 0) {
                                holder.scoreView.visible()
                            } else {
                                holder.scoreView.gone()
                            }
                        } else {
                            holder.scoreView.visible()
                        }
                    }
                    holder.scoreText.text = userBean?.mySpaceLayoutResp?.familyAssetsResponse!!.assetScore.toString()
                    // Resets the eye to open, since a recycled holder may still show the closed
                    // icon.
                    holder.toggleButton.setImageResource(R.drawable.icon_eye_white_show)
                } else {
                    // While masked, only the text, the eye icon and the currency symbol are set
                    // here; score and placeholder visibility keep their previous state. The bind
                    // path masks with three asterisks, the click handler with four.
                    holder.moneyText.text = "***"
                    holder.toggleButton.setImageResource(R.drawable.icon_eye_white_close)
                    holder.rmbView.invisible()
                }
            }
            is FamilyProtectionViewHolder -> {
                // Opens the protection page through the fragment with no login gate, and the click
                // works even before data arrives.
                holder.container.singleClick {
                    //保险保障
                    track("家庭保障")
                    fragment.jumpFourMoney()
                }
                if (userBean == null) return
                // Counts are rendered with toString, so 3 policies show as "3 份保单" and 2 people as
                // "2 位家人".
                val protectNum = userBean?.mySpaceLayoutResp?.familyProtectionResponse!!.protectionNumber.toString()
                val protectPNum = userBean?.mySpaceLayoutResp?.familyProtectionResponse!!.protectionPersonNumber.toString()
                holder.countText.text = "$protectNum 份保单"
                holder.personCountText.text = "$protectPNum 位家人"
                //家人头像
                loadFamilyIcons(holder.familyIconsView,
                        userBean?.mySpaceLayoutResp?.familyProtectionResponse!!.familyInfoResponses as ArrayList<HeadIconInfo>)
                // The icons have already been filled from familyInfoResponses; the cast requires
                // that list to be an ArrayList at run time. When logged in, a protection count of
                // 0 swaps the count text for the countView placeholder. When logged out, the
                // placeholder and a default person text are shown, and ivOne is forced visible
                // with a default icon, background and 1dp padding, overriding what loadFamilyIcons
                // set.
                if (isLogin()) {
                    holder.countText.visible()
                    if (userBean?.mySpaceLayoutResp?.familyProtectionResponse!!.protectionNumber == 0) {
                        holder.countView.visible()
                        holder.countText.gone()
                    } else {
                        holder.countView.gone()
                        holder.countText.visible()
                    }
                } else {
                    holder.countText.gone()
                    holder.countView.visible()
                    holder.personCountText.text = context.getString(R.string.mine_family_protection_default)
                    holder.familyIconsView.findViewById<ImageView>(R.id.ivOne).visible()
                    holder.familyIconsView.findViewById<ImageView>(R.id.ivOne).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_mine_default_id))
                    holder.familyIconsView.findViewById<ImageView>(R.id.ivOne).setBackgroundResource(R.drawable.shape_wealth_health_circle_in)
                    holder.familyIconsView.findViewById<ImageView>(R.id.ivOne).setPadding(1.dpToPx(), 1.dpToPx(), 1.dpToPx(), 1.dpToPx())
                }
            }
            is ContentViewHolder -> {
                //福利
                holder.welfareItem.singleClick {
                    // Each content entry is wired here on every bind. Most record a track call
                    // with their label and then run their navigation inside a context.isLoginEx
                    // block, passing a route string, a web URL or nothing.
                    track("我的福利")
                    "app://user/welfare".let { url ->
                        context.isLoginEx(url) {
                            // Opened through the fragment's startActLauncher like the profile
                            // editors, unlike the entries below, which start activities directly.
                            fragment.startActLauncher.launch(Intent(context, MineWelfareActivity::class.java))
                        }
                    }
                }
                //自选
                holder.fundItem.singleClick {
                    track("自选")
                    // The same URL serves as the isLoginEx argument and as the page to load, and
                    // the title comes from a string resource.
                    context.isLoginEx(UrlConfig.WebUrls.optionalUrl()) {
                        Internals.startActivity(context, CommonWebViewActivity::class.java,
                                "key_web_url" to UrlConfig.WebUrls.optionalUrl(),
                                "key_web_title" to context.resources.getString(R.string.optional)
                        )
                    }
                }
                holder.chitItem.singleClick {
                    track("保单")
                    when ("prod") {
                        "sit", "dev", "uat" -> {
                            context.isLoginEx(UrlConfig.WebUrls.chitTestUrl()) {
                                Internals.startActivity(this, CommonWebViewActivity::class.java,
                                        "key_web_url" to UrlConfig.WebUrls.chitTestUrl(),
                                        "key_web_title" to context.resources.getString(R.string.app_name)
                                )
                            }
                        }
                        else -> {
                            context.isLoginEx(UrlConfig.WebUrls.chitUrl()) {
                                Internals.startActivity(this, CommonWebViewActivity::class.java,
                                        "key_web_url" to UrlConfig.WebUrls.chitUrl(),
                                        "key_web_title" to context.resources.getString(R.string.app_name)
                                )
                            }
                        }
                    }

                }
                //我的收藏
                holder.collectItem.singleClick {
                    track("我的收藏")
                    "app://user/collection".let { url ->
                        context.isLoginEx(url) {
                            startActivity(Intent(context, MineCollectActivity::class.java))
                        }
                    }
                }
                //活动
                holder.actItem.singleClick {
                    track("我的活动")
                    "app://user/activity".let { url ->
                        context.isLoginEx(url) {
                            startActivity(Intent(context, MyActActivity::class.java))
                        }
                    }
                }
                //I欣赏
                holder.praiseItem.singleClick {
                    "app://iPraise".let { url ->
                        context.isLoginEx(url) {
                            // This entry, the message bar, the life-space entry and business
                            // cooperation record no track event.
                            startActivity(Intent(context, IPraiseActivity::class.java))
                        }
                    }
                }
                //新布告栏
                holder.messageBarItem.singleClick {
                    "app://new/messageBar".let { url ->
                        context.isLoginEx(url) {
                            Internals.startActivity(this, NewMessageBarActivity::class.java)
                        }
                    }
                }
                //必读
                holder.mustReadItem.singleClick {
                    track("必读")
                    context.isLoginEx(UrlConfig.WebUrls.mustReadUrl()) {
                        // key_web_title_new with key_web_show_loading_type 1 is the pairing the
                        // life-space entry also uses, while the privacy and contract pages pass
                        // key_web_title instead.
                        Internals.startActivity(this, CommonWebViewActivity::class.java,
                                "key_web_url" to UrlConfig.WebUrls.mustReadUrl(),
                                "key_web_title_new" to context.resources.getString(R.string.mine_item_content_mustread),
                                "key_web_show_loading_type" to 1
                        )
                    }
                }
                //生活空间
                holder.sevenItem.singleClick {
                    // With a URL, the intent is built first and started inside the login gate.
                    // Without one, a logged-out user is sent straight to
                    // LoginRegistrationActivity, and a logged-in user's click does nothing.
                    if (liveSpaceUrl.isNotEmpty()) {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("key_web_url", liveSpaceUrl)
                        intent.putExtra("key_web_title_new", context.resources.getString(R.string.mine_item_content_lifespace))
                        intent.putExtra("key_web_show_loading_type", 1)
                        context.isLoginEx(liveSpaceUrl) {
                            startActivity(intent)
                        }
                    } else {
                        if (!isLogin()) {
                            Internals.startActivity(context, LoginRegistrationActivity::class.java)
                        }
                    }
                }
                //好友
                holder.friendItem.singleClick {
                    track("邀请好友")
                    // Posts crlFriend before the login gate, and the share itself runs through the
                    // fragment.
                    EventBus.get().getChannel("mine_adapter_click", String::class.java).postValue("crlFriend")
                    context.isLoginEx {
                        fragment.shareToWechat()
                    }
                }
                //   隐私政策
                holder.privacyPolicyItem.singleClick {
                    track("隐私政策")
                    context.isLoginEx(UrlConfig.WebUrls.privacyPolicyUrl()) {
                        Internals.startActivity(this, CommonWebViewActivity::class.java,
                                "key_web_url" to UrlConfig.WebUrls.privacyPolicyUrl(),
                                "key_web_title" to context.resources.getString(R.string.privacyPolicy),
                                "key_web_show_loading_type" to 1
                        )
                    }
                }
                //   服务合同
                holder.serviceContractItem.singleClick {
                    track("服务合同")
                    context.isLoginEx(UrlConfig.WebUrls.serviceContractUrl()) {
                        Internals.startActivity(this, CommonWebViewActivity::class.java,
                                "key_web_url" to UrlConfig.WebUrls.serviceContractUrl(),
                                "key_web_title" to context.resources.getString(R.string.mine_item_content_service),
                                "key_web_show_loading_type" to 1
                        )
                    }
                }

                //   营米我的营米
                holder.yingmiItem.singleClick {
                    track("我的营米")
                    // The request is mapped on every click before the login gate, and the mapped
                    // value is what the interim page receives under commonStartWebInterimPageData.
                    val yingMiTransitReq = WebInterimParamsMapper.buildYingMiParams(
                            YingMiTransitReq(
                                    3,
                                    "0"
                            )
                    )
                    EventBus.get().getChannel("mine_adapter_click", String::class.java).postValue("crlMyYingmi")
                    context.isLoginEx {
                        Internals.startActivity(context, CommonStartWebInterimPageActivity::class.java, "commonStartWebInterimPageData" to yingMiTransitReq)
                    }
                }
                //   商户合作
                holder.businessCooperationItem.singleClick {
                    // Follows the privacy-policy pattern of URL, titled web page and loading type
                    // 1, but without a track call.
                    context.isLoginEx(UrlConfig.WebUrls.businessCooperationUrl()) {
                        Internals.startActivity(this, CommonWebViewActivity::class.java,
                                "key_web_url" to UrlConfig.WebUrls.businessCooperationUrl(),
                                "key_web_title" to context.resources.getString(R.string.mine_item_business_cooperation),
                                "key_web_show_loading_type" to 1
                        )
                    }
                }

                // Only the welfare badge depends on data, and all entries above are wired even
                // while userBean is null.
                if (userBean == null) return
                // A totalSize of 0 hides the welfare dot, and any other value, such as 3, shows
                // it. mNewWelfare must be non-null once userBean is set.
                if (userBean?.mNewWelfare!!.totalSize == 0) {
                    holder.welfareItem.hideCircle()
                } else {
                    holder.welfareItem.setCircle()
                }
            }
        }
    }

    /**
     * Looks up the header views once per holder so that binds reuse them.
     */
    inner class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val editText: TextView = itemView.findViewById(R.id.mine_item_top_tv_edit)
        val avatar: ImageView = itemView.findViewById(R.id.ivPhoto)
        val editIcon: ImageView = itemView.findViewById(R.id.iv_edit)
        val nickName: TextView = itemView.findViewById(R.id.tvMineNickName)
        val timeText: TextView = itemView.findViewById(R.id.tvMineTime)
        val timeIcon: ImageView = itemView.findViewById(R.id.ivMineTime)
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lookButton: Button = itemView.findViewById(R.id.btn_look)
    }

    /**
     * moneyView and scoreView are placeholders shown in place of moneyText and scoreText when
     * there is no amount or the score is 0. rmbView is the currency symbol, which is hidden or
     * made invisible along with the amount.
     */
    inner class FamilyPropertyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val container: ConstraintLayout = itemview.findViewById(R.id.mine_familyproperty_cl)
        val toggleButton: ImageButton = itemview.findViewById(R.id.mine_familyproperty_show_money)
        val moneyText: TextView = itemview.findViewById(R.id.mine_familyproperty_money)
        val scoreText: TextView = itemview.findViewById(R.id.tvHealthNum)

        val moneyView: View = itemview.findViewById(R.id.view_familyproperty_money)
        val scoreView: View = itemview.findViewById(R.id.view_health_score)
        val rmbView: View = itemview.findViewById(R.id.mine_rmb)
    }

    /**
     * familyIconsView is the included row holding ivOne to ivFour that loadFamilyIcons fills.
     * countView replaces countText when there are no policies or no login.
     */
    inner class FamilyProtectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val familyIconsView: View = itemView.findViewById(R.id.includeHead)
        val container: ConstraintLayout = itemView.findViewById(R.id.mine_familyprotection_cl)
        val countText: TextView = itemView.findViewById(R.id.tvFamilyNum)
        val personCountText: TextView = itemView.findViewById(R.id.tvFamilyProNum)
        val countView: View = itemView.findViewById(R.id.view_family_num)
    }

    /**
     * One field per menu entry of the content layout. onBindViewHolder gives each one a click
     * handler, and only welfareItem also takes data, its badge.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val welfareItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_welfare)
        val fundItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_fund)
        val chitItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_chit)
        val collectItem: CommonRelativeLayout = itemView.findViewById(R.id.crlMyCollect)
        val actItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_act)
        val praiseItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_i_praise)
        val messageBarItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_message_bar)
        val mustReadItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_must_read)
        val sevenItem: CommonRelativeLayout = itemView.findViewById(R.id.mine_item_content_seven)
        val friendItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_friend)
        val privacyPolicyItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_privacy_policy)
        val serviceContractItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_service_contract)
        val yingmiItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_my_yingmi)
        val businessCooperationItem: CommonRelativeLayout = itemView.findViewById(R.id.crl_business_cooperation)
    }
}
