/*
 * Gives typed access to the dialog_restore_investment layout: a RelativeLayout root with text
 * views, three linear layouts and a NumberEditText. A binding object exists only after bind has
 * found every one of the nine required children. That makes all public fields non-null for the
 * binding's whole life. The inflate overloads create the tree from the layout resource and then go
 * through the same bind path, so inflated and pre-built trees are checked the same way.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * Each field is final and assigned once, so the references point to the views found at bind time.
 * If the dialog later replaces a child in the tree, the field still points to the old view.
 */
public final class DialogRestoreInvestmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView dialogRestoreCancel;

  @NonNull
  public final TextView dialogRestoreContent;

  @NonNull
  public final TextView dialogRestoreDate;

  @NonNull
  public final TextView dialogRestoreFrequency;

  @NonNull
  public final LinearLayout dialogRestoreLl0;

  @NonNull
  public final LinearLayout dialogRestoreLl1;

  @NonNull
  public final LinearLayout dialogRestoreLl2;

  /**
   * Typed as the app's own NumberEditText, so the layout must declare exactly that class, or a
   * subclass, under dialog_restore_money.
   */
  @NonNull
  public final NumberEditText dialogRestoreMoney;

  @NonNull
  public final TextView dialogRestoreSure;

  /**
   * Private so that only bind can create an instance, after each argument has passed its null
   * check.
   */
  private DialogRestoreInvestmentBinding(@NonNull RelativeLayout root,
      @NonNull TextView dialogRestoreCancel, @NonNull TextView dialogRestoreContent,
      @NonNull TextView dialogRestoreDate, @NonNull TextView dialogRestoreFrequency,
      @NonNull LinearLayout dialogRestoreLl0, @NonNull LinearLayout dialogRestoreLl1,
      @NonNull LinearLayout dialogRestoreLl2, @NonNull NumberEditText dialogRestoreMoney,
      @NonNull TextView dialogRestoreSure) {
    this.root = root;
    this.dialogRestoreCancel = dialogRestoreCancel;
    this.dialogRestoreContent = dialogRestoreContent;
    this.dialogRestoreDate = dialogRestoreDate;
    this.dialogRestoreFrequency = dialogRestoreFrequency;
    this.dialogRestoreLl0 = dialogRestoreLl0;
    this.dialogRestoreLl1 = dialogRestoreLl1;
    this.dialogRestoreLl2 = dialogRestoreLl2;
    this.dialogRestoreMoney = dialogRestoreMoney;
    this.dialogRestoreSure = dialogRestoreSure;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override of ViewBinding.getRoot, so
   * callers get the root's layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent. The root is neither attached nor given layout params from
   * a parent.
   */
  @NonNull
  public static DialogRestoreInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, since attach true would make it return the parent
    // rather than the root. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_restore_investment, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. Each sets id before searching, so a break leaves id at the
    // first missing child. For example, if only dialog_restore_ll1 and dialog_restore_sure were
    // absent, the message would name dialog_restore_ll1.
    missingId: {
      id = R.id.dialog_restore_cancel;
      TextView dialogRestoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreCancel == null) {
        break missingId;
      }

      id = R.id.dialog_restore_content;
      TextView dialogRestoreContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreContent == null) {
        break missingId;
      }

      id = R.id.dialog_restore_date;
      TextView dialogRestoreDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreDate == null) {
        break missingId;
      }

      id = R.id.dialog_restore_frequency;
      TextView dialogRestoreFrequency = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreFrequency == null) {
        break missingId;
      }

      id = R.id.dialog_restore_ll0;
      LinearLayout dialogRestoreLl0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreLl0 == null) {
        break missingId;
      }

      id = R.id.dialog_restore_ll1;
      LinearLayout dialogRestoreLl1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreLl1 == null) {
        break missingId;
      }

      id = R.id.dialog_restore_ll2;
      LinearLayout dialogRestoreLl2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreLl2 == null) {
        break missingId;
      }

      id = R.id.dialog_restore_money;
      // The generic lookup casts to NumberEditText on assignment. A plain EditText under this id
      // throws ClassCastException rather than the missing-view error.
      NumberEditText dialogRestoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreMoney == null) {
        break missingId;
      }

      id = R.id.dialog_restore_sure;
      TextView dialogRestoreSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreSure == null) {
        break missingId;
      }

      // The root cast means bind accepts only a RelativeLayout root.
      return new DialogRestoreInvestmentBinding((RelativeLayout) rootView, dialogRestoreCancel,
          dialogRestoreContent, dialogRestoreDate, dialogRestoreFrequency, dialogRestoreLl0,
          dialogRestoreLl1, dialogRestoreLl2, dialogRestoreMoney, dialogRestoreSure);
    }
    // Reached only by a break. The resource name is looked up through the root's Resources, so it
    // reports the name as packaged in the app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
