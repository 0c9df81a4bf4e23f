/*
 * Holds home-screen state as MutableLiveData fields on a process-wide singleton, so any code that
 * reaches the object can post and observe values, which persist until overwritten or the process
 * ends.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.lifecycle.MutableLiveData

/**
 * 首页livedata类
 */
object HomeLiveData {
    /**
     * Each field is a var, so assigning a new holder leaves observers of the old one without
     * further updates.
     */
    var voiceData: MutableLiveData<Int> = MutableLiveData() //语音业务
    var openDisplayData: MutableLiveData<HomeMainDataResp> = MutableLiveData() //原有浮层缓存
    var appVersionData: MutableLiveData<VersionData> = MutableLiveData() // 版本数据
    var downloadUrl: MutableLiveData<String> = MutableLiveData()

    var queryHomeVideoData: MutableLiveData<HomeVideoData> = MutableLiveData()
    var topNavigationData: MutableLiveData<NavigationData> = MutableLiveData()

    var allFloorInfoData: MutableLiveData<HomeNewResp> = MutableLiveData() //全量楼层信息
    var deformationFloorDetailListData: MutableLiveData<FloorDetailListData> = MutableLiveData() // 中证全指成份股跌股幅/成交额/点击量
    var minorKkFloorDetailListData: MutableLiveData<FloorDetailListData> = MutableLiveData() //未开户金刚位数据
    var csIndexProductDetailData: MutableLiveData<IndexDetailData> = MutableLiveData() //股流量楼层数据

    /**
     * Starts as false, so observers receive a value at once; most other holders start empty and
     * emit nothing until set.
     */
    var voiceWindowVisibility: MutableLiveData<Boolean> = MutableLiveData(false)


    var queryTradeDayFlag: MutableLiveData<TradeDayData> = MutableLiveData() //是否交易日
    var queryData: MutableLiveData<JiuYanResp> = MutableLiveData()

    var isClickRead: MutableLiveData<Boolean> = MutableLiveData() //关闭墨卡托弹窗
    var twoFloorAlpha: MutableLiveData<Float> = MutableLiveData() //二楼透明度

    var isBankClient: MutableLiveData<Boolean> = MutableLiveData(false) // 是否为银证账户

}
