/*
 * Wraps CommentListViewModelNameModule's constant in a Provider<String> and throws
 * NullPointerException on null. get() and the static resolve method return the same name.
 */
package com.brivarex.fintechapp.journey.sns.module.comment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CommentListViewModelNameProvider implements Provider<String> {
    public static String resolveCommentListViewModelName() {
        return Preconditions.checkNotNull(CommentListViewModelNameModule.provideCommentListViewModelName());
    }

    @Override
    public String get() {
        return resolveCommentListViewModelName();
    }
}
