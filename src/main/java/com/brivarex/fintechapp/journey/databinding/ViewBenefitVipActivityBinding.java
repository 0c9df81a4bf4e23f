/*
 * Binds a TextView and a RecyclerView from the benefit VIP activity layout, exposing the
 * RecyclerView under two fields. inflate attaches the layout to the caller's parent and binds that
 * parent as root; bind throws with the resource name of the first ID it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewBenefitVipActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView title;

  /**
   * rvData comes from the same rv_data lookup as dataList, so both fields reference one
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvData;

  private ViewBenefitVipActivityBinding(@NonNull View rootView,
      @NonNull RecyclerView dataList, @NonNull TextView title,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.title = title;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The parent doubles as the root handed to bind, so a null one is rejected first.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_benefit_vip_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitVipActivityBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // rv_data is checked before tv_title, so when both are absent the message names rv_data.
      id = R.id.rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Repeats rv_data; it cannot fail after the first lookup succeeded, so the only IDs that can
      // be reported are rv_data and tv_title.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ViewBenefitVipActivityBinding((View) rootView, dataList, title, rvData);
    }
    // getResourceName maps the failing int ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
