/*
 * Serializable data class holding one Int starRating, compared by that value.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.bean

import java.io.Serializable

data class SaveSatisfactionReq(val starRating:Int) : Serializable
