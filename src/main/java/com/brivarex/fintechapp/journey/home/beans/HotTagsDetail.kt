/*
 * Pairs nullable HomeHotWindData with a nullable CsIndexDetailData list, and is Serializable.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class HotTagsDetail(val hotTagsQueryInfo:HomeHotWindData?,val csIndexDetailList:ArrayList<CsIndexDetailData>?):Serializable{

}
