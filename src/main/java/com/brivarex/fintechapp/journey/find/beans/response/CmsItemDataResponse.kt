/*
 * Non-null content item that also serves as share-list data through ICommonShareParams. It returns
 * itself as the real data, its cover image as the share head image, and a fixed item type from
 * CommonShareListAdapter.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.home.adapters.CommonShareListAdapter
import com.brivarex.fintechapp.journey.home.beans.ICommonShareParams

data class CmsItemDataResponse(
    val itemId: String,
    @get:JvmName("getItemTypeValue")
    val itemType: String,          //内容类型
    val title: String,
    val source: String,        //来源
    val publishTime: Long,         //被发布时间
    val createdTime: Long,     //被创建时间
    val supplierImg: String,        //供应者图片地址
    val supplierCode: String,        //供应者code
    val supplierName: String,        //供应者名字
    val coverImg: String,      //链接地址
    var readOrViewCount: Int,
    val videoDuration: Int,
) : ICommonShareParams {
    override fun getRealData(): Any {
        return this
    }

    override fun getShareHeadImage(): String {
        return this.coverImg
    }

    override fun getItemType(): Int {
        return CommonShareListAdapter.getHotFireType()
    }

}
