/*
 * Pairs a type code with a mutable check flag; both have defaults.
 */
package com.brivarex.fintechapp.journey.wealth.beans

class SavePlanSection(
	var type: Int = 30,
	var check: Boolean = false
)
