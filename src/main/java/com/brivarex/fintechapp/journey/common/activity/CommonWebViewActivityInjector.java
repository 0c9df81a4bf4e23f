package com.brivarex.fintechapp.journey.common.activity;

/**
 * Implemented by the object returned from generatedComponent(), which the Hilt base casts to this interface.
 */
public interface CommonWebViewActivityInjector {
  void inject(CommonWebViewActivity commonWeb);
}
