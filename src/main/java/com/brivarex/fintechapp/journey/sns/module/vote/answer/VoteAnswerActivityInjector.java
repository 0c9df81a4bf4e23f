package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VoteQuestionListActivity}: ActivitySubcomponent implements it and so
 * takes on VoteQuestionListActivityInjector, the type that Hilt_VoteQuestionListActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = VoteQuestionListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoteAnswerActivityInjector extends VoteQuestionListActivityInjector {
}
