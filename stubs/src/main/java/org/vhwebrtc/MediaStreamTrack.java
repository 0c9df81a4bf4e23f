// Stand-in for WebRTC's MediaStreamTrack (org.vhwebrtc): one audio or video track.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class MediaStreamTrack {}
