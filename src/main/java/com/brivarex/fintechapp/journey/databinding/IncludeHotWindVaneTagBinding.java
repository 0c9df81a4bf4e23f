/*
 * Binds the include_hot_wind_vane_tag layout, whose ConstraintLayout root holds three TextViews
 * and one plain View, each reached through a final field. Both inflate overloads end in bind,
 * which throws with the first missing id's resource name or otherwise builds the object through
 * its private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHotWindVaneTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tagEnd;

  @NonNull
  public final TextView tagLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDottedLine;

  private IncludeHotWindVaneTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tagEnd, @NonNull TextView tagLeft,
      @NonNull TextView title, @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tagEnd = tagEnd;
    this.tagLeft = tagLeft;
    this.title = title;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotWindVaneTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotWindVaneTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, not the parent, and
    // that root can be passed to bind.
    View root = inflater.inflate(R.layout.include_hot_wind_vane_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotWindVaneTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast comes before any search, so a root that is not a ConstraintLayout
      // throws ClassCastException even when child views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tag_end;
      TextView tagEnd = ViewBindings.findChildViewById(rootView, id);
      if (tagEnd == null) {
        break missingId;
      }

      id = R.id.tv_tag_left;
      TextView tagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tagLeft == null) {
        break missingId;
      }

      // tv_title also appears in the hot wind vane binding, but this lookup only searches below
      // this root, so the two never collide.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dotted_line;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      return new IncludeHotWindVaneTagBinding((ConstraintLayout) rootView, rootLayout, tagEnd,
          tagLeft, title, viewDottedLine);
    }
    // id still names the lookup that failed; for example, when only the last view is absent, the
    // message ends with id/view_dotted_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
