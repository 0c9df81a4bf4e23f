/*
 * Bundles the elementPosition and elementContent strings with an Android View reference.
 */
package com.brivarex.fintechapp.journey.planning.beans

import android.view.View

data class WealthExploreBpData(val elementPosition: String, val elementContent: String, val view: View)
