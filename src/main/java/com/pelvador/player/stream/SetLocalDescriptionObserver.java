/*
 * Handles the outcome of applying the local description for an RtcLivePlayer. A successful set
 * logs a report key. Either failure queues the player's reconnect runnable on its handler thread
 * and forwards the error text as error 202. Create success does nothing.
 */
package com.pelvador.player.stream;

import org.vhwebrtc.SessionDescription;

class SetLocalDescriptionObserver {
    final RtcLivePlayer player;

    SetLocalDescriptionObserver(RtcLivePlayer player) {
        this.player = player;
    }

    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    public void onCreateFailure(String error) {
        this.player.mHandler.post(this.player.vhrun);
        // Only the create-failure path logs a report key; the set-failure path only reconnects and
        // reports the error.
        this.player.mRtcLogReport.reportLogWithKeyAndStreamId(184906, "", 0);
        this.player.sendError(202, error);
    }

    public void onSetSuccess() {
        this.player.mRtcLogReport.reportLogWithKeyAndStreamId(182105, "", 0);
    }

    public void onSetFailure(String error) {
        this.player.mHandler.post(this.player.vhrun);
        this.player.sendError(202, error);
    }
}
