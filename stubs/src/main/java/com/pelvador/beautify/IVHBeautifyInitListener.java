// Stand-in for the live SDK's IVHBeautifyInitListener (com.pelvador.beautify): result of the beauty filter registration.
package com.pelvador.beautify;

/** Told once whether the beauty filter could be registered. */
public interface IVHBeautifyInitListener {
  void onSuccess();

  void onError(int errorCode, String msg);
}
