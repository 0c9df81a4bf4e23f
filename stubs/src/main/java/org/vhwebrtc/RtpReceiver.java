// Stand-in for WebRTC's RtpReceiver (org.vhwebrtc): the receiver of one remote track.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class RtpReceiver {}
