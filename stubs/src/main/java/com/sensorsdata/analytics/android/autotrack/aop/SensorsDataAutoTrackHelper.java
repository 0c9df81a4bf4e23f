// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.AdapterView;

/** The click hooks that instrumented code calls; this stand-in records no event. */
public class SensorsDataAutoTrackHelper {
  private SensorsDataAutoTrackHelper() {
  }

  public static void trackViewOnClick(View view) {
  }

  public static void trackListView(AdapterView<?> adapterView, View view, int position) {
  }

  public static void trackTabLayoutSelected(Object object, Object tab) {
  }
}
