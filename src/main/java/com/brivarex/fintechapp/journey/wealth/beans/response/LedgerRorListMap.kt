package com.brivarex.fintechapp.journey.wealth.beans.response

// 历史盈亏对应的各条线的数据
data class LedgerRorListMap(

	// 正常年化收益
	val annualized : ArrayList<LineData>,

	// 资金加权收益
	val fundingWeighting : ArrayList<LineData>,

	// 总收益
	val grandTotal : ArrayList<LineData>,

	// 沪深指数收益
	val hs : ArrayList<LineData>,

	// 时间加权收益
	val timeWeight : ArrayList<LineData>,

	// 持仓金额趋势
	val assetInfo: ArrayList<LineData>
)
