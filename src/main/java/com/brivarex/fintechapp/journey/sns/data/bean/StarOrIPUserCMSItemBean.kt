package com.brivarex.fintechapp.journey.sns.data.bean

//用户发表的内容
data class StarOrIPUserCMSItemBean(
        val itemId: String,
        val title :String?,
        val itemType: String?,
        val publishTime: Long,
        val createdTime: Long,
        val status: String,
        val supplierImg: String?,
        val supplierName: String?,
        val supplierCode: String?,
        val imgs: List<UserCmsImgBean>?,
        val extend: UserCmsVideoExtendBean?,
        val readOrViewCount: Long?
)
