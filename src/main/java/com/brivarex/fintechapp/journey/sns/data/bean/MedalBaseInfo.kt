/*
 * Describes a medal and whether it is achieved; @Parcelize generates the Parcelable code so
 * instances can be passed in Bundles.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalBaseInfo(
    val medalId:String,
    val medalCode:String,
    val medalName:String,
    val medalCategory:String?,
    val ruleDescription:String?,
    var achieved:Boolean
):Parcelable
