// Stand-in for WebRTC's StatsReport (org.vhwebrtc): one statistics report of a connection.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class StatsReport {}
