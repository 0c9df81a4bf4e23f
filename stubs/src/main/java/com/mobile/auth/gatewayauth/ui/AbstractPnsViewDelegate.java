// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Sets up a custom layout added to the login page. */
public abstract class AbstractPnsViewDelegate {
  public abstract void onViewCreated(View view);
}
