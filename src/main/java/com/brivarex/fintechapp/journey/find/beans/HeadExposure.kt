/*
 * Pairs a LayoutDivConfigInfo with a View; data-class equality compares both.
 */
package com.brivarex.fintechapp.journey.find.beans

import android.view.View
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo

data class HeadExposure(var data: LayoutDivConfigInfo,var view: View){
}
