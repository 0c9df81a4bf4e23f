/*
 * Parses a page of room announcements: a total plus a list of entries, each with a creation time
 * and a nested content object that holds the text. The getters and setters cover only list and
 * total.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeListInfoData implements Serializable {
  public String raw;
  public int total;
  public List<ListBean> list;
  public List<ListBean> getList() {
    return list;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public NoticeListInfoData(JSONObject data) {
    this.raw = data.toString();
    this.total = data.optInt("total");
    JSONArray list = data.optJSONArray("list");
    // list stays null when the JSON has no list array, so callers of getList must handle null;
    // total comes from its own key and is 0 when absent.
    if (list != null) {
      this.list = new ArrayList<>();
      for (int i = 0; i < list.length(); i++) {
        this.list.add(new ListBean(list.optJSONObject(i)));
      }
    }
  }

  public NoticeListInfoData() {

  }

  public static class ListBean implements Serializable {
    /**
     * content : {"content":"string"}
     * created_at : string
     */

    public ContentBean content;
    public String created_at;

    public ListBean(JSONObject data) {
      this.created_at = data.optString("created_at");
      JSONObject content = data.optJSONObject("content");
      // An entry with no content object keeps content null, so check content before reading its
      // text.
      if (content != null) {
        this.content = new ContentBean(content);
      }
    }

    public ListBean() {
    }

    public static class ContentBean implements Serializable {
      /**
       * content : string
       */

      public String content;

      public ContentBean(JSONObject data) {
        this.content = data.optString("content");

      }

      public ContentBean() {
      }
    }
  }

}
