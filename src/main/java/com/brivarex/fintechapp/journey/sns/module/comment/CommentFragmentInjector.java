package com.brivarex.fintechapp.journey.sns.module.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CommentListFragment}: FragmentSubcomponent implements it and so takes
 * on CommentListFragmentInjector, the type that Hilt_CommentListFragment casts its component to
 * when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CommentListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentFragmentInjector extends CommentListFragmentInjector {
}
