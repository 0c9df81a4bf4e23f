// Stand-in for the live SDK's WebinarInfoDataSource (com.pelvador.business.data.source): loading of a webinar's info.
package com.pelvador.business.data.source;

import com.pelvador.business.data.WebinarInfo;

/** Holds the callback through which a webinar's info arrives. */
public interface WebinarInfoDataSource {
  /** Told once with the webinar's raw json and parsed info, or with an error. */
  interface LoadWebinarInfoCallback {
    void onWebinarInfoLoaded(String json, WebinarInfo data);

    void onError(int errorCode, String errorMsg);
  }
}
