/*
 * Lets share-list items report a view type, a head image string and their underlying data object.
 */
package com.brivarex.fintechapp.journey.home.beans

interface ICommonShareParams {
    fun getItemType():Int
    fun getShareHeadImage():String
    fun getRealData():Any
}
