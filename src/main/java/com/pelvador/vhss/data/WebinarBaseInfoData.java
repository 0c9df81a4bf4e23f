/*
 * Holds the base information of one webinar, copied flat from a JSON object: text fields through
 * optString and numeric flags through optInt, with raw keeping the full source text. The JSON
 * constructor overwrites every field initializer. For the string defaults of webinar_type and
 * verify, this means a missing key gives an empty string in place of "2" or "0". The int defaults
 * of 0 match what optInt returns for a missing key.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

public class WebinarBaseInfoData implements Serializable {
    public String raw;
    public String id; //直播id
    public String user_id; //创建者账号id/主持人用户id
    public String subject; //主题
    public String introduction; //简介
    public String img_url; //图片信息
    public String category; //标签信息
    public String start_time; //开始时间
    public String actual_start_time;//实际开始时间
    public String end_time; //结束时间
    public int is_open; //0-0待直播/1-直播中/2-回放录制中/3-点播/5、回放已生成 6.回放自定义服务转换中 7回放生成失败
    /**
     * Held as a string, so compare it with equals("2") and not as a number.
     */
    public String webinar_type = "2";// 1-音频直播  2-视频直播 3-互动直播  5文档直播
    public String verify = "0"; //是否报名观看
    public int type; //0-免费 1-付费
    public int is_custom;// 1-自定义  2-微赞
    public int status; //开播状态 0-待直播/1-直播中/2-回放录制中/3-点播/4-测试中/
    public int is_chat; //是否有聊天室1-有/2-无,3-密聊
    public int top; //是否置顶0-不置顶，1-置顶
    public int is_allow; //0-不允许/1-开启
    public int use_global_k; //0 默认 1关闭
    public int is_old; //sdk0回放是1是  sdk1 老版本 sdk2: 新回放逻辑
    public int exist_3rd_auth; //第三方授权方式  是否开启令牌  0-不开启 1-开启
    public String auth_url; //令牌接口地址
    public String failure_url; //跳转链接失败地址
    public String jump_url; //跳转链接地址
    public int buffer; //回放缓冲的秒数（开放设置）
    public int is_demand;//是否点播  1-点播 0-回放 2直播
    public int is_new_version; //是否新版本  1是 0否  新版本的doc不叠加回放
    public int player;// 1-老播放器  2-新播放器
    public String vss_room_id;
    public String vss_inav_id;
    public String vss_channel_id;
    public int webinar_curr_num; //直播当前人数
    public int hide_pv;
    public int hide_appointment;//是否关闭预约 0是不关闭，1是关闭
    public int is_adi_watch_doc;//是否开启观看端文档内排版 0-不开启 1-开启
    public int hide_watch = 0;
    public int is_capacity;// 1是系统默认,10是自定义
    public int webinar_show_type = 0;// 活动详情区显示方式: 1-默认 2-电商
    public int inav_num;//1v4开启人数：1/2/4/6
    public String password;//观看密码
    public String webinar_state;//直播/回放状态
    /**
     * Text in hundredths of the currency unit, so "1990" means 19.90; parse it before doing any
     * arithmetic.
     */
    public String fee; //付费金额（分）
    public int no_delay_webinar;//是否是无延迟直播 0-否 1-是
    public int is_director;//导播台状态，0：否  1：是

    public WebinarBaseInfoData(JSONObject data) {
        this.raw = data.toString();
        this.id = data.optString("id");
        this.user_id = data.optString("user_id");
        this.subject = data.optString("subject");
        this.introduction = data.optString("introduction");
        this.img_url = data.optString("img_url");
        this.category = data.optString("category");
        this.start_time = data.optString("start_time");
        this.actual_start_time = data.optString("actual_start_time");
        this.end_time = data.optString("end_time");
        this.is_open = data.optInt("is_open");
        // A response without webinar_type replaces the "2" default with an empty string; verify
        // below behaves the same way with its "0" default.
        this.webinar_type = data.optString("webinar_type");
        this.verify = data.optString("verify");
        this.type = data.optInt("type");
        this.is_custom = data.optInt("is_custom");
        this.status = data.optInt("status");
        this.is_chat = data.optInt("is_chat");
        this.top = data.optInt("top");
        this.is_allow = data.optInt("is_allow");
        this.use_global_k = data.optInt("use_global_k");
        this.is_old = data.optInt("is_old");
        this.exist_3rd_auth = data.optInt("exist_3rd_auth");
        this.auth_url = data.optString("auth_url");
        this.failure_url = data.optString("failure_url");
        this.jump_url = data.optString("jump_url");
        this.buffer = data.optInt("buffer");
        this.is_demand = data.optInt("is_demand");
        this.is_new_version = data.optInt("is_new_version");
        this.player = data.optInt("player");
        this.vss_room_id = data.optString("vss_room_id");
        this.vss_inav_id = data.optString("vss_inav_id");
        this.vss_channel_id = data.optString("vss_channel_id");
        this.webinar_curr_num = data.optInt("webinar_curr_num");
        this.hide_pv = data.optInt("hide_pv");
        this.hide_appointment = data.optInt("hide_appointment");
        this.is_adi_watch_doc = data.optInt("is_adi_watch_doc");
        this.hide_watch = data.optInt("hide_watch");
        this.is_capacity = data.optInt("is_capacity");
        // An absent key gives 0, which is neither of the 1 and 2 values listed for this field.
        this.webinar_show_type = data.optInt("webinar_show_type");
        this.password = data.optString("password");
        this.webinar_state = data.optString("webinar_state");
        this.fee = data.optString("fee");
        this.inav_num = data.optInt("inav_num");
        this.no_delay_webinar = data.optInt("no_delay_webinar");
        this.is_director = data.optInt("is_director");
    }

    /**
     * Keeps the declared defaults: webinar_type "2", verify "0" and every int 0, while raw and
     * every other string field stay null.
     */
    public WebinarBaseInfoData() {

    }
}
