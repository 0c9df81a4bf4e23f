/*
 * Serializable routing target; checkIndex resets index to 0 when it is out of range (3 with three
 * items, or anything with none) and leaves subIndex unchecked.
 */
package com.brivarex.fintechapp.journey.home.listener

import java.io.Serializable

class MainRouterParams(var index: Int = 0, var subIndex:Int=0, var pageName: String? = null) :
    Serializable {
    var extra = HashMap<String, String>()
    fun checkIndex(arr: ArrayList<*>) {
        if (index > arr.size - 1) {
            index = 0
        }
        if (index < 0) {
            index = 0
        }
    }
}
