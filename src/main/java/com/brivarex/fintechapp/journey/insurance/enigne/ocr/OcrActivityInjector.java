package com.brivarex.fintechapp.journey.insurance.enigne.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link InsuranceOcrActivity}: ActivitySubcomponent implements it and so
 * takes on InsuranceOcrActivityInjector, the type that Hilt_InsuranceOcrActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = InsuranceOcrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OcrActivityInjector extends InsuranceOcrActivityInjector {
}
