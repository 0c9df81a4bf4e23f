package com.brivarex.fintechapp.journey.common.widget.picker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivarex.fintechapp.journey.account.beans.response.Dic;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and area wheels side by side over a flat list of {@link Dic} entries: an entry whose
 * parentCode names no other entry is a province, the entries whose parentCode is a province's
 * code are its areas. Turning the province wheel shows that province's areas.
 */
public class WheelAreaPicker extends LinearLayout {
  private final WheelPicker provincePicker;
  private final WheelPicker areaPicker;
  private final List<Dic> provinces = new ArrayList<>();
  private final List<Dic> all = new ArrayList<>();
  private final List<String> areaNames = new ArrayList<>();

  public WheelAreaPicker(Context context) {
    this(context, null);
  }

  public WheelAreaPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    provincePicker = new WheelPicker(context, attrs);
    areaPicker = new WheelPicker(context, attrs);
    addView(provincePicker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    addView(areaPicker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    provincePicker.setOnItemSelectedListener((picker, data, position) -> showAreas(position));
  }

  public void setData(List<Dic> list) {
    all.clear();
    provinces.clear();
    if (list != null) {
      all.addAll(list);
    }
    List<String> codes = new ArrayList<>();
    for (Dic d : all) {
      codes.add(d.getCode());
    }
    List<String> names = new ArrayList<>();
    for (Dic d : all) {
      if (TextUtils.isEmpty(d.getParentCode()) || !codes.contains(d.getParentCode())) {
        provinces.add(d);
        names.add(d.getName());
      }
    }
    provincePicker.setData(names);
    provincePicker.setSelectedItemPosition(0);
    showAreas(0);
  }

  private void showAreas(int provinceIndex) {
    areaNames.clear();
    if (provinceIndex >= 0 && provinceIndex < provinces.size()) {
      String code = provinces.get(provinceIndex).getCode();
      for (Dic d : all) {
        if (code != null && code.equals(d.getParentCode())) {
          areaNames.add(d.getName());
        }
      }
    }
    areaPicker.setData(new ArrayList<>(areaNames));
    areaPicker.setSelectedItemPosition(0);
  }

  /** The name of the province at the wheel, or null without data. */
  public String getProvince() {
    int i = provincePicker.getCurrentItemPosition();
    return i >= 0 && i < provinces.size() ? provinces.get(i).getName() : null;
  }

  /** The name of the area at the wheel, or null when the province has none. */
  public String getArea() {
    int i = areaPicker.getCurrentItemPosition();
    return i >= 0 && i < areaNames.size() ? areaNames.get(i) : null;
  }
}
