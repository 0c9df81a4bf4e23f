/*
 * Wraps the views of the fragment_live_user_report_dialog layout so callers reach them as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each of
 * the eight child views by id under the given root. It then hands them, with the root cast to
 * RelativeLayout, to the private constructor. Lookups run in a fixed order and stop at the first
 * missing view, so a binding object exists only when all eight views were found. The fields are
 * final and set once, so they keep the views that were found at bind time.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentLiveUserReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentEdit;

  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final android.widget.Button sureButton;

  private FragmentLiveUserReportDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull EditText etContent, @NonNull EditText etIdNumber,
      @NonNull TextView sure,
      @NonNull TextView cancelText,
      @NonNull TextView contentEdit,
      @NonNull EditText idNumberEdit,
      @NonNull android.widget.Button sureButton) {
    this.cancelText = cancelText;
    this.contentEdit = contentEdit;
    this.idNumberEdit = idNumberEdit;
    this.sureButton = sureButton;
    this.rootView = rootView;
    this.cancel = cancel;
    this.etContent = etContent;
    this.etIdNumber = etIdNumber;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentLiveUserReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated tree stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach. With
    // attach true the inflater would return the parent, and bind must receive the layout's own
    // root; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_live_user_report_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUserReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // not found. For example, if et_id_number is absent, lookups stop there, and the exception
    // below names that resource rather than any later one.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content_edit;
      TextView contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.id_number_edit;
      EditText idNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.sure_button;
      android.widget.Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentLiveUserReportDialogBinding((RelativeLayout) rootView, cancel, etContent,
          etIdNumber, sure, cancelText, contentEdit, idNumberEdit, sureButton);
    }
    // Reached only through a break; converts the saved id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
