package com.brivarex.fintechapp.journey.sns.data.bean

/**
 * 图像尺寸
 */
data class
/**
 * Width and height must always be passed; neither has a default value.
 */
DimensionBean(
        var width: Int, //宽
        var height: Int, //高
)
