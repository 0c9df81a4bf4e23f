/*
 * Binds the fragment_quickly_two layout with plain view binding, under a NestedScrollView root. It
 * looks up fifteen views but keeps only eight of them as public fields. Both inflate overloads end
 * in bind, which checks each id in turn and throws on the first absent one, so an instance exists
 * only when every view was found. The radio buttons and the asset and hold text views are checked
 * for presence and are then reachable only through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MyRadioButton;
import com.brivarex.fintechapp.journey.common.widget.MyRadioGroup;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class FragmentQuicklyTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as NestedScrollView because bind casts the root view to that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final NumberEditText editTextProfit;

  @NonNull
  public final NumberEditText editTextTotalMoney;

  @NonNull
  public final MyRadioGroup myRadioGroup;

  @NonNull
  public final TextView tvAccountDes;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCompleteAutoFund;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCompleteAutoStock;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Takes every view bind found but stores nine: the root and the eight public fields. The other
   * arguments are dropped once construction ends.
   */
  private FragmentQuicklyTwoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSure,
      @NonNull NumberEditText editTextProfit, @NonNull NumberEditText editTextTotalMoney,
      @NonNull MyRadioGroup myRadioGroup, @NonNull MyRadioButton rv1, @NonNull MyRadioButton rv2,
      @NonNull MyRadioButton rv3, @NonNull TextView tvAccountDes, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetUnit, @NonNull AppCompatAutoCompleteTextView tvCompleteAutoFund,
      @NonNull AppCompatAutoCompleteTextView tvCompleteAutoStock,
      @NonNull TextView tvHoldTheProfit, @NonNull TextView tvHoldUnit, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editTextProfit = editTextProfit;
    this.editTextTotalMoney = editTextTotalMoney;
    this.myRadioGroup = myRadioGroup;
    this.tvAccountDes = tvAccountDes;
    this.tvCompleteAutoFund = tvCompleteAutoFund;
    this.tvCompleteAutoStock = tvCompleteAutoStock;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuicklyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuicklyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that inflate returns the layout root rather than the parent;
    // bind then searches that root. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_quickly_two, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and at that point parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuicklyTwoBinding bind(@NonNull View rootView) {
    // id always holds the most recently searched id, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below. Success
    // never reaches the block's end, because the block ends in a return.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit_text_profit;
      NumberEditText editTextProfit = rootView.findViewById(id);
      if (editTextProfit == null) {
        break missingId;
      }

      id = R.id.edit_text_total_money;
      NumberEditText editTextTotalMoney = rootView.findViewById(id);
      if (editTextTotalMoney == null) {
        break missingId;
      }

      id = R.id.my_radio_group;
      MyRadioGroup myRadioGroup = rootView.findViewById(id);
      if (myRadioGroup == null) {
        break missingId;
      }

      // The three radio buttons are looked up only to confirm the layout contains them; they go to
      // the constructor and are not stored.
      id = R.id.rv_1;
      MyRadioButton rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      MyRadioButton rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      MyRadioButton rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.tv_account_des;
      TextView tvAccountDes = rootView.findViewById(id);
      if (tvAccountDes == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_unit;
      TextView tvAssetUnit = rootView.findViewById(id);
      if (tvAssetUnit == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto_fund;
      AppCompatAutoCompleteTextView tvCompleteAutoFund = rootView.findViewById(id);
      if (tvCompleteAutoFund == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto_stock;
      AppCompatAutoCompleteTextView tvCompleteAutoStock = rootView.findViewById(id);
      if (tvCompleteAutoStock == null) {
        break missingId;
      }

      id = R.id.tv_hold_the_profit;
      TextView tvHoldTheProfit = rootView.findViewById(id);
      if (tvHoldTheProfit == null) {
        break missingId;
      }

      id = R.id.tv_hold_unit;
      TextView tvHoldUnit = rootView.findViewById(id);
      if (tvHoldUnit == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentQuicklyTwoBinding((NestedScrollView) rootView, btnSure, editTextProfit,
          editTextTotalMoney, myRadioGroup, rv1, rv2, rv3, tvAccountDes, tvAssetName, tvAssetUnit,
          tvCompleteAutoFund, tvCompleteAutoStock, tvHoldTheProfit, tvHoldUnit, tvTypeName);
    }
    // Converts the numeric id into its full resource name, such as
    // com.brivarex.fintechapp.journey:id/tv_type_name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout lacking one of the fifteen required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
