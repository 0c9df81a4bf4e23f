/*
 * In this gender option, isCheck is the only mutable field and starts false, so selection can be
 * changed in place.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class MineGenderBean(
	val id : Int? = null,
	val name : String? = null,
	var isCheck : Boolean = false
)
