/*
 * Hosts a single card row for the company intro page. The card links to the company profile and
 * manager view screens, shares a fixed logo and link to WeChat, and holds a nested list that
 * JinTrustVideoPresenter fills from dataList. All wiring happens in onBindViewHolder, which sets
 * the listeners and the presenter again each time the row is bound.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundClickTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ItemJinTrustBinding
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.home.activities.CompanyProfileActivity
import com.brivarex.fintechapp.journey.home.activities.ManagerSaidActivity
import com.brivarex.fintechapp.journey.home.presenter.JinTrustVideoPresenter

class JinTrustMainAdapter(val context: Context, private val dataList: ArrayList<LayoutDivConfigInfo>) : RecyclerView.Adapter<JinTrustMainAdapter.ItemViewHolder>() {

    /**
     * Replaced with a fresh presenter on every bind; only the latest one is kept.
     */
    private var videoPresenter: JinTrustVideoPresenter? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // 打开公司简介
        binding.tvCompanyProfile.setClickWithTrigger {
            JinxinIntroTracker.trackIntroClick()
            FundClickTracker.trackCompanyProfileClick()
            Internals.startActivity(context, CompanyProfileActivity::class.java, arrayOf(), true)
        }
        // 打开基金经理观点
        binding.tvManagerSay.setClickWithTrigger {
            JinxinIntroTracker.trackManagerViewClick()
            FundClickTracker.trackManagerSayClick()
            Internals.startActivity(context, ManagerSaidActivity::class.java, arrayOf(), true)
        }

        // 分享到微信
        binding.imgShareLogo.setClickWithTrigger {
            JinxinIntroTracker.trackShareClick()
            FundClickTracker.trackShareImageClick()
            // The logo is decoded from resources on each tap rather than kept between taps.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_logo_jintrust)
            WechatUtils.shareByChannel(
                1, 1,
                bitmap,
                context.getString(R.string.jin_trust_share_sub_title),
                context.getString(R.string.jin_trust_share_main_title),
                SharedPrefsManager.getWebBaseUrl() + "/#/details/jinxin"
            )
        }

        // Each bind builds a new presenter on the nested RecyclerView, prepares its adapter, and
        // then passes it every section in dataList.
        videoPresenter = JinTrustVideoPresenter(context, binding.rvJinTrust)
        // The bottom area is made visible only when there is at least one section.
        if(dataList.size>0){
            binding.llBottom.setVisible()
        }
        videoPresenter?.setupAdapter()
        videoPresenter?.bindSections(dataList)
    }

    inner class ItemViewHolder(val binding: ItemJinTrustBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemJinTrustBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), null, false
            )
        )
    }

    /**
     * Always exactly one row; the sections in dataList are shown by the nested list, not by this
     * adapter.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
