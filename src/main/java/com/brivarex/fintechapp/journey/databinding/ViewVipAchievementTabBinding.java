/*
 * Binds the views of the view_vip_achievement_tab layout, a Guideline, two ConstraintLayout
 * containers, four text views and two plain views, to typed fields. inflate adds the layout's
 * views into a required parent, then binds that parent, which getRoot later returns. bind can also
 * be called on any view already holding the children. Its nine lookups run in a fixed order, and
 * the first absent id ends them with an exception that names it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewVipAchievementTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Looked up by the llTabLeft id; the lookup casts to ConstraintLayout, so the view under that id
   * must be of that type.
   */
  @NonNull
  public final ConstraintLayout tabLeftLayout;

  @NonNull
  public final ConstraintLayout tabRightLayout;

  /**
   * Taken from the id tvLeft, which is a different resource from tv_left, the id behind the tvLeft
   * field.
   */
  @NonNull
  public final TextView tabLeftText;

  @NonNull
  public final TextView tabRightText;

  @NonNull
  public final View viewBottomLineLeft;

  @NonNull
  public final View viewBottomLineRight;

  /**
   * A view under tv_left that is not an AppCompatTextView makes bind throw ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Sets each final field once; the order of the assignments does not matter.
   */
  private ViewVipAchievementTabBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout tabLeftLayout, @NonNull ConstraintLayout tabRightLayout,
      @NonNull TextView tabLeftText, @NonNull TextView tabRightText, @NonNull View viewBottomLineLeft,
      @NonNull View viewBottomLineRight,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLeft,
      @NonNull TextView tvRight) {
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.rootView = rootView;
    this.guideline = guideline;
    this.tabLeftLayout = tabLeftLayout;
    this.tabRightLayout = tabRightLayout;
    this.tabLeftText = tabLeftText;
    this.tabRightText = tabRightText;
    this.viewBottomLineLeft = viewBottomLineLeft;
    this.viewBottomLineRight = viewBottomLineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires parent, since the layout's views are attached to it and bind searches it for the ids.
   */
  @NonNull
  public static ViewVipAchievementTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Returns parent when the root is non-null, so the value is dropped.
    inflater.inflate(R.layout.view_vip_achievement_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipAchievementTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks here, skipping the constructor call and leaving id on the failed
    // lookup.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The order is fixed; an absent llTabLeft means llTabRight and the later ids are never
      // searched.
      id = R.id.llTabLeft;
      ConstraintLayout tabLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftLayout == null) {
        break missingId;
      }

      id = R.id.llTabRight;
      ConstraintLayout tabRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRightLayout == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tabLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tabRightText = ViewBindings.findChildViewById(rootView, id);
      if (tabRightText == null) {
        break missingId;
      }

      id = R.id.viewBottomLineLeft;
      View viewBottomLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineLeft == null) {
        break missingId;
      }

      id = R.id.viewBottomLineRight;
      View viewBottomLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineRight == null) {
        break missingId;
      }

      // The cast on assignment throws ClassCastException for a view of another class, instead of
      // reporting the id as missing.
      id = R.id.tv_left;
      androidx.appcompat.widget.AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Only reached when all nine lookups are non-null.
      return new ViewVipAchievementTabBinding(rootView, guideline, tabLeftLayout, tabRightLayout,
          tabLeftText, tabRightText, viewBottomLineLeft, viewBottomLineRight, tvLeft, tvRight);
    }
    // Names the failing id by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
