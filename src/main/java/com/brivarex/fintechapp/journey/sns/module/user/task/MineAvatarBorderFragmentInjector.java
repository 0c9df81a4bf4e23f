/*
 * Hook through which the component injects a MineAvatarBorderFragment's members.
 */
package com.brivarex.fintechapp.journey.sns.module.user.task;

public interface MineAvatarBorderFragmentInjector {
  void inject(MineAvatarBorderFragment fragment);
}
