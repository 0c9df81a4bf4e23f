/*
 * Holds typed references to the PDF screen's views under a ConstraintLayout root: a download
 * LinearLayout and a PDFView from the pdfviewer library. inflate builds
 * R.layout.activity_mine_author_pdf and passes the root to bind. bind requires ll_download and
 * then pdfView, and throws naming the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.brivarex.fintechapp.journey.R;

public final class ActivityMineAuthorPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final PDFView pdfView;

  private ActivityMineAuthorPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAuthorPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root rather than parent; the attach,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_author_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthorPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed: if ll_download is present and pdfView is
    // not, id is R.id.pdfView.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Only after both views are found is the root cast to ConstraintLayout; a root of another
      // type throws ClassCastException here.
      return new ActivityMineAuthorPdfBinding((ConstraintLayout) rootView, llDownload, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
