/*
 * Builds one room configuration snapshot from a JSON object. Each section (announcement, skin,
 * room-tool, like, timer, keywords) is taken out as text with optString and handed to ResponseJe
 * with its target class. The like section is cut down to its total, and the keywords section is
 * flattened to a list of names. KeyListBean and LikeBean are the shapes of those two sections.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonConfigData implements Serializable {
    public String raw;
    public String uiRawJson;
    public TimerInfoData timerInfoData;
    public SkinData skinData;
    public NoticeListInfoData noticeListInfoData;
    public int like;
    public List<String> keyWord = new ArrayList<>();
    public RoomToolsStatusData roomTool;


    /**
     * raw keeps the full input text; uiRawJson is never set here and stays null.
     */
    public CommonConfigData(JSONObject json) {
        raw = json.toString();
        noticeListInfoData = new ResponseJe<>(json.optString("announcement"), NoticeListInfoData.class).getData();
        skinData = new ResponseJe<>(json.optString("skin"), SkinData.class).getData();
        roomTool = new ResponseJe<>(json.optString("room-tool"), RoomToolsStatusData.class).getData();
        LikeBean likeBean = new ResponseJe<>(json.optString("like"), LikeBean.class).getData();
        // If ResponseJe yields no LikeBean, like keeps its default of 0.
        if (likeBean != null) {
            like = likeBean.total;
        }

        timerInfoData = new ResponseJe<>(json.optString("timer"), TimerInfoData.class).getData();

        KeyListBean keywords = new ResponseJe<>(json.optString("keywords"), KeyListBean.class).getData();
        if (keywords != null) {
            // keyWord starts as an empty list, so with no keywords it stays empty, never null;
            // names are added in list order, so [{name:a},{name:b}] gives [a, b].
            if (keywords.list != null && keywords.list.size() > 0) {
                for (KeyListBean.ListBean listBean : keywords.list) {
                    keyWord.add(listBean.name);
                }
            }
        }


    }

    public CommonConfigData() {

    }

    public static class KeyListBean implements Serializable {

        public int total;
        public List<ListBean> list;


        /**
         * total is read on its own and is 0 when absent, so it need not match the list size; list
         * stays null, not empty, when there is no "list" array.
         */
        public KeyListBean(JSONObject data) {
            this.total = data.optInt("total");
            JSONArray list = data.optJSONArray("list");
            if (list != null) {
                this.list = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    this.list.add(new ListBean(list.optJSONObject(i)));
                }
            }
        }

        public KeyListBean() {

        }


        public static class ListBean implements Serializable {


            /**
             * name : string
             */

            public String name;


            public ListBean(JSONObject data) {
                this.name = data.optString("name");

            }

            public ListBean() {
            }
        }
    }

    public static class LikeBean implements Serializable {

        public int total;


        public LikeBean(JSONObject data) {
            this.total = data.optInt("total");
        }

        public LikeBean() {
        }


    }


}
