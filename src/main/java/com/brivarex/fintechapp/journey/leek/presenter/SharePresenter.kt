/*
 * Fills two kinds of share card from one Jiuyan response: a star card with a header and a selected
 * factor flanked by its neighbours, and a card of up to three rows comparing long and short factor
 * lists. The public bind methods copy scores, titles and dates into views supplied by view
 * bindings. They share private helpers for the rank medal of a list position, the style of a
 * classification tag and the item-type icon. Titles in the row card are fitted later on the view's
 * message queue, after the row exists.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.TextViewEndImage
import com.brivarex.fintechapp.journey.databinding.ItemResearchLeekItemForShareBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanStarBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanVegetarianBinding
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Holds no fields, so every result comes only from the binding and data passed in, and one
 * instance can bind any number of cards.
 */
class SharePresenter {
    /**
     * Maps a zero-based list position to a medal. Positions 0, 1 and 2 get gold, silver and
     * copper, and every other position gets null. Callers pass null on to
     * setCompoundDrawablesRelativeWithIntrinsicBounds, which leaves that drawable slot empty.
     */
    private fun getRankIcon(position: Int, context: Context): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_gold)
            1 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_silver)
            2 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_copper)
            else -> null
        }
    }

    /**
     * Keeps only the text before the first "@", so "Rate cut@x@y" becomes "Rate cut". The result
     * never contains "@", so running it twice, as setTitle and applyTitleText do, gives the same
     * text.
     */
    private fun formatTitle(title: String): String {
        return if (title.contains("@")) title.substringBefore("@") else title
    }

    /**
     * Picks the suffix used to fit the title into two lines, passing the view's current width, and
     * lets the boolean callback from setVisibleText decide whether rightTextView shows a marker. A
     * link takes priority over a description. When neither is present, the marker comes from a
     * two-step check.
     */
    private fun applyTitleText(
        bean: FactorBean,
        textView: TextViewEndImage,
        presenter: SharePresenter,
        title: Ref.ObjectRef<String>,
        rightTextView: TextView,
    ) {
        // A non-empty linkUrl fits the title against " >". On pass, the separate right view shows
        // ">". Otherwise it is hidden with setInvisible.
        bean.linkUrl.let { url ->
            if (!url.isNullOrEmpty()) {
                textView.setVisibleText(2, formatTitle(title.element),
                    textView.width, " >") { pass ->
                    if (pass) {
                        rightTextView.text = ">"
                        rightTextView.setVisible()
                    } else
                        rightTextView.setInvisible()
                }
            } else {
                // Without a link, a non-empty description is handled the same way, with " ⓘ" as
                // the suffix and "ⓘ" as the marker.
                bean.description.let { description ->
                    if (!description.isNullOrEmpty()) {
                        textView.setVisibleText(2, formatTitle(title.element),
                            textView.width, " ⓘ") { pass ->
                            if (pass) {
                                rightTextView.text = "ⓘ"
                                rightTextView.setVisible()
                            } else
                                rightTextView.setInvisible()
                        }
                    } else {
                        // With neither a link nor a description, a first fit is tried with "ⓘ" and
                        // no leading space. Only if that passes is the fit redone with " ⓘ" to
                        // settle the marker.
                        textView.setVisibleText(2, formatTitle(title.element),
                            textView.width, "ⓘ") { pass ->
                            if (pass) {
                                // The second call replaces the outcome of the first. Its own pass
                                // value alone decides whether "ⓘ" is shown.
                                textView.setVisibleText(2, presenter.formatTitle(title.element),
                                    textView.width, " ⓘ") { pass ->
                                    if (pass) {
                                        rightTextView.text = "ⓘ"
                                        rightTextView.setVisible()
                                    } else
                                        rightTextView.setInvisible()
                                }
                            } else {
                                // If even the shorter suffix fails, the title is written straight
                                // to the view without setVisibleText, and no marker is shown.
                                textView.text = presenter.formatTitle(title.element)
                                rightTextView.setInvisible()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from bindVegetarian before the row is added to llContent. At that moment the title
     * view has not been laid out and its width is still 0. The fitting therefore runs in a posted
     * block, and textView.width is read only when that block runs.
     */
    private fun setTitle(bean: FactorBean, textView: TextViewEndImage, rightTextView: TextView) {
        // A mutable holder created per call, so the posted block reads the formatted title through
        // it. Each title view gets its own holder.
        val title = Ref.ObjectRef<String>()
        title.element = formatTitle(bean.title)

        val presenter = this@SharePresenter
        // Runs after this method returns. Until then the view keeps the plain title that
        // bindVegetarian assigned just before.
        textView.post {
            applyTitleText(bean, textView, presenter, title, rightTextView)
        }
    }

    /**
     * Styles a tag according to which layout slot its view id belongs to. Ids not listed are left
     * unchanged. Every branch uses 2dp rounded corners. The likong branches also set the text
     * colour, while the lihao branches leave it as it is.
     */
    private fun applyTagStyle(textView: TextView) {
        when (textView.id) {
            R.id.lihao_news_lv_point1, R.id.lihao_news_lv_point3 -> {
                // A new GradientDrawable is built on every call. The alpha change below therefore
                // affects only this tag and not the other slots.
                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(textView.context, R.color.white))
                drawable.cornerRadius = 2.dpToPxInt().toFloat()
                // 127 of 255 draws the outer lihao slots at about half opacity. The middle slot
                // keeps full white.
                drawable.alpha = 127
                textView.background = drawable
            }

            R.id.lihao_news_lv_point2 -> {
                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(textView.context, R.color.white))
                drawable.cornerRadius = 2.dpToPxInt().toFloat()
                textView.background = drawable
            }

            // The outer likong slots use the color_78899F background with color_182D4C text. The
            // middle likong slot uses white with color_24003C.
            R.id.likong_news_lv_point1, R.id.likong_news_lv_point3 -> {
                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(textView.context, R.color.color_78899F))
                drawable.cornerRadius = 2.dpToPxInt().toFloat()
                textView.background = drawable
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_182D4C))
            }

            R.id.likong_news_lv_point2 -> {
                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(textView.context, R.color.white))
                drawable.cornerRadius = 2.dpToPxInt().toFloat()
                textView.background = drawable
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_24003C))
            }
        }
    }

    /**
     * The tag is styled even when it ends up hidden. Null and "" both count as no classification
     * and hide the view with setGone.
     */
    private fun bindClassification(view: TextView, bean: FactorBean) {
        // Styling comes first, so a view that is later shown again already has its background and
        // colour.
        applyTagStyle(view)
        if (bean.classification.isNullOrEmpty()) {
            view.setGone()
        } else {
            view.text = bean.classification
            view.setVisible()
        }
    }

    /**
     * Only the exact strings "NEWS" and "VIDEO" get an icon. Any other value, null included, hides
     * the view with setInvisible.
     */
    private fun bindItemIcon(bean: FactorBean, view: ImageView) {
        when (bean.itemType) {
            "NEWS" -> {
                view.setVisible()
                view.setImageResource(R.drawable.icon_factor_information)
            }

            "VIDEO" -> {
                view.setVisible()
                view.setImageResource(R.drawable.icon_factor_video)
            }

            else -> view.setInvisible()
        }
    }

    /**
     * Writes the header of the star card: the total score, the date the score takes effect, and
     * the long and short scores with their labels.
     */
    fun bindStarHeader(binding: ViewShareJiuYanStarBinding, jiuyan: Jiuyan) {
        binding.tvTotalScore.text = jiuyan.totalScore_2.toString()
        // A null effectTime is passed as 0L, so the date line is still formatted with the "MM-dd"
        // pattern.
        binding.tvInvestTime.text = binding.tvInvestTime.context
            .getString(R.string.jiuyan_invest_time)
            .format(DateUtils.formatTime((jiuyan.effectTime ?: 0L), "MM-dd"))
        // Each label and score pair is written to both the lihao and the likong views. The header
        // is then filled whichever factor layout bindFactors makes visible.
        binding.tvLihaoLongScore.text = binding.tvLihaoLongScore.context.getString(R.string.star_lihao) + " " + jiuyan.longScore_2
        binding.tvLikongLongScore.text = binding.tvLikongLongScore.context.getString(R.string.star_lihao) + " " + jiuyan.longScore_2
        binding.tvLihaoShortScore.text = binding.tvLihaoShortScore.context.getString(R.string.star_likong) + " " + jiuyan.shortScore_2
        binding.tvLikongShortScore.text = binding.tvLikongShortScore.context.getString(R.string.star_likong) + " " + jiuyan.shortScore_2
    }

    // Shows the selected factor in the middle slot, with its previous and next factor around it (wrapping at the ends)
    fun bindFactors(
        isLong: Boolean,
        mBinding: ViewShareJiuYanStarBinding,
        jiuyan: Jiuyan,
        factorId: String?,
    ) {
        // The long and short branches are identical apart from the list and the views they use.
        // For the selected factor, the neighbour slots wrap around the list, so a one-entry list
        // shows that entry in every slot. If no factorId matches, none of the factor views are touched
        // and they keep whatever they showed before.
        if (isLong) {
            // The long card swaps the star background and shows only the lihao factor block. The
            // short branch below does the reverse.
            mBinding.ivStarBg.setImageResource(R.drawable.pic_share_lihao_star)
            mBinding.llLihaoFactors.visibility = View.VISIBLE
            mBinding.llLikongFactors.visibility = View.GONE
            (jiuyan.longFactorList.size).let { longSize ->
                for (i in 0 until longSize) {
                    // The loop has no break. If several entries share the factorId, the last match
                    // overwrites the views, so the highest matching index wins. An empty list
                    // never enters the loop.
                    val item = jiuyan.longFactorList[i]
                    if (item.factorId == factorId) {
                        mBinding.tvLihaoScore2.text = jiuyan.longFactorList[i].score
                        mBinding.tvLihaoTitle2.text = jiuyan.longFactorList[i].title
                        bindClassification(mBinding.lihaoNewsLvPoint2, jiuyan.longFactorList[i])
                        // The medal goes in the top drawable slot and follows the entry's index in
                        // the list, not the slot it appears in. The centre shows gold only when
                        // the selected factor is at index 0.
                        mBinding.tvLihaoScore2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, getRankIcon(i, mBinding.tvLihaoScore2.context), null, null
                        )
                        bindItemIcon(jiuyan.longFactorList[i], mBinding.ivLihaoType2)

                        // First entry selected. The left slot takes the last entry and the right
                        // slot takes index 1 % size. With 5 entries that is index 4 on the left,
                        // showing no medal, and index 1 on the right, showing silver. With 2
                        // entries, index 1 fills both neighbour slots.
                        if (i == 0) {
                            mBinding.tvLihaoScore1.text = jiuyan.longFactorList[longSize - 1].score
                            mBinding.tvLihaoTitle1.text = jiuyan.longFactorList[longSize - 1].title
                            bindClassification(mBinding.lihaoNewsLvPoint1, jiuyan.longFactorList[longSize - 1])
                            mBinding.tvLihaoScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(longSize - 1, mBinding.tvLihaoScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[longSize - 1], mBinding.ivLihaoType1)

                            mBinding.tvLihaoScore3.text = jiuyan.longFactorList[(i + 1) % longSize].score
                            mBinding.tvLihaoTitle3.text = jiuyan.longFactorList[(i + 1) % longSize].title
                            bindClassification(mBinding.lihaoNewsLvPoint3, jiuyan.longFactorList[(i + 1) % longSize])
                            mBinding.tvLihaoScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon((i + 1) % longSize, mBinding.tvLihaoScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[(i + 1) % longSize], mBinding.ivLihaoType3)
                        } else if (i == longSize - 1) {
                            // Last entry selected, so the right slot wraps to index 0. With 5
                            // entries and i = 4, the slots show 3, 4 and 0. With 2 entries and i =
                            // 1, index 0 fills both neighbours.
                            mBinding.tvLihaoScore1.text = jiuyan.longFactorList[i - 1].score
                            mBinding.tvLihaoTitle1.text = jiuyan.longFactorList[i - 1].title
                            bindClassification(mBinding.lihaoNewsLvPoint1, jiuyan.longFactorList[i - 1])
                            mBinding.tvLihaoScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i - 1, mBinding.tvLihaoScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[i - 1], mBinding.ivLihaoType1)

                            mBinding.tvLihaoScore3.text = jiuyan.longFactorList[0].score
                            mBinding.tvLihaoTitle3.text = jiuyan.longFactorList[0].title
                            bindClassification(mBinding.lihaoNewsLvPoint3, jiuyan.longFactorList[0])
                            mBinding.tvLihaoScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(0, mBinding.tvLihaoScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[0], mBinding.ivLihaoType3)
                        } else {
                            // Middle entry, so plain i - 1 and i + 1 stay in range. With 5 entries
                            // and i = 2, the slots show indices 1, 2 and 3, and those with a medal
                            // show silver, copper and none.
                            mBinding.tvLihaoScore1.text = jiuyan.longFactorList[i - 1].score
                            mBinding.tvLihaoTitle1.text = jiuyan.longFactorList[i - 1].title
                            bindClassification(mBinding.lihaoNewsLvPoint1, jiuyan.longFactorList[i - 1])
                            mBinding.tvLihaoScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i - 1, mBinding.tvLihaoScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[i - 1], mBinding.ivLihaoType1)

                            mBinding.tvLihaoScore3.text = jiuyan.longFactorList[i + 1].score
                            mBinding.tvLihaoTitle3.text = jiuyan.longFactorList[i + 1].title
                            bindClassification(mBinding.lihaoNewsLvPoint3, jiuyan.longFactorList[i + 1])
                            mBinding.tvLihaoScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i + 1, mBinding.tvLihaoScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.longFactorList[i + 1], mBinding.ivLihaoType3)
                        }
                    }
                }
            }
        } else {
            // Uses the same wrap rules on shortFactorList. Here longSize holds the short list's
            // size, and a duplicate factorId again resolves to the last match.
            mBinding.ivStarBg.setImageResource(R.drawable.pic_share_likong_star)
            mBinding.llLihaoFactors.visibility = View.GONE
            mBinding.llLikongFactors.visibility = View.VISIBLE
            (jiuyan.shortFactorList.size).let { longSize ->
                for (i in 0 until longSize) {
                    val item = jiuyan.shortFactorList[i]
                    if (item.factorId == factorId) {
                        mBinding.tvLikongScore2.text = jiuyan.shortFactorList[i].score
                        mBinding.tvLikongTitle2.text = jiuyan.shortFactorList[i].title
                        bindClassification(mBinding.likongNewsLvPoint2, jiuyan.shortFactorList[i])
                        mBinding.tvLikongScore2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, getRankIcon(i, mBinding.tvLikongScore2.context), null, null
                        )
                        bindItemIcon(jiuyan.shortFactorList[i], mBinding.ivLikongType2)

                        if (i == 0) {
                            mBinding.tvLikongScore1.text = jiuyan.shortFactorList[longSize - 1].score
                            mBinding.tvLikongTitle1.text = jiuyan.shortFactorList[longSize - 1].title
                            bindClassification(mBinding.likongNewsLvPoint1, jiuyan.shortFactorList[longSize - 1])
                            mBinding.tvLikongScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(longSize - 1, mBinding.tvLikongScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[longSize - 1], mBinding.ivLikongType1)

                            mBinding.tvLikongScore3.text = jiuyan.shortFactorList[(i + 1) % longSize].score
                            mBinding.tvLikongTitle3.text = jiuyan.shortFactorList[(i + 1) % longSize].title
                            bindClassification(mBinding.likongNewsLvPoint3, jiuyan.shortFactorList[(i + 1) % longSize])
                            mBinding.tvLikongScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon((i + 1) % longSize, mBinding.tvLikongScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[(i + 1) % longSize], mBinding.ivLikongType3)
                        } else if (i == longSize - 1) {
                            mBinding.tvLikongScore1.text = jiuyan.shortFactorList[i - 1].score
                            mBinding.tvLikongTitle1.text = jiuyan.shortFactorList[i - 1].title
                            bindClassification(mBinding.likongNewsLvPoint1, jiuyan.shortFactorList[i - 1])
                            mBinding.tvLikongScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i - 1, mBinding.tvLikongScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[i - 1], mBinding.ivLikongType1)

                            mBinding.tvLikongScore3.text = jiuyan.shortFactorList[0].score
                            mBinding.tvLikongTitle3.text = jiuyan.shortFactorList[0].title
                            bindClassification(mBinding.likongNewsLvPoint3, jiuyan.shortFactorList[0])
                            mBinding.tvLikongScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(0, mBinding.tvLikongScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[0], mBinding.ivLikongType3)
                        } else {
                            mBinding.tvLikongScore1.text = jiuyan.shortFactorList[i - 1].score
                            mBinding.tvLikongTitle1.text = jiuyan.shortFactorList[i - 1].title
                            bindClassification(mBinding.likongNewsLvPoint1, jiuyan.shortFactorList[i - 1])
                            mBinding.tvLikongScore1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i - 1, mBinding.tvLikongScore1.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[i - 1], mBinding.ivLikongType1)

                            mBinding.tvLikongScore3.text = jiuyan.shortFactorList[i + 1].score
                            mBinding.tvLikongTitle3.text = jiuyan.shortFactorList[i + 1].title
                            bindClassification(mBinding.likongNewsLvPoint3, jiuyan.shortFactorList[i + 1])
                            mBinding.tvLikongScore3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, getRankIcon(i + 1, mBinding.tvLikongScore3.context), null, null
                            )
                            bindItemIcon(jiuyan.shortFactorList[i + 1], mBinding.ivLikongType3)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds up to three rows, each pairing the long and short factor at the same index. Around
     * the rows it fills the long and short scores, the gauge, the total index and the date.
     */
    fun bindVegetarian(mBinding: ViewShareJiuYanVegetarianBinding, jiuYanResp: Jiuyan) {
        // Takes the larger list size, so a row is still built for an index that only one list
        // reaches.
        val maxSize = if (jiuYanResp.longFactorList.size > jiuYanResp.shortFactorList.size) {
            jiuYanResp.longFactorList.size
        } else {
            jiuYanResp.shortFactorList.size
        }
        mBinding.tvLongScore.text = jiuYanResp.longScore_2.toString()
        mBinding.tvShortScore.text = jiuYanResp.shortScore_2.toString()
        // The gauge receives 50 as its first bound and -50 as its second, then the total score as
        // a float.
        mBinding.gradientsv.setRange(50f, -50f)
        mBinding.gradientsv.setValue(jiuYanResp.totalScore_2.toFloat())
        // toInt truncates toward zero, so 12.7 shows as 12 and -3.9 as -3.
        mBinding.tvIndex.text = "${jiuYanResp.totalScore?.toInt()}"
        // Uses the ICU formatter with a fixed month/day pattern. A null effectTime falls back to
        // the current time, so a date is always shown.
        mBinding.tvDate.text = SimpleDateFormat(
            "MM/dd",
            Locale.CHINA
        ).format(jiuYanResp.effectTime ?: System.currentTimeMillis())
        // The row count is the larger list size, capped at 3. With 5 long and 2 short factors,
        // three rows are built. Row index 2 fills only the long side, and the short side keeps its
        // inflated state.
        for (i in 0 until (if (maxSize > 3) 3 else maxSize)) {
            // Inflating with a null parent drops the root's layout_ attributes from XML. That is
            // why padding and layout params are set on root in code below.
            ItemResearchLeekItemForShareBinding.inflate(
                LayoutInflater.from(mBinding.llContent.context),
                null, false
            ).apply {
                root.setPadding(0, 0, 0, 0)
                // Each row fills the width of llContent, wraps its height and sits 5dp below the
                // previous row.
                root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val top = 5.dpToPxInt()
                    this.setMargins(
                        0,
                        top,
                        0,
                        0
                    )
                }
                // An empty long list hides the long side of every row with setInvisible. A
                // non-empty list that is shorter than the row index leaves that side untouched.
                if (jiuYanResp.longFactorList.isNotEmpty() == true) {
                    if (i < jiuYanResp.longFactorList.size) {
                        jiuYanResp.longFactorList.getOrNull(i)?.let { bean ->
                            includeLong.tvScore.setVisible()
                            includeLong.tvTitle.setVisible()
                            includeLong.tvTitleEndIcon.setInvisible()
                            // Only long scores get the R.string.plus prefix. Short scores are
                            // shown as they come.
                            includeLong.tvScore.text = "${includeLong.tvScore.context.getString(R.string.plus)}${bean.score}"
                            includeLong.tvTitle.maxLines = 2
                            includeLong.tvTitle.text = bean.title
                            // Here the medal goes in the end slot, unlike the top slot used in
                            // bindFactors. Rows past index 2 never exist, so each row gets a medal
                            // when its index holds an entry.
                            includeLong.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null,
                                getRankIcon(i, includeLong.tvScore.context), null
                            )

                            // The long tag gets no background here, only its text and visibility.
                            if (bean.classification.isNullOrEmpty()) {
                                includeLong.tvInterestRate.setGone()
                            } else {
                                includeLong.tvInterestRate.text = bean.classification
                                includeLong.tvInterestRate.setVisible()
                            }

                            when (bean.itemType) {
                                "NEWS" -> {
                                    includeLong.ivType.setVisible()
                                    includeLong.ivType.setImageResource(R.drawable.icon_factor_information)
                                }

                                "VIDEO" -> {
                                    includeLong.ivType.setVisible()
                                    includeLong.ivType.setImageResource(R.drawable.icon_factor_video)
                                }

                                else -> includeLong.ivType.setGone()
                            }

                            // The plain title set above shows first. The posted fitting then
                            // rewrites it, possibly with the " >" or " ⓘ" marker in
                            // tvTitleEndIcon, which starts out invisible.
                            setTitle(bean, includeLong.tvTitle, includeLong.tvTitleEndIcon)
                        }
                    }
                } else includeLong.root.setInvisible()
                // Mirrors the long side, with setGone for an unknown item type and no score
                // prefix. The tag also gets its own background.
                if (jiuYanResp.shortFactorList.isNotEmpty()) {
                    if (i < jiuYanResp.shortFactorList.size) {
                        jiuYanResp.shortFactorList.getOrNull(i)?.let { bean ->
                            includeShort.tvScore.setVisible()
                            includeShort.tvTitle.setVisible()
                            includeShort.tvTitleEndIcon.setInvisible()
                            includeShort.tvTitle.maxLines = 2
                            includeShort.tvScore.text = bean.score
                            includeShort.tvTitle.text = bean.title
                            includeShort.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null,
                                getRankIcon(i, includeShort.tvScore.context), null
                            )

                            // A new drawable for each row: white with 4dp corners, applied before
                            // the empty check so the tag is already styled if it is shown.
                            val drawable = GradientDrawable()
                            drawable.setColor(
                                ContextCompat.getColor(includeShort.tvInterestRate.context, R.color.white)
                            )
                            drawable.cornerRadius = 4.dpToPxInt().toFloat()
                            // 255 × 0.6 = 153.0, which rounds to alpha 153.
                            drawable.alpha = (255 * 0.6f).roundToInt()
                            includeShort.tvInterestRate.background = drawable

                            if (bean.classification.isNullOrEmpty()) {
                                includeShort.tvInterestRate.setGone()
                            } else {
                                includeShort.tvInterestRate.text = bean.classification
                                includeShort.tvInterestRate.setVisible()
                            }

                            when (bean.itemType) {
                                "NEWS" -> {
                                    includeShort.ivType.setVisible()
                                    includeShort.ivType.setImageResource(R.drawable.icon_factor_information)
                                }

                                "VIDEO" -> {
                                    includeShort.ivType.setVisible()
                                    includeShort.ivType.setImageResource(R.drawable.icon_factor_video)
                                }

                                else -> includeShort.ivType.setGone()
                            }

                            setTitle(bean, includeShort.tvTitle, includeShort.tvTitleEndIcon)
                        }
                    }
                } else includeShort.root.setInvisible()
                // Rows are appended. Nothing here removes existing children of llContent, so each
                // call adds up to three more rows to the same binding.
                mBinding.llContent.addView(root)
            }
        }
    }
}
