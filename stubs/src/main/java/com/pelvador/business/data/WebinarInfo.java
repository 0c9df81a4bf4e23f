// Stand-in for the live SDK's WebinarInfo (com.pelvador.business.data): one webinar (live room) as loaded by initWatch.
package com.pelvador.business.data;

import com.pelvador.vhss.data.RoleNameData;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's id, state, chat switches, viewer counts, host, tools, watermark, notice and the words
 * filtered from chat, as WebinarInfoRemote fills them from the server's webinar data.
 */
public class WebinarInfo implements Serializable {
  public String webinar_id;
  public String vss_room_id;
  /** 1 live, 2 not started, 3 ended, 4 playback. */
  public int status;
  /** 0 portrait, 1 landscape. */
  public int webinar_show_type;
  public boolean chatforbid;
  public int online;
  public int onlineVirtual;
  public List<String> filters = new ArrayList<>();
  public boolean chatOwnForbid;
  public boolean chatAllForbid;
  public String join_id;
  public String user_id;
  public String role_name;
  public String nick_name;
  public int live_rehearsal;
  public int cheat_num;
  public String versionType;
  public int cast_screen;
  /** "1" for an interactive webinar, else "0". */
  public String is_interact;
  public int is_new_version;
  public int inav_num;
  public int no_delay_webinar;
  public int is_director;
  public String subject;
  public String introduction;
  public String img_url;
  public String start_time;
  public List<String> permission = new ArrayList<>();
  public String hostName;
  public String hostAvatar;
  public String hostId;
  public int live_type;
  public int layout;
  public String seatName;
  public int director_stream;
  public String webinar_type;
  public String broadcastToken;
  public int pv;
  public int pvVirtual;
  public int pvShow;
  public int onlineShow;
  public String switch_id;
  public int use_doc;
  public int question_status;
  public String hands_up;
  public String question_name;
  public int private_chat_status;
  public int chat_status;
  public int qa_status;
  public int is_adi_watch_doc;
  public int is_open_switch;
  public int inter_active_type;
  public int speakerAndShowLayout;
  public Watermark watermark;
  public String report_extra;
  public String record_id;
  public int like_num;
  public Notice notice;
  public RoleNameData roleNameData;
  /** The base info the server sent (a WebinarBaseInfoData). */
  public Serializable webinarBaseInfoData;
  private Serializable webinarInfoData;

  /** Keeps the full webinar data the info was made from (a WebinarInfoData). */
  public void setWebinarInfoData(Serializable data) {
    webinarInfoData = data;
  }

  /** The video watermark (image, alpha 0..1, position) and the document watermark settings. */
  public static class Watermark implements Serializable {
    public float imgAlpha = 1.0f;
    public String imgUrl;
    public int imgPosition;
    public int docWatermarkType;
    public int docWatermarkOpen;
    public String docFontColor;
    public int docFontSize;
    public int docTransparency;
  }

  /** The room's latest notice. */
  public static class Notice implements Serializable {
    public String content;
    public String publish_release_time;
  }
}
