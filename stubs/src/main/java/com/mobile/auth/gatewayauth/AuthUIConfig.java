// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/** The login page's look, kept as named settings. */
public class AuthUIConfig {
  private final Map<String, Object> settings;

  AuthUIConfig(Map<String, Object> settings) {
    this.settings = settings;
  }

  /** A setting by its name (the setter's name without "set"), or null. */
  public Object get(String name) {
    return settings.get(name);
  }

  /** Collects the settings. */
  public static class Builder {
    private final Map<String, Object> settings = new HashMap<>();

    public Builder setAppPrivacyOne(String name, String url) {
      settings.put("AppPrivacyOne", new Object[] {name, url});
      return this;
    }

    public Builder setAppPrivacyTwo(String name, String url) {
      settings.put("AppPrivacyTwo", new Object[] {name, url});
      return this;
    }

    public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
      settings.put("AppPrivacyColor", new Object[] {baseColor, protocolColor});
      return this;
    }

    public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
      settings.put("AuthPageActIn", new Object[] {enterAnim, exitAnim});
      return this;
    }

    public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
      settings.put("AuthPageActOut", new Object[] {enterAnim, exitAnim});
      return this;
    }

    public Builder setPrivacyOffsetY_B(int value) {
      settings.put("PrivacyOffsetY_B", value);
      return this;
    }

    public Builder setCheckBoxHeight(int value) {
      settings.put("CheckBoxHeight", value);
      return this;
    }

    public Builder setCheckBoxWidth(int value) {
      settings.put("CheckBoxWidth", value);
      return this;
    }

    public Builder setCheckedImgPath(String value) {
      settings.put("CheckedImgPath", value);
      return this;
    }

    public Builder setLightColor(boolean value) {
      settings.put("LightColor", value);
      return this;
    }

    public Builder setLogBtnBackgroundPath(String value) {
      settings.put("LogBtnBackgroundPath", value);
      return this;
    }

    public Builder setLogBtnHeight(int value) {
      settings.put("LogBtnHeight", value);
      return this;
    }

    public Builder setLogBtnOffsetY(int value) {
      settings.put("LogBtnOffsetY", value);
      return this;
    }

    public Builder setLogBtnOffsetY_B(int value) {
      settings.put("LogBtnOffsetY_B", value);
      return this;
    }

    public Builder setLogBtnText(String value) {
      settings.put("LogBtnText", value);
      return this;
    }

    public Builder setLogBtnTextColor(int value) {
      settings.put("LogBtnTextColor", value);
      return this;
    }

    public Builder setLogBtnToastHidden(boolean value) {
      settings.put("LogBtnToastHidden", value);
      return this;
    }

    public Builder setLogoHeight(int value) {
      settings.put("LogoHeight", value);
      return this;
    }

    public Builder setLogoHidden(boolean value) {
      settings.put("LogoHidden", value);
      return this;
    }

    public Builder setLogoImgPath(String value) {
      settings.put("LogoImgPath", value);
      return this;
    }

    public Builder setLogoOffsetY(int value) {
      settings.put("LogoOffsetY", value);
      return this;
    }

    public Builder setLogoScaleType(android.widget.ImageView.ScaleType value) {
      settings.put("LogoScaleType", value);
      return this;
    }

    public Builder setLogoWidth(int value) {
      settings.put("LogoWidth", value);
      return this;
    }

    public Builder setNavHidden(boolean value) {
      settings.put("NavHidden", value);
      return this;
    }

    public Builder setNumFieldOffsetY(int value) {
      settings.put("NumFieldOffsetY", value);
      return this;
    }

    public Builder setNumFieldOffsetY_B(int value) {
      settings.put("NumFieldOffsetY_B", value);
      return this;
    }

    public Builder setNumberColor(int value) {
      settings.put("NumberColor", value);
      return this;
    }

    public Builder setNumberSizeDp(int value) {
      settings.put("NumberSizeDp", value);
      return this;
    }

    public Builder setNumberTypeface(android.graphics.Typeface value) {
      settings.put("NumberTypeface", value);
      return this;
    }

    public Builder setPackageName(String value) {
      settings.put("PackageName", value);
      return this;
    }

    public Builder setPrivacyBefore(String value) {
      settings.put("PrivacyBefore", value);
      return this;
    }

    public Builder setPrivacyConectTexts(String[] value) {
      settings.put("PrivacyConectTexts", value);
      return this;
    }

    public Builder setPrivacyMargin(int value) {
      settings.put("PrivacyMargin", value);
      return this;
    }

    public Builder setPrivacyOffsetY(int value) {
      settings.put("PrivacyOffsetY", value);
      return this;
    }

    public Builder setPrivacyOperatorIndex(int value) {
      settings.put("PrivacyOperatorIndex", value);
      return this;
    }

    public Builder setPrivacyTextSize(int value) {
      settings.put("PrivacyTextSize", value);
      return this;
    }

    public Builder setProtocolAction(String value) {
      settings.put("ProtocolAction", value);
      return this;
    }

    public Builder setProtocolGravity(int value) {
      settings.put("ProtocolGravity", value);
      return this;
    }

    public Builder setProtocolShakePath(String value) {
      settings.put("ProtocolShakePath", value);
      return this;
    }

    public Builder setScreenOrientation(int value) {
      settings.put("ScreenOrientation", value);
      return this;
    }

    public Builder setSloganOffsetY(int value) {
      settings.put("SloganOffsetY", value);
      return this;
    }

    public Builder setSloganOffsetY_B(int value) {
      settings.put("SloganOffsetY_B", value);
      return this;
    }

    public Builder setSwitchOffsetY_B(int value) {
      settings.put("SwitchOffsetY_B", value);
      return this;
    }

    public Builder setSloganText(String value) {
      settings.put("SloganText", value);
      return this;
    }

    public Builder setSloganTextColor(int value) {
      settings.put("SloganTextColor", value);
      return this;
    }

    public Builder setSloganTextSize(int value) {
      settings.put("SloganTextSize", value);
      return this;
    }

    public Builder setSloganTextSizeDp(int value) {
      settings.put("SloganTextSizeDp", value);
      return this;
    }

    public Builder setStatusBarColor(int value) {
      settings.put("StatusBarColor", value);
      return this;
    }

    public Builder setStatusBarUIFlag(int value) {
      settings.put("StatusBarUIFlag", value);
      return this;
    }

    public Builder setSwitchAccHidden(boolean value) {
      settings.put("SwitchAccHidden", value);
      return this;
    }

    public Builder setSwitchAccText(String value) {
      settings.put("SwitchAccText", value);
      return this;
    }

    public Builder setSwitchAccTextColor(int value) {
      settings.put("SwitchAccTextColor", value);
      return this;
    }

    public Builder setSwitchAccTextSize(int value) {
      settings.put("SwitchAccTextSize", value);
      return this;
    }

    public Builder setSwitchAccTextSizeDp(int value) {
      settings.put("SwitchAccTextSizeDp", value);
      return this;
    }

    public Builder setUncheckedImgPath(String value) {
      settings.put("UncheckedImgPath", value);
      return this;
    }

    public Builder setVendorPrivacyPrefix(String value) {
      settings.put("VendorPrivacyPrefix", value);
      return this;
    }

    public Builder setVendorPrivacySuffix(String value) {
      settings.put("VendorPrivacySuffix", value);
      return this;
    }

    public Builder setWebNavTextSize(int value) {
      settings.put("WebNavTextSize", value);
      return this;
    }

    public Builder setWebNavTextSizeDp(int value) {
      settings.put("WebNavTextSizeDp", value);
      return this;
    }

    public Builder setWebViewStatusBarColor(int value) {
      settings.put("WebViewStatusBarColor", value);
      return this;
    }

    public AuthUIConfig create() {
      return new AuthUIConfig(new HashMap<>(settings));
    }
  }
}
