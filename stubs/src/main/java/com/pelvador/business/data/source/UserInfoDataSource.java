// Stand-in for the live SDK's UserInfoDataSource (com.pelvador.business.data.source): sign-in of a live account.
package com.pelvador.business.data.source;

import com.pelvador.business.data.UserInfo;

/** Holds the callback through which a sign-in result arrives. */
public interface UserInfoDataSource {
  /** Told once with the signed-in user, or with an error. */
  interface UserInfoCallback {
    void onSuccess(UserInfo info);

    void onError(int errorCode, String errorMsg);
  }
}
