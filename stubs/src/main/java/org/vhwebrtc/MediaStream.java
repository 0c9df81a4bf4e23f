// Stand-in for WebRTC's MediaStream (org.vhwebrtc): a set of remote audio/video tracks.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class MediaStream {}
