package com.brivarex.fintechapp.journey.insurance.enigne.ocr;

/** Generated Hilt injector for {@link InsuranceOcrActivity}. */
public interface InsuranceOcrActivityInjector {
  /**
   * Fills the activity's fields; reached at most once, through inject.
   */
  void injectInsuranceOcrActivity(InsuranceOcrActivity activity);
}
