/*
 * Sorts Numbers ascending by truncated Int value; null or non-Number input makes the cast throw.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import java.util.Comparator

class IntAscComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val firstInt = (o1 as Number).toInt()
        val twoInt = (o2 as Number).toInt()
        return firstInt.compareTo(twoInt)
    }
}
