// Stand-in for WebRTC's DtmfSender (org.vhwebrtc): the DTMF sender of an audio track.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class DtmfSender {}
