package com.brivarex.fintechapp.journey.insurance.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link AddInsuranceDialog}: ActivitySubcomponent implements it and so takes
 * on AddInsuranceDialogInjector, the type that Hilt_AddInsuranceDialog casts its component to when
 * it injects the dialog activity.
 */
@OriginatingElement(
    topLevelClass = AddInsuranceDialog.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InsuranceDialogActivityInjector extends AddInsuranceDialogInjector {
}
