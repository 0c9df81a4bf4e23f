// Stand-in for WebRTC's IceCandidate (org.vhwebrtc): a network candidate of a peer.
package org.vhwebrtc;

/** Only named by the callers' types; no connection ever yields one in this build. */
public class IceCandidate {}
