package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemAddFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout holdStateButton;

  @NonNull
  public final TextView assetNameText;

  @NonNull
  public final TextView holdAmountText;

  @NonNull
  public final TextView holdEarningsText;

  @NonNull
  public final View separator;

  private ItemAddFundsBinding(@NonNull LinearLayout root, @NonNull LinearLayout holdStateButton,
      @NonNull TextView assetNameText, @NonNull TextView holdAmountText,
      @NonNull TextView holdEarningsText, @NonNull View separator) {
    this.root = root;
    this.holdStateButton = holdStateButton;
    this.assetNameText = assetNameText;
    this.holdAmountText = holdAmountText;
    this.holdEarningsText = holdEarningsText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy(if<br/>
   * <code>attachToParent</code> is true), or else simply an object that<br/>
   * provides a set of layout params values for root of the returned<br/>
   * hierarchy (optional, can be null).
   * @param attachToParent Whether the inflated hierarchy should be attached to the<br/>
   * parent parameter.  If false, parent is only used to create<br/>
   * the correct subclass of LayoutParams for the root view in the XML.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets this layout's root rather than parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>android.widget.LinearLayout<code> in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddFundsBinding bind(@NonNull View rootView) {
    // After a break, id holds the identifier of the lookup that returned null. Each assignment
    // precedes its lookup to keep the message accurate.
    int id;
    missingId: {
      // All five children are required and are looked up in this order. The first null stops the
      // search, so only the earliest missing id is reported.
      id = R.id.ll_add_hold_state_btn;
      // ll_add_hold_state_btn is bound as a LinearLayout. A view of another type under this id
      // throws ClassCastException on assignment.
      LinearLayout holdStateButton = ViewBindings.findChildViewById(rootView, id);
      if (holdStateButton == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView assetNameText = ViewBindings.findChildViewById(rootView, id);
      if (assetNameText == null) {
        break missingId;
      }

      id = R.id.tv_hold_amount;
      TextView holdAmountText = ViewBindings.findChildViewById(rootView, id);
      if (holdAmountText == null) {
        break missingId;
      }

      id = R.id.tv_hold_earnings;
      TextView holdEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (holdEarningsText == null) {
        break missingId;
      }

      // The view with id view5 is exposed as separator. Any View type is accepted here.
      id = R.id.view5;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only when every lookup succeeded. A wrong root type therefore surfaces as
      // ClassCastException after the id checks.
      return new ItemAddFundsBinding((LinearLayout) rootView, holdStateButton, assetNameText,
          holdAmountText, holdEarningsText, separator);
    }
    // This is reached only through a break. getResourceName turns the int id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
