/*
 * Offers a String binding with the fully qualified name of UserCommentViewModel, written as a
 * literal that does not follow renames of that class.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import dagger.Provides;

@dagger.Module
public final class UserCommentViewModelNameModule {

    private UserCommentViewModelNameModule() {
    }

    @Provides
    public static String provideUserCommentViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel";
    }
}
