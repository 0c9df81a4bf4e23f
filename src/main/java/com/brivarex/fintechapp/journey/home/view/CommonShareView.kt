/*
 * Builds a shareable card with a date, a title, a header image, a list of items and a bottom hint,
 * and offers it in a dialog that shares a snapshot of the card through WechatUtils. The binding is
 * lazy, but init reads it at once, so the views exist and the RecyclerView gets its layout manager
 * and adapter during construction. showCommonShareDialog creates the view and passes it to
 * CommonShareFragmentDialog as the custom view, together with two share options. It fills the card
 * in the view initializer. When an option is tapped, clContent is rendered to a bitmap and shared
 * with a scene number chosen by the option's category.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.ShareMenuFactory
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.DiaogShareListCommonBinding
import com.brivarex.fintechapp.journey.home.adapters.CommonShareListAdapter
import com.brivarex.fintechapp.journey.home.beans.ICommonShareParams
import java.util.Calendar

/**
 * 通用分享图片View
 * [CommonShareView]
 */
class CommonShareView @JvmOverloads constructor(
    var ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    /**
     * The third argument, true, attaches the inflated layout to this FrameLayout, so reading the
     * binding once is enough to add the content.
     */
    val binding: DiaogShareListCommonBinding by lazy {
        DiaogShareListCommonBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    private val adapter = CommonShareListAdapter()

    /**
     * Fills in the current time, the default title and the default hint; the dialog path calls
     * this and then sets its own title and list.
     */
    fun initDefaults() {
        setDate(System.currentTimeMillis())
        setTitle(ctx.getString(R.string.title_share_hot_windvane))
        setHint(ctx.getString(R.string.str_common_share_hint_no_repo))
    }

    /**
     * Calendar uses the default time zone, and MONTH is zero-based, hence the +1; a MONTH of 2
     * with day 7 shows "03/07" above the four-digit year.
     */
    fun setDate(time: Long) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // MM/dd
        binding.tvDateMonth.text = String.format("%02d", month) + "/" + String.format("%02d", day)
        binding.tvDateYear.text = year.toString()
    }

    fun setTitle(title: String) {
        binding.tvShareTitle.text = title
    }

    fun setTopHeadImage(resourceId: Int) {
        binding.ivBgTop.setImageResource(resourceId)
    }

    fun setHint(hint: String) {
        binding.tvHintBottom.text = hint
    }

    /**
     * The bare read forces the lazy inflation; adapter is declared above this block, so it is
     * already created when it is attached here.
     */
    init {
        binding
        binding.rvContent.layoutManager = LinearLayoutManager(ctx)
        binding.rvContent.adapter = adapter
    }

    /**
     * The dialog path passes at most three items.
     */
    fun setListData(datas: List<ICommonShareParams>) {
        adapter.setItems(datas)
    }

    /**
     * Only clContent is captured into the shared bitmap, so views outside it never appear in the
     * image.
     */
    fun getContentView(): View = binding.clContent

    fun getCommonAdapter() = adapter


    companion object {
        /**
         * 分享图片：列表型
         * @param datas List<ICommonShareParams>
         * @param context AppCompatActivity
         */
        fun showCommonShareDialog(
            datas: List<ICommonShareParams>,
            context: AppCompatActivity,
            shareInit: ((CommonShareView) -> Unit)?
        ) {
            // The list order sets the option order in the dialog; each option's category is
            // matched below.
            val optionList: ArrayList<ShareViewData> = arrayListOf(
                ShareMenuFactory.instance.createWechatFriendsShare(context),
                ShareMenuFactory.instance.createWechatMomentsShare(context),
            )
            val shareView = CommonShareView(context)
            val shareDialog = CommonShareFragmentDialog()
            val fm = context.getAppCompatActivity().supportFragmentManager
            shareDialog.setFragmentManager(fm).setSpanCount(2)
                .setViewDataList(optionList).setItemActionListener { item, _ ->
                    when (item.category) {
                        // Category 1 shares with scene 0 and category 2 with scene 1; any other
                        // category does nothing, and a null bitmap shares nothing.
                        1 -> {
                            val bitmap = BitmapUtils.viewToBitmap(shareView.getContentView())
                            bitmap?.let {
                                WechatUtils.shareImage(it, 0)
                            }
                        }

                        2 -> {
                            val bitmap = BitmapUtils.viewToBitmap(shareView.getContentView())
                            bitmap?.let {
                                WechatUtils.shareImage(it, 1)
                            }
                        }
                    }
                    // Returns true for every tapped item, including categories that matched no
                    // branch.
                    true
                }.setViewInitializer {
                    it.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The defaults run first, then the title and the first three items, and
                    // shareInit runs last so the caller can override any of them.
                    shareView.initDefaults()
                    shareView.setTitle(context.getString(R.string.title_share_hot_windvane))
                    shareView.setListData(datas.take(3))
                    shareInit?.invoke(shareView)
                }
                .setCustomView(shareView)
            // The bitmap is taken when an option is tapped, so it shows the card as the
            // initializer left it.
            shareDialog.show()
        }
    }
}
