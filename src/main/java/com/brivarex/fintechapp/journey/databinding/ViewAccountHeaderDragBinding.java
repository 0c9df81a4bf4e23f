/*
 * Binds the view_account_header_drag layout to a root LinearLayout and twenty-eight required
 * children. The drag set and the sets numbered one to four each have a ConstraintLayout, an
 * ImageView and a TextView. The numbered sets also have a RelativeLayout and a second TextView
 * each, and there are three dividers, a drag container and the select_tab_bg view. inflate
 * produces the tree without attaching it, adds it to the parent only on request and passes it to
 * bind. bind resolves ids in alphabetical order of their names, so within a kind the order is
 * drag, four, one, three, two; it builds the holder or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_header_drag: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountHeaderDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same alphabetical order as the lookups in bind and the constructor
   * parameters, which keeps the three lists comparable when an id is added or removed.
   */
  @NonNull
  public final ConstraintLayout clDrag;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * The three dividers are typed only as View, so bind checks that they exist but not their class;
   * the same holds for selectTabBg.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final ImageView iconDrag;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final View selectTabBg;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvFour;

  /**
   * Each numbered set has two TextViews, tvX and tvXNormal, resolved from separate ids; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvFourNormal;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneNormal;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeNormal;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoNormal;

  /**
   * Twenty-nine parameters: the root plus the twenty-eight children. Private, so bind is the only
   * caller and every argument has already been checked for null.
   */
  private ViewAccountHeaderDragBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDrag,
      @NonNull ConstraintLayout clFour,
      @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo,
      @NonNull View dividerOne,
      @NonNull View dividerThree,
      @NonNull View dividerTwo,
      @NonNull LinearLayout dragContainer,
      @NonNull ImageView iconDrag,
      @NonNull ImageView iconFour,
      @NonNull ImageView iconOne,
      @NonNull ImageView iconThree,
      @NonNull ImageView iconTwo,
      @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo,
      @NonNull View selectTabBg,
      @NonNull TextView tvDrag,
      @NonNull TextView tvFour,
      @NonNull TextView tvFourNormal,
      @NonNull TextView tvOne,
      @NonNull TextView tvOneNormal,
      @NonNull TextView tvThree,
      @NonNull TextView tvThreeNormal,
      @NonNull TextView tvTwo,
      @NonNull TextView tvTwoNormal) {
    this.rootView = rootView;
    this.clDrag = clDrag;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.dragContainer = dragContainer;
    this.iconDrag = iconDrag;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.selectTabBg = selectTabBg;
    this.tvDrag = tvDrag;
    this.tvFour = tvFour;
    this.tvFourNormal = tvFourNormal;
    this.tvOne = tvOne;
    this.tvOneNormal = tvOneNormal;
    this.tvThree = tvThree;
    this.tvThreeNormal = tvThreeNormal;
    this.tvTwo = tvTwo;
    this.tvTwoNormal = tvTwoNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; the field is final, so it never changes
    // for this binding.
    return rootView;
  }

  @NonNull
  public static ViewAccountHeaderDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached tree with no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountHeaderDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated layout's
    // own root, which is what bind receives; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_account_header_drag, parent, false);
    if (attachToParent) {
      // A caller that passes true with no parent reaches addView on null and gets a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountHeaderDragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each of the twenty-eight steps sets id before its lookup, so a break always leaves id naming
    // the view that was not found; a full pass ends at the return and never reaches the throw
    // below.
    missingId: {
      id = R.id.cl_drag;
      ConstraintLayout clDrag = ViewBindings.findChildViewById(rootView, id);
      if (clDrag == null) {
        break missingId;
      }

      id = R.id.cl_four;
      ConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.icon_drag;
      // findChildViewById casts to the declared type at this assignment, so an id held by another
      // widget class throws ClassCastException here, not the missing-view message.
      ImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
      if (iconDrag == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      // select_tab_bg is checked after all four RelativeLayouts and before the TextViews; if it
      // and tv_drag are both missing, only select_tab_bg is reported.
      id = R.id.select_tab_bg;
      View selectTabBg = ViewBindings.findChildViewById(rootView, id);
      if (selectTabBg == null) {
        break missingId;
      }

      id = R.id.tv_drag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_normal;
      TextView tvFourNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvFourNormal == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_normal;
      TextView tvOneNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNormal == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_normal;
      TextView tvThreeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNormal == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_normal;
      TextView tvTwoNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNormal == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; with nine TextViews and five each of
      // ConstraintLayout and ImageView, swapping two arguments of the same type would compile and
      // bind the wrong view.
      return new ViewAccountHeaderDragBinding((LinearLayout) rootView, clDrag, clFour, clOne, clThree, clTwo, dividerOne, dividerThree, dividerTwo, dragContainer, iconDrag, iconFour, iconOne, iconThree, iconTwo, rlFour, rlOne, rlThree, rlTwo, selectTabBg, tvDrag, tvFour, tvFourNormal, tvOne, tvOneNormal, tvThree, tvThreeNormal, tvTwo, tvTwoNormal);
    }
    // The block label and this local are both called missingId; Java keeps labels in a separate
    // namespace, so they do not clash. Example: with cl_four absent, id is R.id.cl_four and the
    // message ends with a name of the form package:id/cl_four.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exceptions and a missing child propagates to
    // whoever inflated or bound the layout unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
