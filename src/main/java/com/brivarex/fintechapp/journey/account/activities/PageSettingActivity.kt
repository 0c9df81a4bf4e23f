/*
 * Page-setting screen with four switches (home, fund, money, find). Turning a switch on shows a
 * shared tips dialog with that row's label; turning it off does nothing.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.view.SelectTipsDialog
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityPageSettingBinding

class PageSettingActivity : BaseActivity<BaseViewModel, ActivityPageSettingBinding>() {

    /**
     * Created on first use and shared by all four switches.
     */
    private val selectTipsDialog by lazy { SelectTipsDialog(this) }

    override fun initVM() {
    }

    override fun initView() {
        setToolBarTitle(resources.getString(R.string.page_setting))
        mViewBinding.switchHome.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                selectTipsDialog.showContent(mViewBinding.tvHome.text.toString())
            }
        }
        mViewBinding.switchFund.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                selectTipsDialog.showContent(mViewBinding.tvFund.text.toString())
            }
        }
        mViewBinding.switchMoney.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                selectTipsDialog.showContent(mViewBinding.tvMoney.text.toString())
            }
        }
        mViewBinding.switchFind.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                selectTipsDialog.showContent(mViewBinding.tvFind.text.toString())
            }
        }

    }

    override fun initData() {
    }

    override fun initClick() {
    }

    /**
     * Puts the status-bar height into the container's top padding and keeps the other three
     * paddings, so the content starts below the status bar.
     */
    override fun initStatusHeight(heightDimen: Int) {
        super.initStatusHeight(heightDimen)
        mViewBinding.container.setPadding(
            mViewBinding.container.paddingLeft,
            heightDimen,
            mViewBinding.container.paddingRight,
            mViewBinding.container.paddingBottom
        )

    }

}
