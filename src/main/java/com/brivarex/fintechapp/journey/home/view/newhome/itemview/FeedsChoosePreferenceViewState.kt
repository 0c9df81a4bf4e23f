/*
 * Integer codes for the preference card's three display states.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

 enum class FeedsChoosePreferenceViewState(val state: Int){
    TagsUnselected(0),
    TagsSelected(1),
    Submitted(2),
}
