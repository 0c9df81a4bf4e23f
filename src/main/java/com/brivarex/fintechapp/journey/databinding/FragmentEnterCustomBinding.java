/*
 * Gives typed access to the twelve id-bearing views of the custom entry layout under its
 * LinearLayout root. These are two number inputs, a product name input, platform containers and
 * labels, an earning toggle, confirm, reset and type labels, and an InvestNoteView. The inflate
 * overloads build the tree and hand its root to bind. bind resolves all twelve children in
 * declaration order and constructs the binding only once every lookup has succeeded, so callers
 * never see a partly filled binding. A missing view stops the process with an exception naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * View binding for fragment_enter_custom: the views of that layout that the code reaches, by id.
 */
public final class FragmentEnterCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NumberEditText, not a plain EditText; bind's assignment casts to this class, so the layout
   * must use that widget under R.id.et_earning.
   */
  @NonNull
  public final NumberEditText etEarning;

  @NonNull
  public final NumberEditText etHasMoney;

  @NonNull
  public final EditText etProductName;

  /**
   * flPlatform, llPlatform and llPlatformList are three separate ids, each of which must be
   * present for bind to succeed.
   */
  @NonNull
  public final FrameLayout flPlatform;

  /**
   * The lookup result is cast to ToggleImage, so another view class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ToggleImage ivEarningToggle;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llPlatformList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final InvestNoteView viewRemindNote;

  /**
   * Private so that construction goes through bind, after all twelve lookups have passed.
   */
  private FragmentEnterCustomBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText etEarning,
      @NonNull NumberEditText etHasMoney,
      @NonNull EditText etProductName,
      @NonNull FrameLayout flPlatform,
      @NonNull ToggleImage ivEarningToggle,
      @NonNull LinearLayout llPlatform,
      @NonNull LinearLayout llPlatformList,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvPlatform,
      @NonNull TextView tvReset,
      @NonNull TextView tvType,
      @NonNull InvestNoteView viewRemindNote) {
    this.rootView = rootView;
    this.etEarning = etEarning;
    this.etHasMoney = etHasMoney;
    this.etProductName = etProductName;
    this.flPlatform = flPlatform;
    this.ivEarningToggle = ivEarningToggle;
    this.llPlatform = llPlatform;
    this.llPlatformList = llPlatformList;
    this.tvConfirm = tvConfirm;
    this.tvPlatform = tvPlatform;
    this.tvReset = tvReset;
    this.tvType = tvType;
    this.viewRemindNote = viewRemindNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not llPlatform or llPlatformList.
    return rootView;
  }

  @NonNull
  public static FragmentEnterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_enter_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so the first absent id is the one reported. For example, with
    // tv_reset and view_remind_note both missing, the block exits at tv_reset after nine
    // successes.
    missingId: {
      id = R.id.et_earning;
      NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
      if (etEarning == null) {
        break missingId;
      }

      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      // Only the product name field is a plain EditText; the two money fields above are
      // NumberEditText.
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.fl_platform;
      FrameLayout flPlatform = ViewBindings.findChildViewById(rootView, id);
      if (flPlatform == null) {
        break missingId;
      }

      id = R.id.iv_earning_toggle;
      ToggleImage ivEarningToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningToggle == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_platform_list;
      // Checked separately from ll_platform, so both containers must exist in the layout.
      LinearLayout llPlatformList = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_remind_note;
      // The last lookup; reaching the return below means all twelve views were found.
      InvestNoteView viewRemindNote = ViewBindings.findChildViewById(rootView, id);
      if (viewRemindNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentEnterCustomBinding((LinearLayout) rootView, etEarning, etHasMoney, etProductName, flPlatform, ivEarningToggle, llPlatform, llPlatformList, tvConfirm, tvPlatform, tvReset, tvType, viewRemindNote);
    }
    // getResourceName turns the failing id into its package:type/name form, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
