/*
 * Holds the root LinearLayout of dialog_add_asset and direct references to twelve of its
 * descendant views, each found once by id so callers need no further lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every id in a fixed order and
 * either returns an instance with all fields filled or throws before any instance exists. The
 * references are final and set only in the private constructor, so they never change after bind
 * returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;

/**
 * View binding for dialog_add_asset: the views of that layout that the code reaches, by id.
 */
public final class DialogAddAssetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editTextAssetName;

  @NonNull
  public final EditText editTextAssetType;

  /**
   * The declared type must match the class used in the layout, because bind assigns the found view
   * to a NumberClearEditText local and that assignment throws ClassCastException for any other
   * class.
   */
  @NonNull
  public final NumberClearEditText editTextHoldAmount;

  @NonNull
  public final NumberClearEditText editTextHoldProfit;

  @NonNull
  public final ImageView imageLoss;

  @NonNull
  public final ImageView imageProfit;

  /**
   * Typed as plain View, so callers reach only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View layoutAssetType;

  @NonNull
  public final View layoutMore;

  @NonNull
  public final View layoutShowMore;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogAddAssetBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editTextAssetName,
      @NonNull EditText editTextAssetType,
      @NonNull NumberClearEditText editTextHoldAmount,
      @NonNull NumberClearEditText editTextHoldProfit,
      @NonNull ImageView imageLoss,
      @NonNull ImageView imageProfit,
      @NonNull View layoutAssetType,
      @NonNull View layoutMore,
      @NonNull View layoutShowMore,
      @NonNull TextView textConfirm,
      @NonNull TextView textTitle,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.editTextAssetName = editTextAssetName;
    this.editTextAssetType = editTextAssetType;
    this.editTextHoldAmount = editTextHoldAmount;
    this.editTextHoldProfit = editTextHoldProfit;
    this.imageLoss = imageLoss;
    this.imageProfit = imageProfit;
    this.layoutAssetType = layoutAssetType;
    this.layoutMore = layoutMore;
    this.layoutShowMore = layoutShowMore;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches manually below, so the returned root
    // is the layout root itself; the parent is still passed so its type can shape the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_add_asset, parent, false);
    // When true, parent must be non-null; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that failed; the block ends in a return, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.edit_text_asset_name;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      AutoCompleteTextView editTextAssetName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssetName == null) {
        break missingId;
      }

      id = R.id.edit_text_asset_type;
      EditText editTextAssetType = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssetType == null) {
        break missingId;
      }

      id = R.id.edit_text_hold_amount;
      NumberClearEditText editTextHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoldAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_hold_profit;
      NumberClearEditText editTextHoldProfit = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoldProfit == null) {
        break missingId;
      }

      id = R.id.image_loss;
      ImageView imageLoss = ViewBindings.findChildViewById(rootView, id);
      if (imageLoss == null) {
        break missingId;
      }

      id = R.id.image_profit;
      ImageView imageProfit = ViewBindings.findChildViewById(rootView, id);
      if (imageProfit == null) {
        break missingId;
      }

      id = R.id.layout_asset_type;
      View layoutAssetType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetType == null) {
        break missingId;
      }

      id = R.id.layout_more;
      View layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      View layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; this cast runs only
      // after all twelve lookups succeed.
      return new DialogAddAssetBinding((LinearLayout) rootView, editTextAssetName, editTextAssetType, editTextHoldAmount, editTextHoldProfit, imageLoss, imageProfit, layoutAssetType, layoutMore, layoutShowMore, textConfirm, textTitle, viewSearch);
    }
    // getResourceName returns the full package:type/entry form; for example, if only view_search
    // is absent, the message ends with id/view_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
