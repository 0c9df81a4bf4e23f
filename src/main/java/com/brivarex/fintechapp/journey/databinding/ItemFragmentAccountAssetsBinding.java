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

/**
 * View binding for item_fragment_account_assets: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View autoReplaceView;

  @NonNull
  public final android.widget.EditText editModeLabel;

  @NonNull
  public final android.widget.EditText editModeMark;

  @NonNull
  public final android.widget.EditText editModeView;

  @NonNull
  public final View horizontalScrollView;

  @NonNull
  public final LinearLayout itemClickLl;

  @NonNull
  public final LinearLayout itemContentLl;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final android.widget.TextView totalAmount;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvProportion;

  @NonNull
  public final android.widget.TextView tvTypeDesc;

  @NonNull
  public final android.widget.TextView tvTypeName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPercent;

  private ItemFragmentAccountAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull View autoReplaceView,
      @NonNull android.widget.EditText editModeLabel,
      @NonNull android.widget.EditText editModeMark,
      @NonNull android.widget.EditText editModeView,
      @NonNull View horizontalScrollView,
      @NonNull LinearLayout itemClickLl,
      @NonNull LinearLayout itemContentLl,
      @NonNull android.widget.ImageView ivIcon,
      @NonNull View selectIndicator,
      @NonNull android.widget.TextView totalAmount,
      @NonNull android.widget.TextView tvDelete,
      @NonNull android.widget.TextView tvIncome,
      @NonNull android.widget.TextView tvProportion,
      @NonNull android.widget.TextView tvTypeDesc,
      @NonNull android.widget.TextView tvTypeName,
      @NonNull View viewLine,
      @NonNull View viewPercent) {
    this.rootView = rootView;
    this.autoReplaceView = autoReplaceView;
    this.editModeLabel = editModeLabel;
    this.editModeMark = editModeMark;
    this.editModeView = editModeView;
    this.horizontalScrollView = horizontalScrollView;
    this.itemClickLl = itemClickLl;
    this.itemContentLl = itemContentLl;
    this.ivIcon = ivIcon;
    this.selectIndicator = selectIndicator;
    this.totalAmount = totalAmount;
    this.tvDelete = tvDelete;
    this.tvIncome = tvIncome;
    this.tvProportion = tvProportion;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
    this.viewLine = viewLine;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auto_replace_view;
      View autoReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (autoReplaceView == null) {
        break missingId;
      }

      id = R.id.edit_mode_label;
      android.widget.EditText editModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editModeLabel == null) {
        break missingId;
      }

      id = R.id.edit_mode_mark;
      android.widget.EditText editModeMark = ViewBindings.findChildViewById(rootView, id);
      if (editModeMark == null) {
        break missingId;
      }

      id = R.id.edit_mode_view;
      android.widget.EditText editModeView = ViewBindings.findChildViewById(rootView, id);
      if (editModeView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      View horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.item_click_ll;
      LinearLayout itemClickLl = ViewBindings.findChildViewById(rootView, id);
      if (itemClickLl == null) {
        break missingId;
      }

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.select_indicator;
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.total_amount;
      android.widget.TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      android.widget.TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_income;
      android.widget.TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      android.widget.TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      android.widget.TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      android.widget.TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      return new ItemFragmentAccountAssetsBinding((LinearLayout) rootView, autoReplaceView, editModeLabel, editModeMark, editModeView, horizontalScrollView, itemClickLl, itemContentLl, ivIcon, selectIndicator, totalAmount, tvDelete, tvIncome, tvProportion, tvTypeDesc, tvTypeName, viewLine, viewPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
