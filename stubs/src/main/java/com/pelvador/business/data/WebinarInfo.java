// Stand-in for the live SDK's WebinarInfo (com.pelvador.business.data): one webinar (live room) as loaded by initWatch.
package com.pelvador.business.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The room's id, state, chat switch, viewer counts and the words filtered from chat. */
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
}
