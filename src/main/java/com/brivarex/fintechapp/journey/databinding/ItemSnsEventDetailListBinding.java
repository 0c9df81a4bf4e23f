/*
 * Collects the four views of the item_sns_event_detail_list layout, an ImageView and three
 * TextViews, under a LinearLayout root. Callers can inflate a new tree or bind an existing one;
 * either way bind resolves each id against the tree and either returns a binding with all four
 * fields set or throws. The constructor is private, so bind is the only path to an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_sns_event_detail_list: the views of that layout that the code reaches, by id.
 */
public final class ItemSnsEventDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskAction;

  @NonNull
  public final TextView tvTaskIntro;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemSnsEventDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvTaskAction,
      @NonNull TextView tvTaskIntro,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskAction = tvTaskAction;
    this.tvTaskIntro = tvTaskIntro;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnsEventDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnsEventDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so that the inflated
    // root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_sns_event_detail_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnsEventDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The block is left by a break on the first miss; it cannot be left by falling off its end
    // because it ends in a return.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_action;
      TextView tvTaskAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAction == null) {
        break missingId;
      }

      id = R.id.tv_task_intro;
      TextView tvTaskIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemSnsEventDetailListBinding((LinearLayout) rootView, ivTaskIcon, tvTaskAction, tvTaskIntro, tvTaskTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing tv_task_intro is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
