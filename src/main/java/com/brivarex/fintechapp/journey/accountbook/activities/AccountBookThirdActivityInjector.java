package com.brivarex.fintechapp.journey.accountbook.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IncomeExpendAddActivity}: ActivitySubcomponent implements it and so
 * takes on IncomeExpendAddActivityInjector, the type that Hilt_IncomeExpendAddActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = IncomeExpendAddActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBookThirdActivityInjector extends IncomeExpendAddActivityInjector {
}
