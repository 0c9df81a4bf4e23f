/*
 * Holds one house plan entry as an immutable value, linking a plan's id and name to a house's
 * location, size, price, ownership periods and loan settings. Every field is nullable and defaults
 * to null, so any value the source leaves out reads as null and callers must handle that.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * Being a data class, two entries with equal field values compare equal, and copy() can change
 * single fields while keeping the rest.
 */
data class HousePlanItemResp(
    /**
     * 地址
     */
    val address: String? = null,
    /**
     * 面积
     */
    val area: Double? = null,
    /**
     * 城市代码
     */
    val cityCode: String? = null,
    /**
     * 城市名称
     */
    val cityName: String? = null,
    /**
     * 区县
     */
    val county: String? = null,
    /**
     * 创建日期
     */
    val createDate: String? = null,
    /**
     * 热点项目
     */
    val hotSpot: String? = null,
    /**
     * 房产id
     */
    val houseId: String? = null,
    /**
     * 房产名称
     */
    val houseName: String? = null,
    /**
     * 房屋年限
     */
    val houseYear: Int? = null,
    /**
     * 上一次修改日期
     */
    val lastUpdateDate: String? = null,
    /**
     * 贷款类型
     */
    val loanType: Int? = null,
    /**
     * 方案名称
     */
    val name: String? = null,
    /**
     * 方案id
     */
    val planId: String? = null,
    /**
     * 单价
     */
    val price: Double? = null,
    /**
     * 房屋属性
     */
    val property: Int? = null,
    /**
     * 省份代码
     */
    val provinceCode: String? = null,
    /**
     * 省份名称
     */
    val provinceName: String? = null,
    /**
     * 购房年限
     */
    val purchaseYear: Int? = null,
    /**
     * 数据来源
     */
    val source: Int? = null,
    /**
     * 按揭总成数
     */
    val totalAmount: Double? = null
)
