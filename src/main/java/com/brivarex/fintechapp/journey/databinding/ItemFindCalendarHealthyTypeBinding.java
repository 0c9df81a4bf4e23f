/*
 * Gives typed access to the views of the item_find_calendar_healthy_type layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id and
 * returns a binding that holds the references, or throws a NullPointerException naming the first
 * id it could not find. Instances come only through bind, their fields are final, and callers
 * reach the tree through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindCalendarHealthyTypeBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to ConstraintLayout, so binding
   * a tree with a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final LinearLayout actionButtonLayout;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ItemFindCalendarHealthyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView2,
      @NonNull ImageView calendarButton, @NonNull LinearLayout actionButtonLayout,
      @NonNull TextView actionButtonText, @NonNull TextView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.actionButtonLayout = actionButtonLayout;
    this.actionButtonText = actionButtonText;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCalendarHealthyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCalendarHealthyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from parent without
    // attaching; the attach happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_calendar_healthy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCalendarHealthyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out of this block,
    // id still names the view that was absent.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_answer_every_day_calendar_btn;
      ImageView calendarButton = rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.lv_answer_every_day_action_btn;
      LinearLayout actionButtonLayout = rootView.findViewById(id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer_every_day_action_btn_text;
      TextView actionButtonText = rootView.findViewById(id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.tv_answer_every_day_qeestion;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_answer_every_day_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFindCalendarHealthyTypeBinding((ConstraintLayout) rootView,
          constraintLayout5, imageView2, calendarButton, actionButtonLayout, actionButtonText,
          question, title);
    }
    // Reached only through a break; turning the id into its resource name makes the exception
    // message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
