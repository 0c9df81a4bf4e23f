/*
 * Wraps UserCommentViewModelNameModule's constant in a Provider<String> and throws
 * NullPointerException on null. get() and the static resolve method return the same name.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserCommentViewModelNameProvider implements Provider<String> {
    public static String resolveUserCommentViewModelName() {
        return Preconditions.checkNotNull(UserCommentViewModelNameModule.provideUserCommentViewModelName());
    }

    @Override
    public String get() {
        return resolveUserCommentViewModelName();
    }
}
