/*
 * Gives typed access to an action text, a note text and a background view from a layout inflated
 * directly into a given parent. inflate attaches the views to the parent and then binds against
 * that parent, so getRoot returns the parent itself. bind checks the three ids in a fixed order
 * and throws on the first one that is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewBenefitVipFloatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View vwBg;

  private ViewBenefitVipFloatingBinding(@NonNull View rootView, @NonNull TextView tvAction,
      @NonNull TextView tvNote, @NonNull View vwBg) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNote = tvNote;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitVipFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views, and its return value is
    // not needed because the parent is already in hand for bind.
    inflater.inflate(R.layout.view_benefit_vip_floating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitVipFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The background is typed as a plain View, so any view class with this id is accepted.
      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      return new ViewBenefitVipFloatingBinding(rootView, tvAction, tvNote, vwBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
