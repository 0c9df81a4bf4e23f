/*
 * Binds layout_kankan_subject, a LinearLayout root with one RecyclerView and two TextViews found
 * by id. Both inflate overloads end in bind, which can also wrap an already inflated tree. Every
 * child is checked before the private constructor runs, so a returned binding has no null fields.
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

/**
 * View binding for layout_kankan_subject: the views of that layout that the code reaches, by id.
 */
public final class LayoutKankanSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the found RecyclerView itself. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvMoreSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  private LayoutKankanSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubject,
      @NonNull TextView tvMoreSubject,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.rvSubject = rvSubject;
    this.tvMoreSubject = tvMoreSubject;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKankanSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKankanSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root and not the parent.
    // Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kankan_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKankanSubjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if only tv_more_subject is absent, rv_subject has been found, id holds
    // R.id.tv_more_subject at the break, and the lookup for tv_subject_title is skipped.
    missingId: {
      id = R.id.rv_subject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_more_subject;
      TextView tvMoreSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // All three children exist at this point. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutKankanSubjectBinding((LinearLayout) rootView, rvSubject, tvMoreSubject, tvSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
