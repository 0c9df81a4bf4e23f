package com.cyrorix.fintechapp;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast.makeText reads the text at once; a device's takes none for a toast that
 * then gets its own view (the app's centred and top toasts are made so).
 */
@Implements(Toast.class)
public class ShadowViewToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
