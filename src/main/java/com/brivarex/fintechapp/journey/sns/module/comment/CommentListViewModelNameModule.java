/*
 * Offers a String binding with the fully qualified name of CommentListViewModel, written as a
 * literal that does not follow renames of that class.
 */
package com.brivarex.fintechapp.journey.sns.module.comment;

import dagger.Provides;

@dagger.Module
public final class CommentListViewModelNameModule {

    private CommentListViewModelNameModule() {
    }

    @Provides
    public static String provideCommentListViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel";
    }
}
