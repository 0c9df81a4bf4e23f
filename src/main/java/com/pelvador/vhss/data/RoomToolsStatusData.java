package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The on/off state of the room's tools ("room-tool") in the combined room configuration.
 * The raw section is kept as json, and the switches WebinarInfoRemote copies are read from it.
 */
public class RoomToolsStatusData implements Serializable {
    public String raw;
    public int is_doc;
    public int question_status;
    public String question_name;
    public int is_handsup;
    public int all_banned;
    public int private_chat_status;
    public int chat_status;
    public int qa_status;
    public int is_adi_watch_doc;
    public int is_open_switch;
    public int layout;
    public int speakerAndShowLayout;

    public RoomToolsStatusData(JSONObject data) {
        raw = data == null ? null : data.toString();
        if (data == null) {
            return;
        }
        is_doc = data.optInt("is_doc");
        question_status = data.optInt("question_status");
        question_name = data.optString("question_name");
        is_handsup = data.optInt("is_handsup");
        all_banned = data.optInt("all_banned");
        private_chat_status = data.optInt("private_chat_status");
        chat_status = data.optInt("chat_status");
        qa_status = data.optInt("qa_status");
        is_adi_watch_doc = data.optInt("is_adi_watch_doc");
        is_open_switch = data.optInt("is_open_switch");
        layout = data.optInt("layout");
        speakerAndShowLayout = data.optInt("speakerAndShowLayout");
    }

    public RoomToolsStatusData() {
    }
}
