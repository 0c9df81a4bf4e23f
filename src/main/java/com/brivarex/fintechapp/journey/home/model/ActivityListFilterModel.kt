/*
 * Holds the filter choices for an activity list and lets callers clear them one at a time. Each
 * reset or clear method returns true only when it actually changed a field. That lets a caller
 * tell whether the filter now differs from before.
 */
package com.brivarex.fintechapp.journey.home.model

import com.brivarex.fintechapp.journey.home.beans.EventTimeQuery

data class ActivityListFilterModel(
    var mineFilter: String? = null,
    var eventMode:String? = null,
    // eventcity list
    val cities:HashSet<String> = HashSet(),
    val types: HashSet<String> = HashSet(),
    var eventTimeQuery:EventTimeQuery? = null,
    var passTicketFlag: Boolean? = null
){

    /**
     * The incoming set is copied into the existing set rather than replacing it, because cities is
     * a val. Later changes to the argument therefore do not carry over.
     */
    fun setCities(cities: HashSet<String>){
        this.cities.clear()
        this.cities.addAll(cities)
    }

    fun setTypes(types: HashSet<String>){
        this.types.clear()
        this.types.addAll(types)
    }

    /**
     * passTicketFlag is not checked here, so a model whose only set field is that flag still
     * counts as default.
     */
    fun isDefault(): Boolean{
        return mineFilter == null &&
                cities.isEmpty() &&
                eventMode == null &&
                types.isEmpty() &&
                eventTimeQuery == null
    }

    fun resetMineFilter(): Boolean{
        return if (mineFilter !=null){
            mineFilter = null
            true
        }else{
            false
        }
    }

    fun resetEventMode(): Boolean{
        return if(eventMode !=null){
            eventMode = null
            true
        }else{
            false
        }
    }

    fun clearCity(): Boolean{
        return if (cities.isNotEmpty()){
            cities.clear()
            true
        }else{
            false
        }
    }

    fun clearType(): Boolean{
        return if (types.isNotEmpty()){
            types.clear()
            true
        }else{
            false
        }
    }

    fun clearEventTimeQuery(): Boolean{
        return if (eventTimeQuery != null){
            eventTimeQuery = null
            true
        }else{
            false
        }
    }

    fun resetPassTicketFlag(): Boolean{
        return if (passTicketFlag != null){
            passTicketFlag = null
            true
        }else{
            false
        }
    }


}
