/*
 * Binds the item_research_on_leek_star layout to typed fields, so callers reach its child views
 * without looking each one up by id. The inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child under that root in a fixed order and passes them all to
 * the private constructor. If any child is missing, bind throws with that child's resource name,
 * so no partial binding is ever returned. The root must be a RelativeLayout, because bind casts it
 * to one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.CustomTextView;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ItemResearchOnLeekStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CustomTextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final ImageView iconType1;

  @NonNull
  public final ImageView iconType2;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final CustomTextView point1Text;

  @NonNull
  public final TextView point2Text;

  @NonNull
  public final TextView interestRate1Text;

  @NonNull
  public final TextView interestRate2Text;

  /**
   * Filled by a lookup of R.id.desc, the same id used for descText.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  /**
   * Only stores the views; all null checks happen in bind before this runs.
   */
  private ItemResearchOnLeekStarBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull CustomTextView desc1Text, @NonNull TextView desc2Text,
      @NonNull ImageView iconType1, @NonNull ImageView iconType2, @NonNull LinearLayout llView,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2, @NonNull TextView pointText,
      @NonNull CustomTextView point1Text, @NonNull TextView point2Text,
      @NonNull TextView interestRate1Text, @NonNull TextView interestRate2Text,
      @NonNull TextView desc,
      @NonNull TextView desc1,
      @NonNull TextView desc2) {
    this.rootView = rootView;
    this.descText = descText;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.iconType1 = iconType1;
    this.iconType2 = iconType2;
    this.llView = llView;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.pointText = pointText;
    this.point1Text = point1Text;
    this.point2Text = point2Text;
    this.interestRate1Text = interestRate1Text;
    this.interestRate2Text = interestRate2Text;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemResearchOnLeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemResearchOnLeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // what bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_research_on_leek_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that cannot be found; a root that
   * is not a RelativeLayout fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ItemResearchOnLeekStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed;
      // for example, a missing iv_type2 leaves id equal to R.id.iv_type2.
      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.desc1;
      CustomTextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.iv_type1;
      ImageView iconType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView iconType2 = ViewBindings.findChildViewById(rootView, id);
      if (iconType2 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.point1;
      CustomTextView point1Text = ViewBindings.findChildViewById(rootView, id);
      if (point1Text == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2Text = ViewBindings.findChildViewById(rootView, id);
      if (point2Text == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate1;
      TextView interestRate1Text = ViewBindings.findChildViewById(rootView, id);
      if (interestRate1Text == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate2;
      TextView interestRate2Text = ViewBindings.findChildViewById(rootView, id);
      if (interestRate2Text == null) {
        break missingId;
      }

      // These three lookups reuse R.id.desc, R.id.desc1 and R.id.desc2 from the start of the
      // block.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ItemResearchOnLeekStarBinding((RelativeLayout) rootView, descText, desc1Text,
          desc2Text, iconType1, iconType2, llView, llView1, llView2, pointText, point1Text,
          point2Text, interestRate1Text, interestRate2Text, desc, desc1, desc2);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
