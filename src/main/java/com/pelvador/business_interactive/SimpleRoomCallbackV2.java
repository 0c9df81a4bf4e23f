/*
 * Each Rtc.RoomCallbackV2 method has an empty body. Connect data, errors, status changes, stream
 * add, remove, publish and subscribe events, internal stream events, reconnects and mix notices
 * all return with no effect and no state kept.
 */
package com.pelvador.business_interactive;

import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;

import org.json.JSONObject;

/**
 * The default Rtc.RoomCallbackV2: ignores every room delegate event until a caller sets its own.
 */
class SimpleRoomCallbackV2 implements Rtc.RoomCallbackV2 {
    /**
     * The room data JSON handed over on connect is discarded.
     */
    @Override
    public void onDidConnect(Room room, JSONObject roomData) {
    }

    /**
     * The error status and message are not logged or forwarded.
     */
    @Override
    public void onDidError(Room room, Room.VHRoomErrorStatus status, String message) {
    }

    @Override
    public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {
    }

    @Override
    public void onDidAddStream(Room room, Stream stream) {
    }

    @Override
    public void onDidRemoveStream(Room room, Stream stream) {
    }

    @Override
    public void onDidPublishStream(Room room, Stream stream) {
    }

    @Override
    public void onDidUnPublishStream(Room room, Stream stream) {
    }

    @Override
    public void onDidSubscribeStream(Room room, Stream stream) {
    }

    @Override
    public void onDidUnSubscribeStream(Room room, Stream stream) {
    }

    /**
     * This event carries the stream and its JSON message but no room, unlike most others here.
     */
    @Override
    public void onDidUpdateOfStream(Stream stream, JSONObject message) {
    }

    @Override
    public void onDidInternalStreamAdded(Room room, Stream stream) {
    }

    @Override
    public void onDidInternalStreamRemoved(Room room, Stream stream) {
    }

    /**
     * The failure message JSON for an internal stream is dropped.
     */
    @Override
    public void onDidInternalStreamFailed(Room room, Stream stream, JSONObject message) {
    }

    /**
     * Both the reconnect attempt count and the reason code are ignored.
     */
    @Override
    public void onReconnect(int times, int reason) {
    }

    @Override
    public void onStreamMixed(JSONObject streamObj) {
    }
}
