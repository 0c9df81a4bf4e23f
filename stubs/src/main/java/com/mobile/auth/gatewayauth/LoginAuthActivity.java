// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's login page activity; never started here. */
public class LoginAuthActivity extends Activity {
}
