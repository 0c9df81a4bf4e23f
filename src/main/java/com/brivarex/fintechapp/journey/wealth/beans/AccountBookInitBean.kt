/*
 * Mutable holder for an account-book entry card's image, texts, button label and type code.
 */
package com.brivarex.fintechapp.journey.wealth.beans

class AccountBookInitBean(
    var imgRes:Int = 0,
    var title:String = "",
    var info:String = "",
    var btnText:String = "",
    var type:Int = 0,//0:无生意账本，1：生意切换入口，2：生意切换无生意账本入口
)
