// Stand-in for the live SDK's SignatureUtil (com.pelvador.framework.utils): the app's package and signing certificate.
package com.pelvador.framework.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;

/** The package name and the SHA-1 of the first signing certificate, as colon-separated hex. */
public final class SignatureUtil {
  private SignatureUtil() {}

  public static String getPackageName(Context context) {
    return context.getPackageName();
  }

  /** "" when the package or its signature cannot be read. */
  @SuppressWarnings("deprecation")
  public static String getSignatureSHA1(Context context, String packageName) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      if (info.signatures == null || info.signatures.length == 0) return "";
      Signature signature = info.signatures[0];
      byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < digest.length; i++) {
        if (i > 0) sb.append(':');
        sb.append(String.format("%02X", digest[i] & 0xff));
      }
      return sb.toString();
    } catch (Exception e) {
      return "";
    }
  }
}
