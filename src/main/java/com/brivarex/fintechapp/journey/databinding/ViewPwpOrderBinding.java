/*
 * Binds the order layout, whose root is a ConstraintLayout, to typed fields. These are the
 * repeat-order button, a title LinearLayout, and four text views for name, number, practice number
 * and subsidiary organ. inflateWithAttach and inflate produce a tree and feed it to bind. bind
 * resolves every view in a fixed order and throws for the first one it cannot find, so a layout
 * missing several IDs reports only the earliest. All fields are final and set once in the private
 * constructor, so a binding exists only for a complete tree.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * ViewPwpOrderBinding is used to access the UI elements
 * of the layout in the view_pwp_order.xml.
 */
public final class ViewPwpOrderBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button againOrderButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView numView;

  @NonNull
  public final AppCompatTextView practiceNumberView;

  @NonNull
  public final AppCompatTextView subsidiaryOrganView;

  private ViewPwpOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button againOrderButton,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView numView,
      @NonNull AppCompatTextView practiceNumberView,
      @NonNull AppCompatTextView subsidiaryOrganView) {
    this.rootView = rootView;
    this.againOrderButton = againOrderButton;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.nameView = nameView;
    this.numView = numView;
    this.practiceNumberView = practiceNumberView;
    this.subsidiaryOrganView = subsidiaryOrganView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPwpOrderBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // The parent is used only for layout parameters at inflation time. With attach true, the view
    // is added to root explicitly afterwards, so root must not be null in that case.
    View root_ = inflater.inflate(R.layout.view_pwp_order, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewPwpOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so on a break it holds the ID that failed. A
    // layout lacking tv_num but holding all earlier views breaks here with id equal to
    // R.id.tv_num.
    missingId: {
      id = R.id.btn_again_order;
      Button againOrderButton = (Button) rootView.findViewById(id);
      if (againOrderButton == null) {
        break missingId;
      }

      // This cast happens between lookups and involves no ID. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-ID path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findViewById also checks the root view itself, so an ID on the root would satisfy this
      // lookup.
      id = R.id.ll_title;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameView = (AppCompatTextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView numView = (AppCompatTextView) rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv_practice_number;
      AppCompatTextView practiceNumberView = (AppCompatTextView) rootView.findViewById(id);
      if (practiceNumberView == null) {
        break missingId;
      }

      id = R.id.tv_subsidiary_organ;
      AppCompatTextView subsidiaryOrganView = (AppCompatTextView) rootView.findViewById(id);
      if (subsidiaryOrganView == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns, and once as the public
      // rootLayout field.
      return new ViewPwpOrderBinding((ConstraintLayout) rootView, againOrderButton, rootLayout,
          titleLayout, nameView, numView, practiceNumberView, subsidiaryOrganView);
    }
    // Turns the numeric ID left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPwpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
