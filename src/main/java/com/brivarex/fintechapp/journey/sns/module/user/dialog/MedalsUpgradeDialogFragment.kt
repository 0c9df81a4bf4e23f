package com.brivarex.fintechapp.journey.sns.module.user.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogMedalsUpgradeBinding
import com.brivarex.fintechapp.journey.sns.module.user.adapter.MedalUpgradeAdapter
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.UnreadMedal
import com.brivarex.fintechapp.journey.sns.module.user.viewmodel.MedalInfoViewModel

class MedalsUpgradeDialogFragment : BaseDialogFragment() {

    private var fragmentManager: FragmentManager? = null
    private var binding: DialogMedalsUpgradeBinding? = null
    private var medalStatus: MedalStatusRsp? = null
    private var viewModel: MedalInfoViewModel? = null
    private var currentPage = 0

    companion object {
        private val TAG: String = MedalsUpgradeDialogFragment::class.java.simpleName
    }

    /**
     * Inset the ViewPager2's inner RecyclerView by 84dp on each side, with clipping off, so
     * neighbouring medals peek in beside the centred one. This is skipped if the first child is
     * not a RecyclerView.
     */
    private fun initPager(pager: ViewPager2) {
        val recyclerView = pager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setPadding(84.dpToPxInt(), 0, 84.dpToPxInt(), 0)
            recyclerView.setClipToPadding(false)
        }
        // Keeps up to three pages on each side laid out, so peeking neighbours are already drawn
        // and transformed.
        pager.offscreenPageLimit = 3
        applyPageTransformer(pager)

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The confirm button reads this to act on the medal currently shown.
                currentPage = position
                binding?.run {
                    val curMedal: UnreadMedal? =
                        if (medalStatus == null || medalStatus?.unreadMedalList == null) null else medalStatus?.unreadMedalList?.getOrNull(
                            position
                        )
                    tvMedalDesc.text = curMedal?.ruleDescription
                    tvMedalAchieve.text = curMedal?.medalName
                }
            }
        })
    }

    private fun applyPageTransformer(pager: ViewPager2) {
        pager.setPageTransformer(object : ViewPager2.PageTransformer {
            private val minScale = 0.53f
            private val minAlpha = 0.3f
            override fun transformPage(page: View, position: Float) {
                // Shifts each page by -4dp per page of offset, e.g. -4dp at position 1 and +4dp at
                // position -1, pulling side pages toward the centre.
                page.translationX = (-4).dpToPxInt() * position
                if (position <= -1f || position >= 1f) {
                    page.alpha = minAlpha
                    page.scaleX = minScale
                    page.scaleY = minScale
                } else if (position > -1f && position < 0) {        //(-1,0)
                    // Interpolates linearly on both sides. At position -0.5, alpha is 0.7 * -0.5 +
                    // 1 = 0.65 and scale is 0.765, the same as at +0.5.
                    val factor: Float = (1 - minAlpha) * position + 1
                    page.alpha = factor
                    val scale: Float = (1 - minScale) * position + 1
                    page.scaleX = scale
                    page.scaleY = 1 + (1 - minScale) * position
                } else if (position == 0f) {                //[0]
                    page.alpha = 1f
                    page.scaleX = 1f
                    page.scaleY = 1f
                } else if (position > 0 && position < 1) {            //(0,1)
                    page.alpha = 1 - (1 - minAlpha) * position
                    page.scaleX = 1 - (1 - minScale) * position
                    page.scaleY = 1 - (1 - minScale) * position
                }
            }
        })
    }

    private fun showMedalCount(medalNumStr: String) {
        binding?.tvMedalNum?.run {
            text = getString(R.string.medal_upgrade_medal_num, medalNumStr)
            setMovementMethod(LinkMovementMethod.getInstance())
            val spannable = SpannableStringBuilder(text.toString())
            // Colours the characters from index 3 for the length of the count. For "12" that is
            // indices 3 to 5, so the formatted string must place the number at offset 3.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.color_E23341
                    )
                ), 3, medalNumStr.length + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            text = spannable
        }
    }

    /**
     * Must be called before the view is created, since onCreateView reads it for the adapter and
     * the count.
     */
    fun setMedalStatus(data: MedalStatusRsp): MedalsUpgradeDialogFragment {
        medalStatus = data
        return this
    }

    fun setFragmentManager(fm: FragmentManager): MedalsUpgradeDialogFragment {
        fragmentManager = fm
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogMedalsUpgradeBinding.inflate(LayoutInflater.from(context), container, false)
        viewModel = ViewModelProvider(this).get(MedalInfoViewModel::class.java)
        initPager(binding!!.vpMedal)
        binding?.vpMedal?.adapter = MedalUpgradeAdapter().apply {
            setUnreadMedals(medalStatus?.unreadMedalList)
        }
        showMedalCount(if (medalStatus?.unreadCount == null) "0" else medalStatus?.unreadCount.toString())
        binding?.tvMedalConfirm?.setClickWithTrigger {
            val curMedal: UnreadMedal? =
                if (medalStatus == null || medalStatus?.unreadMedalList == null) null else medalStatus?.unreadMedalList?.getOrNull(
                    currentPage
                )
            // Without both an id and a code, tapping confirm does nothing.
            if (curMedal?.medalId != null && curMedal.medalCode != null) {
                viewModel?.wearMedal(
                    curMedal.medalId!!, curMedal.medalCode!!, true
                ) { errMsg ->
                    context?.run {
                        ToastUtils.showRepeatableToast(this, errMsg)
                    }
                    dismiss()
                }
            }
        }
        // Close the dialog once a medal has been worn or taken off
        LiveEventBus.getInstance()
            .getOrCreateLiveData("medal_wear_or_cancel", String::class.java)
            .observe(this) {
                dismiss()
            }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val view = this
            // Width is 85% of the screen, e.g. 1080px gives 918px. It is set here because the
            // dialog window exists only from onStart.
            view.setLayout((getScreenWidth() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            view.setGravity(Gravity.CENTER)
        }
    }

    fun show() {
        // Nothing is shown unless setFragmentManager was called first.
        fragmentManager?.run {
            val ft = this.beginTransaction()
            val prev = this.findFragmentByTag(
                TAG
            )
            // Removes any dialog already added under TAG, so only one is attached.
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this@MedalsUpgradeDialogFragment, TAG)
            // Allows showing after state is saved instead of throwing.
            ft.commitAllowingStateLoss()
        }
    }

}
