/*
 * Holds one tab's name, achieve type and whether it is selected.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class TabBean(val name:String?=null, val achieveType:Int?=null, var isCheck:Boolean=false)
