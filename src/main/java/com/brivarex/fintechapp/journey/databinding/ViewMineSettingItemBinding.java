/*
 * Binds the single required RecyclerView of view_mine_setting_item and fails with a
 * NullPointerException naming its id if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewMineSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under id R.id.rv_setting; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSetting;

  private ViewMineSettingItemBinding(@NonNull View rootView, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, which bind then searches and keeps as the root.
    inflater.inflate(R.layout.view_mine_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      return new ViewMineSettingItemBinding(rootView, rvSetting);
    }
    // bind has only one lookup, so whenever this line runs id is R.id.rv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
