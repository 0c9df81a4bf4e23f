/*
 * Makes postValue and setValue public; posted values reach the overridden setValue, so they bump
 * the version too.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata.unpeek;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
