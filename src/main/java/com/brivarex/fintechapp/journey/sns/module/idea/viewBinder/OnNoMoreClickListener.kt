/*
 * Receives footer row clicks from NoMoreItemViewBinder; the callback carries no data.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

interface OnNoMoreClickListener {
    fun onNoMoreClicked()
}
