/*
 * Wraps one ArrayList of UiData entries, and the list itself cannot be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

data class WealthUiDataResp(val list: ArrayList<UiData>)
