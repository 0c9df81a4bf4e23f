// Stand-in for WebRTC's DataChannel (org.vhwebrtc): a data channel between peers.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class DataChannel {}
