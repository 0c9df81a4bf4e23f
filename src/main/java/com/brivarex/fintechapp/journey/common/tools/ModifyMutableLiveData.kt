/*
 * A MutableLiveData whose observe() gives a new observer only the values set after it registers.
 * observe() first suppresses the dispatch LiveData would make when an observer is added to an
 * already started owner. syncObserverVersion then sets the observer's last seen version to the
 * current one, so later lifecycle changes do not replay the old value. Both steps reach private
 * LiveData fields by reflection; when a field cannot be read, that step is skipped and logged, and
 * the observer is still registered with plain behaviour.
 */
package com.brivarex.fintechapp.journey.common.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.lang.reflect.Field

class ModifyMutableLiveData<T> : MutableLiveData<T>() {

    //把新注册observer的mLastVersion同步为LiveData当前的mVersion,使其不会收到注册前已经发送的数据
    @Throws(Exception::class)
    private fun syncObserverVersion(observer: Observer<*>) {
        //拿到LiveData的mObservers
        val observersField = LiveData::class.java.getDeclaredField("mObservers")
        observersField.isAccessible = true
        //得到mObservers这个Map
        val mObserver = observersField.get(this)
        //得到mObservers的get()方法
        val mObserverGetMethod = mObserver.javaClass.getDeclaredMethod("get", Any::class.java)
        //执行mObservers的get()方法,通过get(key)得到对应的Entry
        mObserverGetMethod.isAccessible = true
        val observerWrapper = mObserverGetMethod.invoke(mObserver, observer)
        var observerObj: Any? = null
        //得到Entry的value
        if (observerWrapper is Map.Entry<*, *>) {
            //这里得到了LiveData的内部类ObserverWrapper
            observerObj =
                (observerWrapper as Map.Entry<*, *>?)!!.value
        }
        if (observerObj == null) {
            throw NullPointerException("objectWrapper is null")
        }
        //得到ObserverWrapper的父类,因为mLastVersion在它的父类中
        val mLastVersion: Field =
            observerObj.javaClass.superclass.getDeclaredField("mLastVersion")
        mLastVersion.isAccessible = true
        //得到LiveData的mVersion
        val mVersion = LiveData::class.java.getDeclaredField("mVersion")
        mVersion.isAccessible = true
        //获得LiveData当前的mVersion的值
        val version = mVersion[this]
        //设置ObserverWrapper中的mLastVersion的值
        mLastVersion[observerObj] = version
    }

    /**
     * Returns null instead of throwing, so observe can fall back field by field.
     */
    private fun liveDataField(name: String): Field? = try {
        LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Dispatch is held while registering so an owner that is already started gets no earlier value.
        val dispatching = liveDataField("mDispatchingValue")
        val invalidated = liveDataField("mDispatchInvalidated")
        val wasDispatching = dispatching?.getBoolean(this) ?: false
        val wasInvalidated = invalidated?.getBoolean(this) ?: false
        // While mDispatchingValue is true, LiveData's dispatch only sets mDispatchInvalidated and
        // returns. The hold is applied only when that flag exists, so it can be reset afterwards.
        if (invalidated != null) dispatching?.setBoolean(this, true)
        try {
            super.observe(owner, observer)
        } finally {
            // Both flags are restored even if super.observe throws, so the dispatch skipped during
            // registration is not run later by a dispatch loop.
            dispatching?.setBoolean(this, wasDispatching)
            invalidated?.setBoolean(this, wasInvalidated)
        }
        try {
            syncObserverVersion(observer)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }
}
