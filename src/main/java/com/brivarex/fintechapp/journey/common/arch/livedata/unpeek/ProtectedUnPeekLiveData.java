/*
 * observe and observeForever register a wrapper stamped with the current version; setValue bumps
 * the version before LiveData dispatches, and each wrapper forwards a value only when the version
 * has moved past its stamp. removeObserver finds wrappers by the observer they hold.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata.unpeek;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData that does not replay the latest value to new observers.
 *
 * Every setValue increases a version; each observer is wrapped together with the version
 * current at subscription and only receives values set after that.
 * Null values are delivered only when allowNullValue is set.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {
    protected boolean allowNullValue;
    /**
     * Starts at -1: an observer registered before any value gets stamp -1, and the first setValue
     * makes the version 0, which passes 0 > -1.
     */
    private final AtomicInteger version = new AtomicInteger(-1);

    static AtomicInteger getVersion(ProtectedUnPeekLiveData liveData) {
        return liveData.version;
    }

    private ProtectedUnPeekLiveData<T>.UnPeekObserverWrapper wrapObserver(@NonNull Observer<? super T> observer, int initVersion) {
        return new UnPeekObserverWrapper(observer, initVersion);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // True when the argument is already a wrapper; it is then removed as is.
        if (observer.getClass().isAssignableFrom(UnPeekObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            // The fresh wrapper's version is unused here; equals and hashCode compare only the
            // wrapped observer, so it matches the registered wrapper.
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    protected void setValue(T value) {
        // Incremented before dispatch so that wrappers called from super.setValue already see the
        // new version.
        version.getAndIncrement();
        super.setValue(value);
    }

    class UnPeekObserverWrapper implements Observer<T> {
        private final Observer<? super T> observer;
        private int lastVersion;

        public UnPeekObserverWrapper(@NonNull Observer<? super T> observer, int initVersion) {
            this.observer = observer;
            this.lastVersion = initVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            UnPeekObserverWrapper that = (UnPeekObserverWrapper) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // Example: an observer stamped at 3 skips LiveData's replay of the version-3 value on
            // becoming active, then gets the next setValue at version 4.
            if (getVersion(ProtectedUnPeekLiveData.this).get() > lastVersion) {
                if (t == null && !allowNullValue) {
                    return;
                }
                observer.onChanged(t);
            }
        }
    }
}
