package com.brivarex.fintechapp.journey.sns.module.video;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {
   public static String getViewModelName() {
      // The module's name string, passed through u5.b_2.c before it is returned.
      return u5.b_2.c(ViewModelNameModule.provideViewModelName());
   }
   
   @Override
   public String get() {
      return getViewModelName();
   }
}
