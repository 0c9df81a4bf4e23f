package com.brivarex.fintechapp.journey.sns.module.video;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {
   public static String getViewModelName() {
      // The module's name string, checked for null before it is returned.
      return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelNameModule.provideViewModelName());
   }
   
   @Override
   public String get() {
      return getViewModelName();
   }
}
