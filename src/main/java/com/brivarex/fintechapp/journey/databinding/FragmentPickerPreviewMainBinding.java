/*
 * Binds the image preview screen's layout to typed references: its toolbar row, back button,
 * selection indicator, count labels, preview content container and a nested binding for the
 * included bottom-operation layout. Both inflate overloads end in bind, and bind can also be
 * called on a view that already exists. bind finds each child by ID in a fixed order and returns a
 * binding only when every view is found; otherwise it throws, naming the first missing ID. All
 * references are final, so a binding stays tied to the one view tree it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.picker.widget.PickerPreviewIndicatorView;
import com.brivarex.fintechapp.journey.picker.widget.PickerPreviewWrapView;

/**
 * 图片预览页布局文件
 *
 */
public final class FragmentPickerPreviewMainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is private, so callers reach it only through that
   * typed accessor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout pickerToolbarLayout;

  /**
   * This is a nested binding, not a raw view, so children of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutPickerMediaBottomOperationBinding includeBottomOperation;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PickerPreviewIndicatorView selectedIndicator;

  @NonNull
  public final PickerPreviewWrapView previewContentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView selectLabel;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final View selectClickPlaceholder;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentPickerPreviewMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout pickerToolbarLayout,
      @NonNull LayoutPickerMediaBottomOperationBinding includeBottomOperation,
      @NonNull ImageView backButton, @NonNull PickerPreviewIndicatorView selectedIndicator,
      @NonNull PickerPreviewWrapView previewContentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView selectLabel, @NonNull TextView selectedCount,
      @NonNull View selectClickPlaceholder) {
    this.rootLayout = rootLayout;
    this.pickerToolbarLayout = pickerToolbarLayout;
    this.includeBottomOperation = includeBottomOperation;
    this.backButton = backButton;
    this.selectedIndicator = selectedIndicator;
    this.previewContentLayout = previewContentLayout;
    this.toolbar = toolbar;
    this.selectLabel = selectLabel;
    this.selectedCount = selectedCount;
    this.selectClickPlaceholder = selectClickPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPickerPreviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated detached, with no parent from which to
    // derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerPreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. Adding the view by hand keeps the parent's layout params
    // and still hands bind the layout root.
    View root = inflater.inflate(R.layout.fragment_picker_preview_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerPreviewMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed. On success the block returns from inside, so the code after it runs only on failure.
    missingId: {
      id = R.id.cl_picker_toolbar;
      ConstraintLayout pickerToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerToolbarLayout == null) {
        break missingId;
      }

      id = R.id.include_bottom_operation;
      View includeBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomOperation == null) {
        break missingId;
      }
      // The included layout's own bind checks its required views as well and may throw before this
      // method continues.
      LayoutPickerMediaBottomOperationBinding binding_includeBottomOperation = LayoutPickerMediaBottomOperationBinding.bind(includeBottomOperation);

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.picker_selected_indicator;
      PickerPreviewIndicatorView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.preview_content_layout;
      PickerPreviewWrapView previewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewContentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.v_select_click_placeholder;
      View selectClickPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (selectClickPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentPickerPreviewMainBinding((ConstraintLayout) rootView,
          pickerToolbarLayout, binding_includeBottomOperation, backButton, selectedIndicator,
          previewContentLayout, toolbar, selectLabel, selectedCount, selectClickPlaceholder);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if iv_back is
    // absent, the message names iv_back, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
