package com.brivarex.fintechapp.journey.sns.module.comment.mine;

/**
 * Injects the members of a {@link MineCommentFragment}.
 */
public interface MineCommentFragmentInjector {

    /**
     * Called from the fragment's inject at most once per instance, to fill its members.
     */
    void injectMineCommentFragment(MineCommentFragment mineCommentFragment);
}
