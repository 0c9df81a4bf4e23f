// Stand-in for WebRTC's StatsObserver (org.vhwebrtc): receiver of a connection's statistics.
package org.vhwebrtc;

/** Told the reports of one statistics request. */
public interface StatsObserver {
  void onComplete(StatsReport[] reports);
}
