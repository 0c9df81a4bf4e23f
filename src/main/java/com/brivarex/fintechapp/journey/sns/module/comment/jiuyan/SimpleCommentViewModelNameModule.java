/*
 * Offers a String binding holding the fully qualified name of SimpleCommentViewModel, written as a
 * literal that does not follow renames of that class.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan;

import dagger.Provides;

@dagger.Module
public final class SimpleCommentViewModelNameModule {

    private SimpleCommentViewModelNameModule() {
    }

    @Provides
    public static String provideSimpleCommentViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentViewModel";
    }
}
