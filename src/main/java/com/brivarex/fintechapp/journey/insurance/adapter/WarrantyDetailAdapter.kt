/*
 * Shows one insurance policy as a vertical list of rows. The first row is a header with the
 * product, company, policy number and status icon, the last row is a footer, and each row between
 * is either a detail section or a collapsible additional-risk section. Detail rows fill a nested
 * WarrantyDetailItemAdapter from the bean's detailList. Expanded risk rows ask the
 * WarrantyDetailPresenter to build their sections and pass them to a nested
 * WarrantyDetailAdditionalRiskAdapter. setActivity must run before any row is bound, because every
 * row type reads the lateinit activity. The footer's refresh button reports to the listener given
 * to setListener.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyAdditionalRiskBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyBottomItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyHeadItemBinding
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceTipsBuilder
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.presenter.WarrantyDetailPresenter

class WarrantyDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called only from the footer's refresh button, and only while
     * WarrantyDetailActivity.isNeedRefresh is true.
     */
    private var listener:ActionListener? = null
    /**
     * setItems stores the caller's list itself, so changing that list later changes what this
     * adapter shows.
     */
    private var items = arrayListOf<WarrantyDetailBean>()
    private lateinit var mActivity: WarrantyDetailActivity
    /**
     * Read by the header and footer rows and passed on to nested risk adapters; it may stay null.
     */
    private var detailResp :DetailResp? = null
    private var TYPE_HEAD = 1
    private var TYPE_DETAIL = 2
    private var TYPE_ADDITIONAL_RISK = 3
    private var TYPE_BOTTOM = 4
    private lateinit var mPresent: WarrantyDetailPresenter

    /**
     * One flag for the whole adapter that every detail row titled R.string.other_info reads. It
     * starts expanded and outlives rebinds, so a recycled row comes back in the last state the
     * user chose.
     */
    private var expanded = true

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * The position alone decides the header and footer. With 5 items, position 0 is the header,
     * position 4 is the footer, and positions 1 to 3 are risk or detail rows, chosen by
     * isAdditionalRisk. With a single item, position 0 is still the header and there is no footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_HEAD
        } else if (position == items.size - 1) {
            return TYPE_BOTTOM
        } else if (items[position].isAdditionalRisk) {
            return TYPE_ADDITIONAL_RISK
        }

        return TYPE_DETAIL
    }

    fun setActivity(activity: WarrantyDetailActivity) {
        this.mActivity = activity
        // The presenter is used only to build the sections of expanded additional-risk rows.
        this.mPresent = WarrantyDetailPresenter(activity)
    }

    fun setItems(items: ArrayList<WarrantyDetailBean>) {
        this.items = items

        // Rebinds every row, including the header and footer that read detailResp.
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so call it before setItems, or the header and footer keep their old content
     * until they are bound again.
     */
    fun setDetailResp(detailResp:DetailResp?) {
        this.detailResp = detailResp
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemWarrantyDetailViewHolder) {
            // Holders are recycled, so the arrow is hidden first and only the other-info row shows
            // it again.
            holder.binding.ivRight.setGone()

            if (items[position].titleName.isNullOrEmpty()) {
                holder.binding.llInfomation.visibility = View.GONE
            } else {
                holder.binding.llInfomation.visibility = View.VISIBLE
                holder.binding.tvInfomation.text = items[position].titleName
            }

            holder.binding.rvContent.setVisible()
            // A new nested adapter is built on every bind, so the nested list always reflects the
            // current bean.
            val adapter = WarrantyDetailItemAdapter()

            if (!items[position].detailList.isNullOrEmpty()) {
                adapter.items = items[position].detailList!!
                adapter.setActivity(mActivity)

                val manage = LinearLayoutManager(mActivity)
                manage.orientation = LinearLayoutManager.VERTICAL

                holder.binding.rvContent.layoutManager = manage
                holder.binding.rvContent.adapter = adapter
            } else {
                // Clears the adapter so that a recycled holder does not keep showing the entries
                // of the row it last displayed.
                holder.binding.rvContent.adapter = null
            }

            // The check is against the localized title text, so only the section whose title
            // matches that string can collapse.
            if(items[position].titleName==mActivity.getString(R.string.other_info)){
                holder.binding.ivRight.setVisible()
                holder.binding.ivRight.setImageResource(if (expanded) R.drawable.icon_up_arrow else R.drawable.icon_arrow_black_down)
                if (!expanded) holder.binding.rvContent.setGone()
                // The tap flips the shared flag and updates only this holder's views directly; the
                // adapter is not notified.
                holder.binding.ivRight.setClickWithTrigger {
                    expanded = !expanded
                    if (!expanded) {
                        holder.binding.ivRight.setImageResource(R.drawable.icon_arrow_black_down)
                        holder.binding.rvContent.setGone()
                    } else {
                        holder.binding.rvContent.setVisible()
                        holder.binding.ivRight.setImageResource(R.drawable.icon_up_arrow)
                    }
                }
            }

        } else if (holder is ItemWarrantyHeadViewHolder) {
           // Until setDetailResp is called, the header keeps whatever its layout or last bind left
           // in it.
           if (detailResp == null) return
            holder.binding.tvTitle.text = detailResp!!.assetInfo?.productName
            holder.binding.tvComeInsuranceCompany.text = detailResp!!.assetInfo?.companyName?:""
            if (detailResp!!.assetInfo?.insuranceInfo?.policyNumber.isNullOrEmpty()){
                // With no policy number the label is shown alone; otherwise the label, a
                // full-width colon and the number are shown together.
                holder.binding.tvNum.text = mActivity.resources.getString(R.string.insurance_num)
            }else{
                holder.binding.tvNum.text = mActivity.resources.getString(R.string.insurance_num)+"："+detailResp!!.assetInfo?.insuranceInfo?.policyNumber
            }
            //保单状态 2=失效
            if (detailResp!!.assetInfo?.insuranceInfo?.policyStatus == 2 ) {
                ImageUtils.displayImage(holder.binding.ivStatus, "", false, false, R.drawable.icon_insurance_lnvalid)
            }else{
                ImageUtils.displayImage(holder.binding.ivStatus, "", false, false, R.drawable.icon_insurance_valid)
            }
        } else if (holder is ItemWarrantyBottomViewHolder) {
            // Only resourceType 4 reveals the note and the link. Tapping the link opens
            // InsuranceTipsBuilder.policyServiceUrl() in CommonWebViewActivity under the key
            // "key_web_url".
            if (detailResp?.assetInfo?.insuranceInfo?.resourceType==4){
                holder.binding.tvMarkContent.visibility = View.VISIBLE
                holder.binding.tvContent.visibility = View.VISIBLE
                holder.binding.tvContent.setClickWithTrigger {
                    Internals.start(
                        mActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf(Pair("key_web_url",InsuranceTipsBuilder.policyServiceUrl())),
                        true
                    )
                }
            }

            holder.binding.ibUpdate.setOnClickListener {
                // The flag is cleared before the listener runs, so further taps do nothing until
                // the activity sets the flag again.
                if (WarrantyDetailActivity.isNeedRefresh) {
                    WarrantyDetailActivity.isNeedRefresh = false
                    listener?.onAction()
                }
            }
        } else if(holder is ItemWarrantyAdditionalRiskViewHolder){
            holder.binding.tvInfomation.text = items[position].titleName

            // The open state is kept on the bean, and the full notify rebinds this row through the
            // branch below with the new state.
            holder.binding.ivRight.setClickWithTrigger {
                items[position].isShowRv = !items[position].isShowRv
                notifyDataSetChanged()
            }

            //补充险种
            if (items[position].isShowRv==true){
                holder.binding.ivRight.setImageResource(R.drawable.icon_up_arrow)
                holder.binding.rvContent.visibility = View.VISIBLE

                // The list is rebuilt on every expanded bind from the row's bean. The order of the
                // presenter calls sets the order of the sections: basic info, payment, insured
                // person, guarantee, and then other info.
                val additionalRiskDetailList = arrayListOf<WarrantyDetailBean>()
                mPresent.addBasicInformationFromRisk(items[position].bean,additionalRiskDetailList,false)
                mPresent.addPaymentDetailFromRisk(items[position].bean,additionalRiskDetailList)
                mPresent.addRecognizeeInfoFromRisk(items[position].bean,additionalRiskDetailList)
                mPresent.addGuaranteeInfoFromRisk(items[position].bean,additionalRiskDetailList)
                //其他信息
                if (items[position].bean?.insuranceType !in listOf(1,2,3,4,5,12)) {
                        mPresent.addOtherInformationFromRisk(items[position].bean,additionalRiskDetailList)
                    }

                // The nested adapter gets the same activity and detailResp as this one.
                val adapter = WarrantyDetailAdditionalRiskAdapter()
                adapter.setItems(additionalRiskDetailList)
                adapter.setDetailResp(detailResp)
                adapter.setActivity(mActivity)

                val manage = LinearLayoutManager(mActivity)
                manage.orientation = LinearLayoutManager.VERTICAL

                holder.binding.rvContent.layoutManager = manage
                holder.binding.rvContent.adapter = adapter
            } else {
                // When collapsed, the row shows the down arrow and hides the list; any nested
                // adapter set earlier stays attached.
                holder.binding.ivRight.setImageResource(R.drawable.icon_bottom_arrow)
                holder.binding.rvContent.visibility = View.GONE
            }
        }


    }

    /**
     * Any view type that is not head, detail or additional risk falls through to the footer
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEAD) {
            return ItemWarrantyHeadViewHolder(
                ItemWarrantyHeadItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == TYPE_DETAIL) {
            return ItemWarrantyDetailViewHolder(
                ItemWarrantyDetailBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == TYPE_ADDITIONAL_RISK) {
            return ItemWarrantyAdditionalRiskViewHolder(
                ItemWarrantyAdditionalRiskBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            return ItemWarrantyBottomViewHolder(
                ItemWarrantyBottomItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class ItemWarrantyDetailViewHolder(val binding: ItemWarrantyDetailBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ItemWarrantyHeadViewHolder(val binding: ItemWarrantyHeadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemWarrantyBottomViewHolder(val binding: ItemWarrantyBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemWarrantyAdditionalRiskViewHolder(val binding: ItemWarrantyAdditionalRiskBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Declared as a fun interface so that callers can pass a lambda to setListener.
     */
    fun interface ActionListener{
        fun onAction()
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }


}
