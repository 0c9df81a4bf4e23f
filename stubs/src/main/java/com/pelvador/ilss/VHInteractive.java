// Stand-in for the live SDK's VHInteractive (com.pelvador.ilss): the interactive room entry and its init callback.
package com.pelvador.ilss;

/** Only its init callback is used by the in-tree code. */
public class VHInteractive {
  /** Told once whether the room info could be loaded. */
  public interface InitCallback {
    void onSuccess();

    void onFailure(int errorCode, String errorMsg);
  }
}
