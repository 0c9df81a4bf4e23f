/*
 * Binds the activity_make_note layout to a single field: the view included under layout_title,
 * wrapped in its own IncludeTopNavigationBinding. inflate builds the layout and hands the root to
 * bind. bind throws, naming layout_title, if that view is absent, and otherwise casts the root to
 * LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.IncludeTopNavigationBinding;

/**
 * View binding for activity_make_note: the views of that layout that the code reaches, by id.
 */
public final class ActivityMakeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the nested binding rather than the raw view, so callers reach the included layout's
   * views through it.
   */
  @NonNull
  public final IncludeTopNavigationBinding layoutTitle;

  private ActivityMakeNoteBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopNavigationBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_make_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it is never given null.
      IncludeTopNavigationBinding binding_layoutTitle = IncludeTopNavigationBinding.bind(layoutTitle);

      return new ActivityMakeNoteBinding((LinearLayout) rootView, binding_layoutTitle);
    }
    // id can only be R.id.layout_title here, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
