/*
 * A view-type function that ignores model and position and always returns its layout.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

class AddTypeLambda(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
