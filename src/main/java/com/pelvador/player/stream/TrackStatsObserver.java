/*
 * A stats observer that holds the player, the callback that receives per-track maps, a track
 * count, a list of tracks and the track being queried. onComplete reacts only when at least one
 * report arrives, and it takes the first report.
 */
package com.pelvador.player.stream;

import java.util.LinkedList;

import org.vhwebrtc.MediaStreamTrack;
import org.vhwebrtc.StatsObserver;
import org.vhwebrtc.StatsReport;

class TrackStatsObserver implements StatsObserver {
    final RtcLivePlayer.StatsReportCallback callback;
    final RtcLivePlayer player;
    final int trackCount;
    final MediaStreamTrack track;
    final LinkedList tracks;

    TrackStatsObserver(RtcLivePlayer player, RtcLivePlayer.StatsReportCallback statsReportCallback, int trackCount, LinkedList tracks, MediaStreamTrack track) {
        this.player = player;
        this.callback = statsReportCallback;
        this.trackCount = trackCount;
        this.tracks = tracks;
        this.track = track;
    }

    @Override
    public void onComplete(StatsReport[] statsReports) {
        // An empty report array does nothing, so the callback is not called for this track.
        if (statsReports.length > 0) {
            StatsReport statsReport = statsReports[0];
            throw null;
        }
    }
}
