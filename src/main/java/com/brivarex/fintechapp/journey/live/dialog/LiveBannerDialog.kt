/*
 * Shows a list of live banners as a bottom-anchored dialog and opens a banner's target link when
 * it is tapped. Callers chain bindFragments and bindBanners before show, because show needs the
 * bound FragmentManager and onCreateView reads the stored banners and element content.
 * onCreateView builds the list, the click handling and a list height that depends on the banner
 * count. onStart then gives the window its final size, background and gravity. A tap on a banner
 * with link info first asks the bound WatchLiveFragment to exit live, and only then opens the link
 * and dismisses.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLiveBannerBinding
import com.brivarex.fintechapp.journey.live.adapter.LiveBannerItemAdapter
import com.brivarex.fintechapp.journey.live.fragment.opt.WatchLiveFragment
import com.brivarex.fintechapp.journey.live.net.bean.Banner
import com.brivarex.fintechapp.journey.sns.module.widget.itemdecoration.LinearDividerDecoration

/**
 * Live BannerDialog
 */
class LiveBannerDialog : BaseDialogFragment() {

    companion object {
        /**
         * Used as the fragment tag for adding this dialog and for finding an earlier copy to
         * remove.
         */
        private val TAG: String = LiveBannerDialog::class.java.simpleName
    }

    private var fragmentManager: FragmentManager? = null
    private var watchLiveFragment: WatchLiveFragment? = null
    private var binding: DialogLiveBannerBinding? = null
    private var banners: List<Banner> = ArrayList()
    private var elementContent: String = ""

    /**
     * Returns this so binding calls can be chained. Without a FragmentManager, show does nothing.
     */
    fun bindFragments(
        fragmentManager: FragmentManager?,
        watchLiveFragment: WatchLiveFragment?
    ) = this.apply {
        this.fragmentManager = fragmentManager
        this.watchLiveFragment = watchLiveFragment
    }

    /**
     * A null list is stored as an empty list, so later code can read banners without null checks.
     * Call this before the view is created; onCreateView reads the list only once.
     */
    fun bindBanners(banners: List<Banner>?, elementContent: String) = this.apply {
        this.elementContent = elementContent
        this.banners = banners ?: ArrayList()
    }

    /**
     * Does nothing when the fragment is not added. The state-loss variant avoids the exception a
     * normal dismiss throws after the host has saved its state.
     */
    override fun dismiss() {
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.bottomDialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window title feature is requested here because requestFeature must run before the
        // dialog's content view is set.
        val attributes = dialog!!.window?.attributes
        attributes?.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        attributes?.apply {
            windowAnimations = R.style.bottomDialogAnimation
        }
        dialog!!.window!!.attributes = attributes
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DialogLiveBannerBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // The callback gets the tapped position, which indexes the same list passed to setBanners.
        // If watchLiveFragment is null, a banner with link info does nothing. A missing login flag
        // defaults to 2.
        val bannerAdapter = LiveBannerItemAdapter(requireContext()) { position ->
            banners[position].apply banner@{
                if (this@banner.targetLinkInfo != null) {
                    watchLiveFragment?.exitLive {
                        context?.let {
                            it.openTargetLink(
                                this@banner.targetLinkInfo!!.targetLinkUrl,
                                "",
                                this@banner.targetLinkInfo!!.targetLinkLoginFlag ?: 2,
                                this@banner.targetLinkInfo
                            )
                        }
                        dismiss()
                    }
                } else {
                    getString(R.string.load_failed_retry).openLink(requireContext())
                    dismiss()
                }
            }
        }

        // Adds dividers between rows, with both insets set to 12 dp through autoSizeDpToPx and a
        // line drawable when that drawable resolves.
        binding.rvBanner.addItemDecoration(
            LinearDividerDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
                12f.autoSizeDpToPx(),
                12f.autoSizeDpToPx(),
                true
            ).apply {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_horizontal_line_f3f3f8
                )?.also { setDrawable(it) }
            }
        )

        binding.rvBanner.setLinearLayoutManager().adapter = bannerAdapter
        bannerAdapter.setBanners(banners, elementContent)
        // Exactly one of the list and the empty layout is visible, depending on whether any
        // banners are bound.
        binding.rvBanner.setVisibilityOfDefaults(banners.isNotEmpty())
        binding.emptyLayout.root.setVisibilityOfDefaults(banners.isNullOrEmpty())
        binding.scrollView.isVerticalScrollBarEnabled = true
        // Example: with a 1080 px screen, dpToPxInt(24) = 72 and dpToPxInt(15) = 45, the height is
        // (1008*100/351 = 287 by integer division) + 45 = 332 px.
        val itemHeight = (
                ((getScreenWidth() - dpToPxInt(24))
                        * 100 / 351) + dpToPxInt(15)
                )
        // Above three banners, the list is capped at three rows plus 12 dp and scrolls. Otherwise
        // it fits every row, so zero banners leave only the 12 dp.
        if (banners.size > 3) {
            binding.rvBanner.isVerticalScrollBarEnabled = true
            val params = binding.rvBanner.layoutParams
            params.height = itemHeight * 3 + dpToPxInt(12)
            binding.rvBanner.layoutParams = params
        } else {
            binding.rvBanner.isVerticalScrollBarEnabled = false
            val params = binding.rvBanner.layoutParams
            params.height = itemHeight * banners.size + dpToPxInt(12)
            binding.rvBanner.layoutParams = params
        }

        this.binding = binding
        return binding.root
    }

    /**
     * Runs after the window exists. It sets full width with content height, replaces the
     * transparent background set in onCreateView, and pins the window to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    window.context.resources,
                    R.drawable.shape_vip_verify_head,
                    null
                )
            )
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Returns silently when bindFragments supplied no manager.
     */
    fun show() {
        val manager =
            fragmentManager ?: return
        val ft = manager.beginTransaction()
        try {
            // Sets the dismissed flag to false and the shown flag to true on the
            // BaseDialogFragment class. If either field lookup or write throws, the standard show
            // is used instead.
            val mDismissField = BaseDialogFragment::class.java.getDeclaredField("mDismissed");
            mDismissField.isAccessible = true;
            mDismissField.set(this, false);
            val mShownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe");
            mShownByMeField.isAccessible = true;
            mShownByMeField.set(this, true)
        } catch (exception: Exception) {
            super.show(ft, TAG)
            return
        }

        // Removes any fragment already under the same tag in this transaction before adding this
        // one. The commit allows state loss.
        val prev = manager.findFragmentByTag(TAG)
        prev?.also { ft.remove(it) }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }

}
