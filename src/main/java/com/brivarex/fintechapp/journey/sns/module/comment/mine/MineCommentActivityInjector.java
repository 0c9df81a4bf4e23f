package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link MineCommentContainerActivity}: ActivitySubcomponent implements it and
 * so takes on MineCommentContainerActivityInjector, the type that
 * Hilt_MineCommentContainerActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = MineCommentContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineCommentActivityInjector extends MineCommentContainerActivityInjector {
}
