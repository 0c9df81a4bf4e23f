/*
 * Each of the seven Rtc.RoomCallback methods has an empty body, so connect, publish, subscribe,
 * error, removal and status events return without any effect.
 */
package com.pelvador.business_interactive;

import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;

/**
 * The default Rtc.RoomCallback: ignores every room event until a subclass or caller sets its own.
 */
class SimpleRoomCallBack implements Rtc.RoomCallback {
    @Override
    public void onDidPublishStream() {
    }

    @Override
    public void onDidUnPublishStream() {
    }

    @Override
    public void onDidConnect() {
    }

    /**
     * The render view given with a subscribed stream is neither kept nor attached to anything.
     */
    @Override
    public void onDidSubscribeStream(Stream stream, VHRenderView view) {
    }

    @Override
    public void onDidError() {
    }

    @Override
    public void onDidRemoveStream(Room room, Stream stream) {
    }

    @Override
    public void onDidRoomStatus(Room room, Room.VHRoomStatus status) {
    }
}
