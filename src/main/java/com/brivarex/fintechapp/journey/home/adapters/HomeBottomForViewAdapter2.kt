/*
 * Shows one page per prebuilt FragmentHomeBottomBinding. Position i is paired with bindings[i] for
 * its view and with columns[i] for its data. Each bind clears the page's ll_list container and
 * inflates one article row per entry in that column. Each row shows a cover image, a title and a
 * label line of tags, reads and likes. Tapping a row opens the article in CommonWebViewActivity
 * and records a tracking event.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBottomBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeBottomListBinding
import com.brivarex.fintechapp.journey.home.beans.InfomationColumnResponse
import com.brivarex.fintechapp.journey.home.beans.InfomationInfoResponse
import java.util.ArrayList

/**
 * columns and bindings are lateinit, so the adapter must be built through the secondary
 * constructor.
 */
class HomeBottomForViewAdapter2() : RecyclerView.Adapter<HomeBottomForViewAdapter2.ItemViewHolder>() {
  lateinit var context: Context
  private lateinit var columns: ArrayList<InfomationColumnResponse>
  private lateinit var bindings: ArrayList<FragmentHomeBottomBinding>

  constructor(context: Context, bindings: ArrayList<FragmentHomeBottomBinding>, columns: ArrayList<InfomationColumnResponse>) : this() {
    this.context = context
    this.bindings = bindings
    this.columns = columns
  }

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: LinearLayout = itemView.findViewById(R.id.ll_list)
  }

  /**
   * The ordinals 0 to 4 serve as view types. For the first four positions the ordinal equals the
   * position.
   */
  enum class ItemType {
    ONE, TWO, THREE, FOUR, FIVE
  }

  /**
   * Returns the binding the caller supplied instead of inflating one. Type FIVE and any unknown
   * type use bindings[4].
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = when (viewType) {
      ItemType.ONE.ordinal -> bindings[0]
      ItemType.TWO.ordinal -> bindings[1]
      ItemType.THREE.ordinal -> bindings[2]
      ItemType.FOUR.ordinal -> bindings[3]
      else -> bindings[4]
    }

    // Every page is set to fill its parent in both directions.
    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    binding.root.layoutParams = layoutParams
    return ItemViewHolder(binding.root)
  }

  override fun getItemCount(): Int {
    // The count comes from bindings, so columns needs at least as many entries. Otherwise
    // columns[position] goes past the end of the list.
    return bindings.size
  }

  /**
   * Positions 4 and above all map to FIVE. With more than five bindings, those pages would all use
   * bindings[4].
   */
  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> ItemType.ONE.ordinal
      1 -> ItemType.TWO.ordinal
      2 -> ItemType.THREE.ordinal
      3 -> ItemType.FOUR.ordinal
      else -> ItemType.FIVE.ordinal
    }
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // The container is reused across binds, so rows from an earlier bind are cleared first.
    holder.container.removeAllViews()
    val size = columns[position].infomationInfoResponseList.size
    for (i in 0 until size) {
      val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_list, null)
      val bottomListBinding = ItemHomeBottomListBinding.bind(inflate)
      val informationInfoResponse: InfomationInfoResponse = columns[position].infomationInfoResponseList[i]
      // For example, tags "A" and "B" with 12 readers and 3 likes give "#A    #B    12" plus the
      // read string, then "  ·  3" plus the like string. If only the second tag is set, the label
      // starts with four spaces before it.
      var label = ""
      if (!TextUtils.isEmpty(informationInfoResponse.informationLabelOne)) {
        label = "#" + informationInfoResponse.informationLabelOne
      }
      if (!TextUtils.isEmpty(informationInfoResponse.informationLabelTwo)) {
        label += "    #" + informationInfoResponse.informationLabelTwo
      }
      // A null total is written back as 0 on the response object itself, so later reads of that
      // entry also see 0.
      if (informationInfoResponse.readerTotal == null) {
        informationInfoResponse.readerTotal = 0
      }
      label += "    " + informationInfoResponse.readerTotal + context.getString(R.string.home_read)
      if (informationInfoResponse.upvoteTotal == null) {
        informationInfoResponse.upvoteTotal = 0
      }
      label += "  \u00b7  " + informationInfoResponse.upvoteTotal + context.getString(R.string.home_like)
      bottomListBinding.ivRight.loadImage((informationInfoResponse.informationCoverFileUrl).orDefault(informationInfoResponse.informationCoverFileId))
      bottomListBinding.tvBottomDes.text = informationInfoResponse.informationTitle
      bottomListBinding.tvBottomLittleLabel.text = label
      bottomListBinding.rootLayout.setClickWithTrigger {
        // The article URL is built from informationId, and the author name is passed as the page
        // title. Tracking runs after the activity is started.
        Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to informationInfoResponse.informationId.buildArticleHashUrl(), "key_web_title" to informationInfoResponse.authorName), true)
        HomeTracker.trackInformationClick(informationInfoResponse.informationTitle)
      }
      // The title, label and default description text are joined with no separator between them.
      bottomListBinding.rootLayout.contentDescription = informationInfoResponse.informationTitle + label + context.getText(R.string.default_content_description)
      holder.container.addView(inflate)
    }
  }
}
