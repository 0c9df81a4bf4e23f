/*
 * Holds one fund or product search result, with raw and highlighted names and codes, and
 * getYmTypeName maps its numeric productType to a Chinese display label.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class YingmiFundInfoResp (

    val highlightYingmiFundName: String? = null,//	高亮显示的基金名称
    val highlightYingmiFundCode: String? = null,//	高亮显示的基金代码
    val productType: Int? = null,//	投资类型：1-基金 2-组合 3-券商资管 4-盈米宝 5-经纪 8-基金组合
    val yingmifundName: String? = null,//	产品名称
    val yingmifundCode: String? = null,//	产品代码
    val favgreturnYear: String? = null,//	年化收益率
    val favgreturnThisyear: String? = null,//	本年度收益率
    val productName: String? = null,//	原始产品名称
    val productCode: String? = null,//	原始产品代码
    val productTypeCode: String? = null,//	原始投资类型代码
    val highlightProductName: String? = null  //	高亮显示的产品名称
){

    /**
     * Returns the label for productType; null or any unlisted code, such as 6 or 7, falls to the
     * else branch and yields "未知".
     */
    fun getYmTypeName():String{
        return when(productType){
            1->{
                "基金"
            }
            2->{
                "组合"
            }
            3->{
                "券商资管"
            }
            4->{
                "盈米宝"
            }
            5->{
                "示例经纪"
            }
            8->{
                "基金组合"
            }
            else->{
                "未知"
            }
        }
    }

}
