// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

/** The fragment page-view hooks that instrumented code calls; this stand-in records nothing. */
public class FragmentTrackHelper {
  private FragmentTrackHelper() {
  }

  public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
  }

  public static void trackFragmentResume(Object fragment) {
  }

  public static void trackFragmentPause(Object fragment) {
  }

  public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
  }

  public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
  }
}
