package com.brivarex.fintechapp.journey.sns.module.comment;

/**
 * Injects the members of a {@link CommentListFragment}.
 */
public interface CommentListFragmentInjector {

    /**
     * Called from the fragment's inject at most once per instance, to fill its members.
     */
    void injectCommentListFragment(CommentListFragment commentListFragment);
}
