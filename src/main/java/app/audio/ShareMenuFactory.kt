/*
 * Builds the share menu entries, one new ShareViewData per call, through a single lazily created
 * factory. Each entry pairs a numeric first argument with a label read from the given Context's
 * resources and a drawable. Wechat friends use 1, moments 2 and long graph 3.
 */
package app.audio

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.ShareViewData

class ShareMenuFactory private constructor() {

    /**
     * The getter of sharedInstance creates the factory on first read and then keeps returning it,
     * so the !! in instance never meets null.
     */
    companion object {
        private var sharedInstance: ShareMenuFactory? = null
            get() {
                if (field == null) {
                    field = ShareMenuFactory()
                }
                return field
            }

        val instance: ShareMenuFactory
            get() = sharedInstance!!
    }

    /**
     * 微信朋友
     */
    fun createWechatFriendsShare(context: Context): ShareViewData {
        // A fresh object each call, so callers can change it without touching another caller's
        // entry.
        val item = ShareViewData(
            1,
            context.resources.getString(R.string.wx_friends),
            R.drawable.icon_web_more_friends
        )
        return item
    }

    /**
     * 长图分享
     */
    fun createLongGraphShare(context: Context): ShareViewData {
        val item = ShareViewData(
            3,
            context.resources.getString(R.string.long_graph_share),
            R.drawable.icon_web_more_share_long_pic
        )
        return item
    }

    /**
     * 微信朋友圈
     */
    fun createWechatMomentsShare(context: Context): ShareViewData {
        val item = ShareViewData(
            2,
            context.resources.getString(R.string.wx_moments),
            R.drawable.icon_web_more_moments
        )
        return item
    }
}
