/*
 * Binds the item_help_center_all layout: a RelativeLayout root with a RecyclerView and two
 * TextViews. Bind only locates the RecyclerView and sets no adapter or layout manager, so callers
 * must set those up before any items can show. Inflate and bind follow the same inflate, optional
 * attach, then lookup sequence as the other row bindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from id rv_all_question; typed as RecyclerView, so that id must belong to one.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  private ItemHelpCenterAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView questionList, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_help_center_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterAllBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Example: if rv_all_question is found but tv_more is not, id was last set to tv_more, so the
    // message names tv_more and tv_title is never looked up.
    missingId: {
      id = R.id.rv_all_question;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new ItemHelpCenterAllBinding((RelativeLayout) rootView, questionList, more, title);
    }
    // Resolved only after a break, so id is always a real lookup target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
