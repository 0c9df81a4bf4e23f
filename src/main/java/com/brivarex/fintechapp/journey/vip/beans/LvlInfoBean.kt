/*
 * Holds a level's nullable display data; only isArrive is mutable, starting false and changeable
 * after creation.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class LvlInfoBean(
    val code: Int? = null,
    val name: String? = null,
    val icon: String? = null,
    val desc: String? = null,
    val currentFlag: Boolean? = null,
    val benefits: ArrayList<BenefitBean>? = null,
    var isArrive: Boolean = false
)
