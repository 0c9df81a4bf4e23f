package com.brivarex.fintechapp.journey.sns.module.comment.mine;

/**
 * Injects the members of a {@link MineCommentContainerActivity}.
 */
public interface MineCommentContainerActivityInjector {

    /**
     * Called from the activity's inject at most once per instance, to fill its members.
     */
    void injectMineCommentContainerActivity(MineCommentContainerActivity mineCommentContainerActivity);
}
