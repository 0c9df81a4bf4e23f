/*
 * Generic callback contract that hands a value of type T to its implementer.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

interface DataConsumer<T> {

    fun onDataReceived(data: T)

}
