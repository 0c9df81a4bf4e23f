package com.pelvador.vhss.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A webinar as the watch/broadcast info requests return it: the joining user, the webinar and its
 * host, the interactive room, counters, tools, watermark, report data and the latest notices.
 * WebinarInfoRemote turns it into a WebinarInfo.
 */
public class WebinarInfoData implements Serializable {
    public JoinInfo join_info = new JoinInfo();
    public Webinar webinar = new Webinar();
    public Interact interact = new Interact();
    /** The show type of grouped webinars, used when webinar.webinar_show_type is -1. */
    public int webinar_show_type;
    public PermissionKey permissionKey;
    public int cheat_num;
    public int cast_screen;
    public List<String> permission = new ArrayList<>();
    public int live_type;
    public SeatBean seatBean;
    public int director_stream;
    public Count pv;
    public Count online;
    public SsoBean ssoBean;
    public SwitchBean switchBean;
    public RoomToolsStatusData roomToolsStatusData;
    public WatermarkInfoData watermarkInfoData;
    public ReportData report_data;
    public Record record;
    public List<String> filters = new ArrayList<>();
    public int like;
    public NoticeListInfoData noticeListInfoData;

    /**
     * The WebinarInfo status of a webinar type: 1 live, 2 not started, 3 ended, 4 playback (types
     * 4 and 5); any other type counts as not started.
     */
    public static int getStatusStr(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                return type;
            case 4:
            case 5:
                return 4;
            default:
                return 2;
        }
    }

    /** The user joining the webinar. */
    public static class JoinInfo implements Serializable {
        public String join_id;
        public String third_party_user_id;
        public String nickname;
        public String avatar;
        public String role_name;
        public int is_gag;
        public String privacies;

        public String getJoin_id() {
            return join_id;
        }
    }

    /** The webinar itself; webinar_show_type is -1 when the server sends none. */
    public static class Webinar implements Serializable {
        public String id;
        public String subject;
        public String introduction;
        public String img_url;
        public String start_time;
        public String mode;
        public int type;
        public int webinar_show_type = -1;
        public int inav_num;
        public int no_delay_webinar;
        public int is_director;
        public Host userinfo = new Host();
    }

    /** The webinar's host. */
    public static class Host implements Serializable {
        public String user_id;
        public String nickname;
        public String avatar;
    }

    /** The interactive room behind the webinar. */
    public static class Interact implements Serializable {
        public String room_id;
        public String paas_access_token;
    }

    public static class PermissionKey implements Serializable {
        public int live_rehearsal;
    }

    /** The director seat taken. */
    public static class SeatBean implements Serializable {
        public String name;
    }

    /** A counter: the real value, the virtual addition and the value shown. */
    public static class Count implements Serializable {
        public int real;
        public int virtual;
        public int show;
    }

    /** Single sign-on: whether it is on and the id used to kick other sessions. */
    public static class SsoBean implements Serializable {
        public int enabled;
        public String kick_id;
    }

    public static class SwitchBean implements Serializable {
        public String switch_id;
    }

    /** The fields added to the SDK's log reports. */
    public static class ReportData implements Serializable {
        public String report_extra;
        public String vfid;
        public String vid;
        public String guid;
        public String biz_id;
    }

    public static class Record implements Serializable {
        public String record_id;
    }
}
