/*
 * Wraps SimpleCommentViewModelNameModule's constant in a Provider<String> and throws
 * NullPointerException on null. get() and the static resolve method always return the same name.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SimpleCommentViewModelNameProvider implements Provider<String> {
    public static String resolveSimpleCommentViewModelName() {
        return Preconditions.checkNotNull(SimpleCommentViewModelNameModule.provideSimpleCommentViewModelName());
    }

    @Override
    public String get() {
        return resolveSimpleCommentViewModelName();
    }
}
