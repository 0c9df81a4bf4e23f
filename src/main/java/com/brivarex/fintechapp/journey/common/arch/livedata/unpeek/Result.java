/*
 * Unpeek LiveData with protected setters; code outside the package and its subclasses can only
 * observe.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata.unpeek;

public class Result<T> extends ProtectedUnPeekLiveData<T> {}
