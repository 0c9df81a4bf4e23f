// Stand-in for the Xiaomi push SDK's entry for intents that its HelpActivity receives. There is no
// push service here: it keeps the last intent it was handed, so the activity can run and finish.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public final class o {
    private static Intent lastIntent;

    private o() {}

    /** Takes the intent that started the SDK's activity. */
    public static void a(Context context, Intent intent, Object extra) {
        lastIntent = intent;
    }
}
