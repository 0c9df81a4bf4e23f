/*
 * Offers a String binding with the fully qualified name of MineCommentViewModel, written as a
 * literal that does not follow renames of that class.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import dagger.Provides;

@dagger.Module
public final class MineCommentViewModelNameModule {

    private MineCommentViewModelNameModule() {
    }

    @Provides
    public static String provideMineCommentViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel";
    }
}
