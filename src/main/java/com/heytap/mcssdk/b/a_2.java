/*
 * Creates the SDK's default notification channel off the calling thread and records the outcome.
 * a(Context) starts a thread that checks a flag in the mcs_common preferences. If the flag is
 * unset, it takes the channel name from resources, falling back to b when that is empty. It then
 * calls the private a with id a and importance c, and stores whether registration succeeded as the
 * flag.
 */
package com.heytap.mcssdk.b;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;

/**
 * 创建默认通知渠道
 */
public class a_2 {
    /**
     * 默认渠道的ID
     */
    public static final String a = "Heytap PUSH";
    /**
     * 默认渠道的名称
     */
    private static final String b = "System Default Channel";
    /**
     * 默认渠道的级别
     */
    private static final int c = NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * 创建默认通知渠道
     * 渠道名称：R.string.system_default_channel，为空时为 System Default Channel
     * 渠道ID：Heytap PUSH
     * 渠道重要性：IMPORTANCE_DEFAULT
     *
     * @param context 任意类型的Context，application/activity
     */
    public void a(final Context context) {
        // Each call starts a new thread, so a returns before the channel is created.
        new Thread(new Runnable() {
            public void run() {
                if (store(context).getBoolean(CHANNEL_CREATED, false)) {
                    // 默认渠道已经创建过，无需再次创建
                } else {
                    String name = context.getString(R.string.system_default_channel);
                    if (TextUtils.isEmpty(name)) {
                        name = b;
                    }
                    boolean isSuccess = a(context, a, name, c);
                    // Storing the result rather than true leaves the flag false after a failed
                    // attempt, so the next call tries again.
                    store(context).edit().putBoolean(CHANNEL_CREATED, isSuccess).apply();
                }
            }
        }).start();
    }

    /** Where the SDK keeps whether the default channel was made (see {@link #CHANNEL_CREATED}). */
    private static final String CHANNEL_CREATED = "has_default_channel_created";

    private static SharedPreferences store(Context context) {
        // Going through the application context gives the same preferences file whichever Context
        // is passed in; MODE_PRIVATE keeps it to this app.
        return context.getApplicationContext().getSharedPreferences("mcs_common", Context.MODE_PRIVATE);
    }

    /**
     * 创建通知渠道
     *
     * @param context    任意类型的Context，application/activity
     * @param channelId      渠道ID
     * @param channelName    渠道名
     * @param importance 渠道重要性 android.app.NotificationManager#IMPORTANCE_DEFAULT
     * @return 是否创建成功
     */
    @TargetApi(Build.VERSION_CODES.O)
    private boolean a(Context context, String channelId, String channelName, int importance) {
        // A null context or a missing notification service gives false, which the caller stores so
        // a later call retries.
        if (context == null) {
            return false;
        }
        NotificationManager notificationManagger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManagger == null) {
            return false;
        }
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManagger.createNotificationChannel(notificationChannel);
        return true;
    }
}
