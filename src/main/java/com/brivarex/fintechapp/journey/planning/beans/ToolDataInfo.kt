/*
 * Describes one tool entry by its url, image resource int and name.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class ToolDataInfo(val url:String,val image:Int,val name:String)
