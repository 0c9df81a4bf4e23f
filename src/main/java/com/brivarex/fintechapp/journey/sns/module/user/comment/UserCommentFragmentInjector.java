/*
 * Hook through which the component injects a UserCommentFragment's members.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment;

public interface UserCommentFragmentInjector {
  void inject(UserCommentFragment fragment);
}
