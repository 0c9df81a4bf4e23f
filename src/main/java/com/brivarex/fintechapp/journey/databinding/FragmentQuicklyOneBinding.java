/*
 * Builds a typed holder for the fragment_quickly_one layout: a root LinearLayout with two
 * TextViews and a RecyclerView. Inflating and binding an existing root both end in bind, which
 * checks that each child id exists before the holder is built, and throws naming the first id that
 * is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentQuicklyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  /**
   * Argument order here must match the call in bind; the assignment order inside does not matter,
   * since the fields are independent.
   */
  private FragmentQuicklyOneBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView contentText) {
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuicklyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuicklyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_quickly_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuicklyOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // tvContent comes from fragment_quickly_one_content and contentText from content_text; they
      // are two separate TextViews despite their similar names.
      id = R.id.fragment_quickly_one_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new FragmentQuicklyOneBinding((LinearLayout) rootView, tvContent, recyclerView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
