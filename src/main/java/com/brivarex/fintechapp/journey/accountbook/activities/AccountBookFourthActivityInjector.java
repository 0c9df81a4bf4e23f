package com.brivarex.fintechapp.journey.accountbook.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IncomeExpendDetailActivity}: ActivitySubcomponent implements it and
 * so takes on IncomeExpendDetailActivityInjector, the type that Hilt_IncomeExpendDetailActivity
 * casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = IncomeExpendDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBookFourthActivityInjector extends IncomeExpendDetailActivityInjector {
}
