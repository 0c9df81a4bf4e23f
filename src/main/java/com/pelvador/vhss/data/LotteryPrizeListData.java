/*
 * Holds one field of a lottery prize-info form, copied key by key from a JSON object with
 * optString and optInt, so a missing key becomes an empty string or 0; raw keeps the full source
 * text.
 */
package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

public class LotteryPrizeListData implements Serializable {
  public String raw;

  public String field; //字段信息
  public int is_required; //是否必填  0-否 1-是
  public int is_system; //是否系统字段 0-否 1-是
  /**
   * rank is stored as text, so sorting on it compares strings, where "10" comes before "9", unless
   * it is parsed first.
   */
  public String rank; //排序值
  public String field_key; //字段名称
  public String field_value; //字段值
  public String placeholder; // 字段提示

  public LotteryPrizeListData(JSONObject data) {
    this.raw = data.toString();
    this.field = data.optString("field");
    this.is_required = data.optInt("is_required");
    this.is_system = data.optInt("is_system");
    this.rank = data.optString("rank");
    this.field_key = data.optString("field_key");
    this.field_value = data.optString("field_value");
    this.placeholder = data.optString("placeholder");

  }

  public LotteryPrizeListData() {

  }

}
