/*
 * Binds the PDF screen layout to typed fields, including a PDFView from the barteksc pdfviewer
 * library alongside buttons and layout groups. `inflate` creates the view tree from the layout
 * resource and passes its root to `bind`. `bind` resolves the seven required children by id in a
 * fixed order and only then calls the private constructor. The root must be a LinearLayoutCompat,
 * and any absent child makes `bind` throw with the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.brivarex.fintechapp.journey.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final Button btnExternalBrowserOpen;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayoutCompat llAnalysisException;

  @NonNull
  public final LinearLayoutCompat llException;

  /**
   * Bound from R.id.pdfView; the field name follows that id exactly as it is written.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout pdfWealthPlan;

  /**
   * Typed as TextView, so any TextView subclass, Button included, can sit under
   * pdf_wealth_plan_btn in the layout.
   */
  @NonNull
  public final TextView pdfWealthPlanBtn;

  private ActivityPdfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnExternalBrowserOpen, @NonNull Button btnReset,
      @NonNull LinearLayoutCompat llAnalysisException, @NonNull LinearLayoutCompat llException,
      @NonNull PDFView pdfView, @NonNull ConstraintLayout pdfWealthPlan,
      @NonNull TextView pdfWealthPlanBtn) {
    this.root = rootView;
    this.btnExternalBrowserOpen = btnExternalBrowserOpen;
    this.btnReset = btnReset;
    this.llAnalysisException = llAnalysisException;
    this.llException = llException;
    this.pdfView = pdfView;
    this.pdfWealthPlan = pdfWealthPlan;
    this.pdfWealthPlanBtn = pdfWealthPlanBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call uses attachToRoot false so that inflate returns the layout root for bind. The
    // manual addView below then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_external_browser_open;
      // The id is set before each lookup so a break reports the right view. Lookups stop at the
      // first null, and later ids are never searched.
      Button btnExternalBrowserOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnExternalBrowserOpen == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_analysis_exception;
      LinearLayoutCompat llAnalysisException = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisException == null) {
        break missingId;
      }

      id = R.id.ll_exception;
      LinearLayoutCompat llException = ViewBindings.findChildViewById(rootView, id);
      if (llException == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdf_wealth_plan;
      ConstraintLayout pdfWealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (pdfWealthPlan == null) {
        break missingId;
      }

      id = R.id.pdf_wealth_plan_btn;
      TextView pdfWealthPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfWealthPlanBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type surfaces as ClassCastException
      // after all seven children were found.
      return new ActivityPdfBinding((LinearLayoutCompat) rootView, btnExternalBrowserOpen, btnReset,
          llAnalysisException, llException, pdfView, pdfWealthPlan, pdfWealthPlanBtn);
    }
    // Converts the failing id to its resource name; the NullPointerException that follows carries
    // that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
