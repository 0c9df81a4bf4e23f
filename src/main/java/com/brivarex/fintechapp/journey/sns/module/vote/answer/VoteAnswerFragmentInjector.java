package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VoteQuestionListFragment}: FragmentSubcomponent implements it and so
 * takes on VoteQuestionListFragmentInjector, the type that Hilt_VoteQuestionListFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = VoteQuestionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoteAnswerFragmentInjector extends VoteQuestionListFragmentInjector {
}
