/*
 * Runs a two-page bottom sheet that collects insurance-tips answers into one InsuranceTipsResp and
 * hands it to a callback when the user finishes. The sheet fills in defaults, then passes that
 * same object to TipsAdapter, whose tab lists and age picker write the user's choices straight
 * into it. The ViewPager2 pages are driven only by the next and back buttons, which also switch
 * the step label and button text. On finish, the mutated object is passed to next and the sheet is
 * dismissed.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.updateItemHeight
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.common.widget.SelectSheet
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.BottomInsuranceChannelTipsEditBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceTipsStep1Binding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceTipsStep2Binding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp

/**
 * resp is shared by reference with TipsAdapter, so every selection made on either page already
 * lives in it by the time next receives it; a non-null resp passed in by the caller is edited in
 * place.
 */
class InsuranceSmallTipsEditSheet(
    ctx: Context,
    var resp: InsuranceTipsResp?,
    val next: (InsuranceTipsResp) -> Unit
) :
    BaseSheet<BottomInsuranceChannelTipsEditBinding>(ctx) {

    init {
        BottomInsuranceChannelTipsEditBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
            // Swiping is disabled so pages change only through next and back, keeping tvStep,
            // tvNext and ivBack in step with the visible page.
            binding.vp2.isUserInputEnabled = false
            // The adapter has exactly two pages, so a limit of 2 keeps both of them alive while
            // the other is shown.
            binding.vp2.offscreenPageLimit = 2
        }
        // Defaults when nothing has been filled in yet
        if (resp == null) {
            // A fresh object gets gender 1, social security 1 and age 30. These values match the
            // ids of the first gender tab and the second social-security tab, so those tabs show
            // as checked on the first bind.
            resp = InsuranceTipsResp().also {
                it.gender = 1
                it.socialSecurity = 1
                it.age = 30
            }
        }
        // A passed-in resp is also patched: a gender of 0 becomes 1 and an age of 0 becomes 30,
        // while its socialSecurity is left as it is.
        if (resp?.gender == 0) resp?.gender = 1
        if (resp?.age == 0) resp?.age = 30
        binding.apply {
            tvStep.text = "1/2"
            vp2.let {
                // The adapter gets a non-null resp, because the block above guarantees one.
                it.adapter = TipsAdapter(ctx, resp!!)
                it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            tvNext.setClickWithTrigger {
                // The button's mode is read from its own text. When the text equals the finish
                // string, the user is on page 2; otherwise the user is on page 1.
                if (tvNext.text.toString() == ctx.getString(R.string.finish)) {
                    next(resp!!)
                    dismiss()
                } else {
                    // Ages from the picker are always between 18 and 105 and the default is 30, so
                    // this check only stops a passed-in resp whose age is below 18 and not 0, for
                    // example 12 or -3.
                    if (resp?.age!! < 18) {
                        ToastUtils.showToast(ctx, ctx.getString(R.string.please_select_age))
                        return@setClickWithTrigger
                    }

                    // The label, the back button, the page, the item height and the step text are
                    // switched together; ivBack's handler undoes exactly these steps.
                    tvNext.text = ctx.getString(R.string.finish)
                    ivBack.setVisible()
                    vp2.setCurrentItem(1, true)
                    // updateItemHeight is called with the index that was just selected, after
                    // setCurrentItem.
                    vp2.updateItemHeight(1)
                    tvStep.text = "2/2"
                }
            }
            // ivBack is only made visible when moving to page 2, so this handler always returns
            // from page 2 to page 1 and hides itself again.
            ivBack.setClickWithTrigger {
                ivBack.setGone()
                tvNext.text = ctx.getString(R.string.next)
                vp2.setCurrentItem(0, true)
                vp2.updateItemHeight(0)
                tvStep.text = "1/2"
            }
        }
    }

    /**
     * Binds the two question pages. Every tab selection and age pick is written directly into
     * resp, and no copy is made.
     */
    class TipsAdapter(private val ctx: Context, val resp: InsuranceTipsResp) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        enum class ItemType {
            STEP1,
            STEP2
        }

        override fun getItemCount(): Int = 2

        /**
         * Position 0 is the personal-details page and position 1 is the lifestyle page; the view
         * type is the enum ordinal.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> ItemType.STEP1.ordinal
                1 -> ItemType.STEP2.ordinal
                else -> ItemType.STEP1.ordinal
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.STEP1.ordinal -> ItemInsuranceTipsStep1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    TipsStep1Vh(it)
                }

                ItemType.STEP2.ordinal -> ItemInsuranceTipsStep2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    TipsStep2Vh(it)
                }

                else -> return ItemInsuranceTipsStep2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    TipsStep2Vh(it)
                }
            }
        }

        inner class TipsStep1Vh(val binding: ItemInsuranceTipsStep1Binding) :
            RecyclerView.ViewHolder(binding.root)

        inner class TipsStep2Vh(val binding: ItemInsuranceTipsStep2Binding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Each bind re-applies tab styling, data and listeners from the current resp. This is how
         * notifyItemChanged(0) refreshes page 1 after an age is picked.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TipsStep1Vh -> {
                    holder.apply {
                        binding.rvGender.let {
                            // All four tab lists on both pages use this same style block.
                            it.setTabParams(TabRecyclerView.TabParams(
                                checkTextColor = R.color.color_E23341,
                                normalTextColor = R.color.color_414056,
                                normalBgColor = R.color.color_F6F7FA,
                                checkBgColor = R.color.color_FFF0F0,
                                radius = 4,
                                checkTextSize = 14,
                                normalTextSize = 14,
                                tabPadding = dpToPxInt(12).let {
                                    // tabPadding is converted from dp: 12dp goes to left and right
                                    // and 8dp to top and bottom, giving Rect(12dp, 8dp, 12dp, 8dp)
                                    // in pixels. radius, text sizes and tabMarginEnd are passed as
                                    // raw numbers.
                                    dpToPxInt(8).let { it1 ->
                                        Rect(
                                            it,
                                            it1,
                                            it,
                                            it1
                                        )
                                    }
                                },
                                tabMarginEnd = 8,
                            ))
                        }
                        binding.rvSocialSecurity.let {
                            it.setTabParams(TabRecyclerView.TabParams(
                                checkTextColor = R.color.color_E23341,
                                normalTextColor = R.color.color_414056,
                                normalBgColor = R.color.color_F6F7FA,
                                checkBgColor = R.color.color_FFF0F0,
                                radius = 4,
                                checkTextSize = 14,
                                normalTextSize = 14,
                                tabPadding = dpToPxInt(12).let {
                                    dpToPxInt(8).let { it1 ->
                                        Rect(
                                            it,
                                            it1,
                                            it,
                                            it1
                                        )
                                    }
                                },
                                tabMarginEnd = 8,
                            ))
                        }
                        // Only the value 1 counts as having social security; any other value,
                        // including 0, checks the tab with id 0 instead.
                        val hasSocialSecurity = resp.socialSecurity == 1
                        // Only gender 1 checks the first tab; any other value, such as 2, checks
                        // the second tab.
                        val isMale = resp.gender == 1

                        // A non-positive age shows an empty field rather than the number.
                        if (resp.age <= 0) {
                            binding.tvAge.text = ""
                        } else {
                            binding.tvAge.text = resp.age.toString()
                        }
                        // The gender tab ids 1 and 2, and the social-security ids 0 and 1 below,
                        // are the same values the setSelect callbacks store in resp. That lets a
                        // rebind reproduce the user's choice.
                        binding.rvGender.setData(
                            arrayListOf(
                                TabRecyclerView.Tab(
                                    title = "男",
                                    isChecked = isMale,
                                    id = 1
                                ),
                                TabRecyclerView.Tab(
                                    title = "女",
                                    isChecked = isMale.not(),
                                    id = 2
                                ),
                            )
                        )
                        binding.rvSocialSecurity.setData(
                            arrayListOf(
                                TabRecyclerView.Tab(
                                    title = "无社保",
                                    isChecked = hasSocialSecurity.not(),
                                    id = 0
                                ),
                                TabRecyclerView.Tab(
                                    title = "有社保",
                                    isChecked = hasSocialSecurity,
                                    id = 1
                                ),
                            )
                        )
                        // Single-choice selection: the chosen tab's id replaces resp.gender.
                        binding.rvGender.setSelect {
                            resp.gender = it.id
                        }
                        binding.rvSocialSecurity.setSelect {
                            resp.socialSecurity = it.id
                        }
                        // The picker is built on the first tap and then reused on later taps.
                        binding.rlAge.setClickWithTrigger {
                            initSheet()
                            sheet?.show()
                        }
                    }
                }


                is TipsStep2Vh -> {
                    holder.apply {
                        binding.rvLifeStep.let {
                            it.setTabParams(TabRecyclerView.TabParams(
                                checkTextColor = R.color.color_E23341,
                                normalTextColor = R.color.color_414056,
                                normalBgColor = R.color.color_F6F7FA,
                                checkBgColor = R.color.color_FFF0F0,
                                radius = 4,
                                checkTextSize = 14,
                                normalTextSize = 14,
                                tabPadding = dpToPxInt(12).let {
                                    dpToPxInt(8).let { it1 ->
                                        Rect(
                                            it,
                                            it1,
                                            it,
                                            it1
                                        )
                                    }
                                },
                                tabMarginEnd = 8,
                            ))
                        }
                        binding.rvSelfTag.let {
                            it.setTabParams(TabRecyclerView.TabParams(
                                checkTextColor = R.color.color_E23341,
                                normalTextColor = R.color.color_414056,
                                normalBgColor = R.color.color_F6F7FA,
                                checkBgColor = R.color.color_FFF0F0,
                                radius = 4,
                                checkTextSize = 14,
                                normalTextSize = 14,
                                tabPadding = dpToPxInt(12).let {
                                    dpToPxInt(8).let { it1 ->
                                        Rect(
                                            it,
                                            it1,
                                            it,
                                            it1
                                        )
                                    }
                                },
                                tabMarginEnd = 8,
                            ))
                        }
                        // These tabs have no ids, so the selection is stored and matched by title.
                        // A tab is checked only when resp.lifeLabel equals its string resource; a
                        // null lifeLabel leaves none checked.
                        binding.rvLifeStep.setData(
                            arrayListOf(
                                TabRecyclerView.Tab(
                                    title = ctx.getString(R.string.single_noble),
                                    isChecked = resp.lifeLabel == ctx.getString(R.string.single_noble),
                                ),
                                TabRecyclerView.Tab(
                                    title = ctx.getString(R.string.two_people_world),
                                    isChecked = resp.lifeLabel == ctx.getString(R.string.two_people_world),
                                ),
                                TabRecyclerView.Tab(
                                    title = ctx.getString(R.string.family_with_children),
                                    isChecked = resp.lifeLabel == ctx.getString(R.string.family_with_children),
                                ),
                            )
                        )
                        // The stored lifeLabel is the tab's displayed title, which is what the
                        // isChecked comparisons above test against.
                        binding.rvLifeStep.setSelect {
                            resp.lifeLabel = it.title
                        }
                        // Multi-choice selection: each change replaces resp.personalLabel with the
                        // titles of all currently selected tabs, rather than adding to the old
                        // list.
                        binding.rvSelfTag.setAllSelect {
                            resp.personalLabel = it.map {
                                it.title
                            }.toMutableList() as ArrayList<String>
                        }
                        // A tag is checked when personalLabel contains its exact title; a null
                        // personalLabel leaves every tag unchecked.
                        binding.rvSelfTag.setData(
                            arrayListOf(
                                TabRecyclerView.Tab(
                                    title = "保险小白",
                                    isChecked = resp.personalLabel?.contains("保险小白") ?: false
                                ),
                                TabRecyclerView.Tab(
                                    title = "旅游达人",
                                    isChecked = resp.personalLabel?.contains("旅游达人") ?: false
                                ),
                                TabRecyclerView.Tab(
                                    title = "我是顶梁柱",
                                    isChecked = resp.personalLabel?.contains("我是顶梁柱") ?: false
                                ),
                                TabRecyclerView.Tab(
                                    title = "品质生活",
                                    isChecked = resp.personalLabel?.contains("品质生活") ?: false
                                ),
                                TabRecyclerView.Tab(
                                    title = "精打细算",
                                    isChecked = resp.personalLabel?.contains("精打细算") ?: false
                                ),
                                TabRecyclerView.Tab(
                                    title = "企业主",
                                    isChecked = resp.personalLabel?.contains("企业主") ?: false
                                ),
                            )
                        )
                    }
                }
            }
        }

        /**
         * Publicly readable but only assigned by initSheet, so one picker instance serves every
         * tap on the age row.
         */
        var sheet: SelectSheet? = null
            private set

        // Lazily builds the age picker with ages 18 to 105
        private fun initSheet() {
            if (sheet == null) {
                // Picking an age stores the item's id, which equals the age shown, in resp and
                // rebinds position 0 so tvAge shows the new value.
                sheet = SelectSheet(ctx) { basicBean ->
                    resp.age = basicBean.id
                    notifyItemChanged(0)
                }
                val dataList = mutableListOf<BasicBean>()
                // The range is inclusive, giving 88 entries from 18 to 105, each with its label
                // text and id set to the same age.
                for (k in 18..105) {
                    val basicBean = BasicBean(k.toString(), id = k)
                    dataList.add(basicBean)
                }
                sheet?.setItems(ArrayList(dataList))
            }
        }
    }
}
