/*
 * Binds the five required child views of view_mine_item to public final fields. bind works on an
 * existing view tree, and inflate first adds the layout to a given parent and then binds from that
 * parent. bind looks the ids up one at a time and throws a NullPointerException naming the first
 * id it cannot find, so it never returns a partly filled binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewMineItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Taken from the child with id R.id.line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  private ViewMineItemBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull View divider, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.divider = divider;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since @NonNull
    // alone is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which then also serves as the binding's root.
    inflater.inflate(R.layout.view_mine_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ViewMineItemBinding(rootView, ivArrow, divider, tvInfo, tvTitle, tvVerify);
    }
    // Reached only through a break; for example, with iv_arrow present but line missing, id is
    // R.id.line and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
