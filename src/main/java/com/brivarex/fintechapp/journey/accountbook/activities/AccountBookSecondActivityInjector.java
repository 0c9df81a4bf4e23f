package com.brivarex.fintechapp.journey.accountbook.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IncomeExpendActivity}: ActivitySubcomponent implements it and so
 * takes on IncomeExpendActivityInjector, the type that Hilt_IncomeExpendActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = IncomeExpendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBookSecondActivityInjector extends IncomeExpendActivityInjector {
}
