// Stand-in for the live SDK's RtcInternal (com.pelvador.business_interactive): the base of the interactive room classes.
package com.pelvador.business_interactive;

import com.pelvador.business.data.RequestCallback;

/** The document cloud-render switches every interactive room implements. */
public abstract class RtcInternal {
  public abstract void startDocCloudRender(RequestCallback callback);

  public abstract void stopDocCloudRender(RequestCallback callback);
}
