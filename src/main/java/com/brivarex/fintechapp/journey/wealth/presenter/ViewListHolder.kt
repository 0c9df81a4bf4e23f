/*
 * Keeps a private index and view list, plus an empty companion object.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.view.View

class ViewListHolder {
    private var index = 0

    private val views = ArrayList<View>()

    companion object

}
