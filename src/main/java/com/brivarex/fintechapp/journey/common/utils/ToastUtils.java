/*
 * Shows short toasts through one shared Toast, created against the application context and reused
 * while that context stays the same, so a new message replaces the visible text instead of queuing
 * another toast.
 */
package com.brivarex.fintechapp.journey.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    /**
     * Application context the cached toast was built with; null before the first call, which
     * forces creation.
     */
    private static Context appContext;

    private ToastUtils() {
    }

    /**
     * @param context  Activity or Application
     * @param resId    res id of string
     * @param duration Time, such as Toast.LENGTH_LONG
     * @return Toast
     */
    public static Toast makeToastFromResource(Context context, int resId, int duration) {
        return makeToast(context, context.getString(resId), duration);
    }

    public static Toast makeToast(Context context, String content, int duration) {
        if (appContext == context.getApplicationContext()) {
            // Reuse only changes the text; the duration passed in is ignored and the first toast's
            // duration stays.
            toast.setText(content);
        } else {
            appContext = context.getApplicationContext();
            toast = Toast.makeText(appContext, content, duration);
        }
        return toast;
    }

    public static void showToast(Context context, int resId) {
        ToastUtils.makeToastFromResource(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.makeToast(context, text, Toast.LENGTH_SHORT).show();
    }
}
