/*
 * Builds the family property screen as extension functions on FamilyPropertyActivity, working on
 * its view binding. initList must run first: it wires each of the three asset lists to an adapter
 * and click handling, so that bindPropertyLists later only has to hand each adapter its entries.
 * showFamilyAvatars and bindSummary fill the header from the loaded data, and pull-to-refresh
 * calls the activity's initData again.
 */
package com.brivarex.fintechapp.journey.accountbook.presenter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.activities.FamilyPropertyActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.beans.PropertyTypeBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyPageResp
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.FamilyAvatar
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView
import com.brivarex.fintechapp.journey.databinding.ItemFamilyPropertyAccountBookTypeBinding
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import java.math.BigDecimal

fun FamilyPropertyActivity.showFamilyAvatars(userInfo: ArrayList<HeadIconInfo>?) {
	// Clearing first lets the row be rebuilt on every load without stacking avatars from earlier
	// calls.
	mBinding.llFamilyAvatar.removeAllViews()
	// total counts every entry, not only the avatars drawn, so the label after them shows the full
	// number.
	val total=userInfo?.size ?:0
	userInfo?.forEachIndexed { index, headIconInfo ->
		val ivAvatar = FamilyAvatar(this, headIconInfo)
		// at most three avatars are shown, overlapping each other
		if (mBinding.llFamilyAvatar.childCount<3) {
			mBinding.llFamilyAvatar.addView(ivAvatar)
			(ivAvatar.layoutParams as LinearLayout.LayoutParams).apply {
				if (index==0){
					leftMargin = dpToPxInt(0)
				}
				else if (index==total-1){
					rightMargin=dpToPxInt(7)
					leftMargin = dpToPxInt(-7)
				} else {
					leftMargin = dpToPxInt(-7)
				}
			}
		}
	}

	val tvMonth = MoneyTextView(this).setTextStyle(13, getColor(R.color.color_414056))
	// The count label is added after the avatars, so it is always the last child of the row.
	val text = String.format(this.getString(R.string.place), total)
	val tvAvatarCount = tvMonth.appendIfNotEmpty(text).applyText()
	mBinding.llFamilyAvatar.addView(tvAvatarCount)

	(tvAvatarCount.layoutParams as LinearLayout.LayoutParams).apply {
		leftMargin = dpToPxInt(7)
	}
}

/**
 * Appends the three lists to the caller's rvList and gives each the same layout, row binding and
 * click rule.
 */
fun FamilyPropertyActivity.initList(rvList: ArrayList<RecyclerView>) {
	mBinding.swipeRefresh.setOnRefreshListener { reloadData() }
	rvList.add(mBinding.rvFamilyInvest)
	rvList.add(mBinding.rvFamilySelf)
	rvList.add(mBinding.rvFamilyOwe)
	rvList.forEach { rv ->
		rv.setLinearLayoutManager().setBaseAdapter {
			addType<PropertyTypeBean>(R.layout.item_family_property_account_book_type)
		}.onBind {
			val typedModel = typedModel as PropertyTypeBean
			val binding = getBinding<ItemFamilyPropertyAccountBookTypeBinding>()
			// The divider is made visible again on every bind because rows are recycled, and a row
			// that was last before would otherwise keep a hidden line.
			setVisible(binding.vLine)
			// A null count is not equal to 0, so such a row shows the maintained text.
			if (typedModel.count?.toInt() == 0) {
				binding.tvCount.text = this@initList.getString(R.string.wait_add)
			} else {
				binding.tvCount.text = this@initList.getString(R.string.has_maintained)
			}

			// the last item has no divider line
			if (dataPosition == rv.getBaseAdapter().dataCount - 1) {
				setInvisible(binding.vLine)
			}
			return@onBind false
		}
		rv.getBaseAdapter().setClickListener(intArrayOf(R.id.cl_root)) { holder, _ ->
			val typedModel = holder.typedModel as PropertyTypeBean
			// Only entries with a zero count react to a tap, and entries with a count do nothing.
			if (typedModel.count?.toInt() == 0) {
				// The house-and-car entry opens the note screen with its noteParams as go_type.
				// All other entries open asset entry with their selectType.
				if (typedModel.noteParams == "房产") {
					Internals.startActivity(this@initList, MakeANoteActivity::class.java, arrayOf("go_type" to typedModel.noteParams), true)
				} else {
					EnterAssetsActivity.start(this@initList, selectType = typedModel.selectType)
				}
			}
		}
	}
}

private fun FamilyPropertyActivity.reloadData() {
	initData()
}

fun FamilyPropertyActivity.bindSummary(data: FamilyPageResp) {
	// Each amount falls back to "0" when missing and is masked while the mHide flag is set.
	mBinding.tvFamilyMonthExpend.setTextOrDefault(data.thisMonthExpenses, "0", true).maskText(incomeExpendDataModel.mHide.value).applyText()
	mBinding.tvFamilyMonthIncome.setTextOrDefault(data.thisMonthIncome, "0", true).maskText(incomeExpendDataModel.mHide.value).applyText()
	mBinding.tvFamilyMonthSurplus.setTextOrDefault(data.thisMonthBalance, "0", true).maskText(incomeExpendDataModel.mHide.value).applyText()
	mBinding.tvFamilyInsurance.appendIfNotEmpty(String.format(this.getString(R.string.insurance_odd), data.insuranceCount)).applyText()
}

fun FamilyPropertyActivity.bindPropertyLists(data: FamilyPageResp) {
	// Missing counts become zero here, so these rows show the add prompt and open entry on tap.
	mBinding.rvFamilyInvest.getBaseAdapter().setData(
		listOf(
			PropertyTypeBean(getString(R.string.fund), getColor(R.color.color_E6983D), data.fundAssetCount ?: BigDecimal(0), noteParams = "基金(场外基金)", selectType = 101),//场外基金
			PropertyTypeBean(getString(R.string.stock), getColor(R.color.color_E24E40), data.stockAssetCount ?: BigDecimal(0), noteParams = "股票(或场内基金)", selectType = 102),//股票/证券
			PropertyTypeBean(getString(R.string.bank_financing), getColor(R.color.color_589EE6), data.bankAssetCount ?: BigDecimal(0), noteParams = "银行资产", selectType = 10301),//银行理财
			PropertyTypeBean(getString(R.string.bond), getColor(R.color.color_4BC4D2), data.bondAssetCount ?: BigDecimal(0), noteParams = "债券", selectType = 110),
		)
	)

	mBinding.rvFamilySelf.getBaseAdapter().setData(
		listOf(
			PropertyTypeBean(getString(R.string.house_car), getColor(R.color.color_8EA7D0), data.houseCar ?: BigDecimal(0), noteParams = "房产"),
			PropertyTypeBean(getString(R.string.cash_balance), getColor(R.color.color_8EA7D0), data.cash ?: BigDecimal(0), noteParams = "现金", selectType = 104)
		)
	)

	// data.borrow is passed without a fallback, so a missing value leaves the count null.
	mBinding.rvFamilyOwe.getBaseAdapter()
		.setData(listOf(PropertyTypeBean(
			getString(R.string.loan), getColor(R.color.color_575746),
			data.borrow
		)))
}
