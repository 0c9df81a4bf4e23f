/*
 * Receives the outcome of creating the local offer for an RtcLivePlayer. A created description is
 * wrapped and passed to the player's didCreateSessionDescription. A failure queues the player's
 * reconnect runnable, logs a report key and sends error 202 to the listener. The set callbacks do
 * nothing.
 */
package com.pelvador.player.stream;

import com.pelvador.player.stream.RtcMsgAndRrport.RtcSessionDescriptionMessage;

import org.vhwebrtc.SessionDescription;

class CreateOfferObserver {
    final RtcLivePlayer player;

    CreateOfferObserver(RtcLivePlayer player) {
        this.player = player;
    }

    public void onCreateSuccess(SessionDescription sessionDescription) {
        RtcSessionDescriptionMessage.VHSessionDescription sdp = new RtcSessionDescriptionMessage.VHSessionDescription(sessionDescription.type, sessionDescription.description, 1);
        // A null sdpType is what lets didCreateSessionDescription act, because it only proceeds
        // when sdp is non-null and sdpType is null.
        this.player.didCreateSessionDescription(sdp, null);
    }

    public void onCreateFailure(String error) {
        // Posting vhrun runs reStartPlay on the player's handler thread rather than on the
        // caller's thread.
        this.player.mHandler.post(this.player.vhrun);
        this.player.mRtcLogReport.reportLogWithKeyAndStreamId(184902, "", 0);
        this.player.sendError(202, "createOffer Failed,try to recreateOffer!");
    }

    public void onSetSuccess() {
    }

    public void onSetFailure(String error) {
    }
}
