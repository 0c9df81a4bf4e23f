/*
 * Binds the activity_pro_insurance layout, which holds a PDFView from the barteksc pdfviewer
 * library, an included top bar and a page TextView. inflate creates the tree without attaching it,
 * attaches it only on request, then calls bind. bind resolves each required id in the order
 * pdfView, top, tvPage. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id, so a layout missing several views reports only the earliest
 * one.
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

import com.brivarex.fintechapp.journey.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityProInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final TextView tvPage;

  private ActivityProInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull IncludeTopNavigationBinding top,
      @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.top = top;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is inflated standalone, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_pro_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProInsuranceBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include is wrapped before tvPage is checked, so when tvPage is absent the include
      // binding is built and then dropped.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityProInsuranceBinding((ConstraintLayout) rootView, pdfView, binding_top,
          tvPage);
    }
    // For example, a layout lacking tvPage leaves id set to R.id.tvPage, and the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
