/*
 * Callback for an ad click, given the list position and untyped ad data.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

interface AdClickListener {
    fun onAdClick(position: Int, adBean: Any?)
}
