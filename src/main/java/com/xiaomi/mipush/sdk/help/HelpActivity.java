/*
 * Forwards its launching intent to o.a in onCreate and finishes at once, without setting any
 * content view. Each lifecycle and touch override reports the event to AppDynamics
 * InstrumentationCallbacks before calling the superclass.
 */
package com.xiaomi.mipush.sdk.help;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.BuildInfo;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.xiaomi.mipush.sdk.o;

public class HelpActivity extends Activity {
    // Marks the AppDynamics build id as seen when the class loads.
    static {
        // Any Throwable raised while touching the flag is swallowed, so class loading still
        // succeeds.
        try {
            if (!BuildInfo.appdynamicsGeneratedBuildId_87d05d67_77f1_4afe_8019_28388797c5ed) {
                BuildInfo.appdynamicsGeneratedBuildId_87d05d67_77f1_4afe_8019_28388797c5ed = true;
            }
        } catch (Throwable e) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is reported before normal dispatch, and the superclass's result is returned
        // unchanged.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        InstrumentationCallbacks.onCreateCalled(this, bundle);
        super.onCreate(bundle);
        o.a(this, getIntent(), null);
        // Calling finish inside onCreate sends the activity straight to onDestroy, so for this
        // launch the onStart, onResume, onPause and onStop overrides normally do not run.
        finish();
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
