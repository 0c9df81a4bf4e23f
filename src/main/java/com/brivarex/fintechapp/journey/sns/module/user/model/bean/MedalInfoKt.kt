/*
 * Wear and achieve status codes; each defaults to the value 2.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

const val WEAR_STATUS_WEARING = 1
const val WEAR_STATUS_NONE = 2
const val ACHIEVE_STATUS_DONE = 1
const val ACHIEVE_STATUS_NONE = 2
