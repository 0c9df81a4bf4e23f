/*
 * Holds the contact details a lottery winner submitted for one lottery, copied from a JSON object
 * with optString so an absent key becomes an empty string; raw keeps the full source text, and the
 * no-argument constructor leaves every field null.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

public class LotteryWinningDetailData implements Serializable {
  public String raw;

  public String lottery_user_phone;
  public String lottery_user_name;
  public String lottery_user_remark;
  public String lottery_user_nickname;
  public String lottery_id;

  public LotteryWinningDetailData(JSONObject data) {
    this.raw = data.toString();
    this.lottery_user_phone = data.optString("lottery_user_phone");
    this.lottery_user_name = data.optString("lottery_user_name");
    this.lottery_user_remark = data.optString("lottery_user_remark");
    this.lottery_user_nickname = data.optString("lottery_user_nickname");
    this.lottery_id = data.optString("lottery_id");
  }

  public LotteryWinningDetailData() {

  }

}
