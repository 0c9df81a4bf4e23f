/*
 * Acts as a factory function: each invocation returns a fresh, empty MutableLiveData holding
 * InterestRsp values.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.home.beans.InterestRsp

object InterestLabelLiveDataLambda : () -> MutableLiveData<InterestRsp> {
    override fun invoke(): MutableLiveData<InterestRsp> = MutableLiveData()
}
