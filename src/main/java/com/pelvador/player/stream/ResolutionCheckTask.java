/*
 * A timer task that judges whether a requested stream resolution change took effect, then cancels
 * the player's pending timer and task. The outcome is sent as event 205 for success or 206 for
 * failure.
 */
package com.pelvador.player.stream;

import java.util.TimerTask;

class ResolutionCheckTask extends TimerTask {
    final RtcLivePlayer player;

    ResolutionCheckTask(RtcLivePlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // With lastChangeStream 1, success means the frame shrank in either dimension: 1280x720 to
        // 640x360 gives 205. With lastChangeStream 0, it means neither dimension shrank: 640x360
        // to 640x360 gives 205. Any other value of lastChangeStream always reports 206.
        if ((this.player.lastChangeStream == 1 && (this.player.lastWidth > this.player.currentWidth || this.player.lastHeight > this.player.currentHeight)) || (this.player.lastChangeStream == 0 && this.player.lastWidth <= this.player.currentWidth && this.player.lastHeight <= this.player.currentHeight)) {
            this.player.sendEvent(205, "change resolution sucess!");
        } else {
            this.player.sendEvent(206, "change resolution failed!");
        }
        // Either outcome cancels and nulls the shared timer fields. changeVideorun clears the same
        // pair when it sees a successful change first.
        if (this.player.mSendDtmfTimer != null) {
            this.player.mSendDtmfTimer.cancel();
            this.player.mSendDtmfTimer = null;
        }
        if (this.player.mSendDtmfTask != null) {
            this.player.mSendDtmfTask.cancel();
            this.player.mSendDtmfTask = null;
        }
    }
}
