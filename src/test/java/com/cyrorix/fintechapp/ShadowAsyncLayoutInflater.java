package com.cyrorix.fintechapp;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * A device's AsyncLayoutInflater inflates on its own thread. Under Robolectric that thread
 * outlives the test that started it (the app preloads the home page when its first screen
 * opens) and races the sandbox's reset of the view statics when the test ends. Here the layout is
 * inflated on the main looper, and the callback still comes later through it, as on a device.
 */
@Implements(AsyncLayoutInflater.class)
public class ShadowAsyncLayoutInflater {
    @RealObject private AsyncLayoutInflater real;

    @Implementation
    protected void inflate(int resid, ViewGroup parent, AsyncLayoutInflater.OnInflateFinishedListener callback) {
        LayoutInflater inflater = ReflectionHelpers.getField(real, "mInflater");
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onInflateFinished(inflater.inflate(resid, parent, false), resid, parent));
    }
}
