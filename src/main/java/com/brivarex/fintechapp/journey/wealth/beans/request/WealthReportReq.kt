package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable

/**
 * 财富报告图片请求
 */
class WealthReportReq(
    var pictureType: Int = 0,
    //0:资产分布报告，
    //1:投资收益报告(昨日)、
    //2:投资收益报告(上周)、
    //3:投资收益报告（上月）、
    //4:投资收益报告(自定义)
    //7:每日总结(昨日)、
    //8:每日总结(上周)
    var timeInterval: Int? = 7, //1:昨日, 4:上周, 5:上月  7:自定义
) : Serializable
