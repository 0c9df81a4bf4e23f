/*
 * Maps one lottery result from JSON into a lottery id, an award snapshot and a list of winners,
 * with each nested object copied into its own bean through optString. Nested parts are built only
 * when they are present. With no award_snapshoot object, award_snapshoot stays null. With no list
 * array, list stays null and not empty.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryWinnerListData implements Serializable {

  public String raw;
  public String lottery_id;
  public AwardSnapshootBean award_snapshoot;
  public List<ListBean> list;



  public LotteryWinnerListData(JSONObject data) {
    this.raw = data.toString();
    this.lottery_id = data.optString("lottery_id");
    JSONObject awardSnapshoot = data.optJSONObject("award_snapshoot");
    if (awardSnapshoot != null) {
      this.award_snapshoot = new AwardSnapshootBean(awardSnapshoot);
    }
    JSONArray list = data.optJSONArray("list");
    if (list != null) {
      this.list = new ArrayList<>();
      for (int i = 0; i < list.length(); i++) {
        // Winners keep the order of the JSON array.
        this.list.add(new ListBean(list.optJSONObject(i)));
      }
    }
  }

  /**
   * Leaves every field null, raw and list included, so code that uses this constructor must fill
   * or check them.
   */
  public LotteryWinnerListData() {

  }

  public static class AwardSnapshootBean implements Serializable {
    /**
     * id : string
     * business_uid : string
     * app_id : string
     * source_id : string
     * award_name : string
     * image_url : string
     * award_desc : string
     * link_url : string
     * created_at : string
     * deleted : string
     */

    public String id;
    public String business_uid;
    public String app_id;
    public String source_id;
    public String award_name;
    public String image_url;
    public String award_desc;
    public String link_url;
    public String created_at;
    public String deleted;

    /**
     * Every field is read as a string, created_at and deleted included, so an absent key gives an
     * empty string and not null.
     */
    public AwardSnapshootBean(JSONObject data) {
      this.id = data.optString("id");
      this.business_uid = data.optString("business_uid");
      this.app_id = data.optString("app_id");
      this.source_id = data.optString("source_id");
      this.award_name = data.optString("award_name");
      this.image_url = data.optString("image_url");
      this.award_desc = data.optString("award_desc");
      this.link_url = data.optString("link_url");

      this.created_at = data.optString("created_at");
      this.deleted = data.optString("deleted");

    }

    public AwardSnapshootBean() {

    }

  }

  public static class ListBean implements Serializable {
    /**
     * lottery_user_id : string
     * lottery_user_nickname : string
     * lottery_user_avatar : string
     */

    public String lottery_user_id;
    public String lottery_user_nickname;
    public String lottery_user_avatar;



    /**
     * Keeps only the id, nickname and avatar of each winner; any other keys in the entry are
     * dropped.
     */
    public ListBean(JSONObject data) {
      this.lottery_user_id = data.optString("lottery_user_id");
      this.lottery_user_nickname = data.optString("lottery_user_nickname");
      this.lottery_user_avatar = data.optString("lottery_user_avatar");

    }

    public ListBean() {

    }


  }
}
