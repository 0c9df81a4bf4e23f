// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * The one-key login entry point. There is no carrier gateway here: the environment check and
 * every token request fail with code 600008 (and the page preparation fails), so callers fall
 * back to SMS login. Settings are kept.
 */
public class PhoneNumberAuthHelper {
  /** The failure every request gets. */
  public static final String UNAVAILABLE =
      "{\"code\":\"600008\",\"msg\":\"one-key login is not available in this build\"}";
  private static PhoneNumberAuthHelper instance;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
  private TokenResultListener listener;
  private AuthUIControlClickListener uiClickListener;
  private AuthUIConfig uiConfig;
  private String sdkInfo;
  private boolean dayLight;

  private PhoneNumberAuthHelper() {
  }

  public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
    if (instance == null) {
      instance = new PhoneNumberAuthHelper();
    }
    instance.listener = listener;
    return instance;
  }

  public void setAuthListener(TokenResultListener listener) {
    this.listener = listener;
  }

  public void setAuthSDKInfo(String info) {
    sdkInfo = info;
  }

  public void setAuthPageUseDayLight(boolean useDayLight) {
    dayLight = useDayLight;
  }

  public void setAuthUIConfig(AuthUIConfig config) {
    uiConfig = config;
  }

  public void setUIClickListener(AuthUIControlClickListener listener) {
    uiClickListener = listener;
  }

  public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    xmlConfigs.add(config);
  }

  public void removeAuthRegisterXmlConfig() {
    xmlConfigs.clear();
  }

  public void removeAuthRegisterViewConfig() {
  }

  /** No SIM carrier is known here. */
  public String getCurrentCarrierName() {
    return "";
  }

  public void checkEnvAvailable(int type) {
    fail();
  }

  public void getLoginToken(Context context, int timeout) {
    fail();
  }

  public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
    main.post(() -> preLoginListener.onTokenFailed("", UNAVAILABLE));
  }

  public void quitLoginPage() {
  }

  public void hideLoginLoading() {
  }

  private void fail() {
    TokenResultListener current = listener;
    if (current != null) {
      main.post(() -> current.onTokenFailed(UNAVAILABLE));
    }
  }
}
