/*
 * Gives typed access to the twelve children of a ConstraintLayout-rooted layout: a Toolbar, a
 * RecyclerView, a nested LayoutPickerMediaBottomOperationBinding for an included layout, and
 * ConstraintLayout, ImageView, LinearLayout, View and TextView children. inflate builds the tree
 * detached, attaches it if asked and passes it to bind. bind checks each id in declaration order,
 * wraps the included layout in its own binding, and only after every lookup succeeds calls the
 * private constructor. If any id is missing, it throws a NullPointerException that names that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentPickerMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPickerToolbar;

  /**
   * Holds a nested binding, not the included View itself; bind builds it from the view found under
   * include_bottom_operation.
   */
  @NonNull
  public final LayoutPickerMediaBottomOperationBinding includeBottomOperation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOpenPermissionSetting;

  @NonNull
  public final RecyclerView recyclerMedias;

  /**
   * This androidx appcompat Toolbar is a separate view from clPickerToolbar, the ConstraintLayout
   * found under cl_picker_toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so the lookup checks the id and not the widget class.
   */
  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvAllowMediaVisualUserSelectedTip;

  @NonNull
  public final TextView tvDirectoryName;

  @NonNull
  public final TextView tvGoPermissionSettingPage;

  @NonNull
  public final TextView tvPermissionSubtitle;

  @NonNull
  public final TextView tvPermissionTips;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after all
   * twelve lookups returned non-null.
   */
  private FragmentPickerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickerToolbar,
      @NonNull LayoutPickerMediaBottomOperationBinding includeBottomOperation,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOpenPermissionSetting,
      @NonNull RecyclerView recyclerMedias, @NonNull Toolbar toolbar, @NonNull View topStatusBar,
      @NonNull TextView tvAllowMediaVisualUserSelectedTip, @NonNull TextView tvDirectoryName,
      @NonNull TextView tvGoPermissionSettingPage, @NonNull TextView tvPermissionSubtitle,
      @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.clPickerToolbar = clPickerToolbar;
    this.includeBottomOperation = includeBottomOperation;
    this.ivBack = ivBack;
    this.llOpenPermissionSetting = llOpenPermissionSetting;
    this.recyclerMedias = recyclerMedias;
    this.toolbar = toolbar;
    this.topStatusBar = topStatusBar;
    this.tvAllowMediaVisualUserSelectedTip = tvAllowMediaVisualUserSelectedTip;
    this.tvDirectoryName = tvDirectoryName;
    this.tvGoPermissionSettingPage = tvGoPermissionSettingPage;
    this.tvPermissionSubtitle = tvPermissionSubtitle;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_picker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null ends the block. id is assigned
    // before each lookup so that the error path reports exactly the view that was absent.
    missingId: {
      id = R.id.cl_picker_toolbar;
      ConstraintLayout clPickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clPickerToolbar == null) {
        break missingId;
      }

      id = R.id.include_bottom_operation;
      // The include is first fetched as a plain View and only then wrapped, because the field
      // stores the included layout's binding rather than its root view.
      View includeBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomOperation == null) {
        break missingId;
      }
      // This nested bind runs before iv_back and the later ids are checked, so any exception it
      // throws surfaces before a missing view further down this list would be reported.
      LayoutPickerMediaBottomOperationBinding binding__includeBottomOperation = LayoutPickerMediaBottomOperationBinding.bind(includeBottomOperation);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_open_permission_setting;
      LinearLayout llOpenPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPermissionSetting == null) {
        break missingId;
      }

      id = R.id.recycler_medias;
      RecyclerView recyclerMedias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedias == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_allow_media_visual_user_selected_tip;
      TextView tvAllowMediaVisualUserSelectedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowMediaVisualUserSelectedTip == null) {
        break missingId;
      }

      id = R.id.tv_directory_name;
      TextView tvDirectoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryName == null) {
        break missingId;
      }

      id = R.id.tv_go_permission_setting_page;
      TextView tvGoPermissionSettingPage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPermissionSettingPage == null) {
        break missingId;
      }

      id = R.id.tv_permission_subtitle;
      TextView tvPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other class raises
      // ClassCastException after all lookups have passed.
      return new FragmentPickerMainBinding((ConstraintLayout) rootView, clPickerToolbar,
          binding__includeBottomOperation, ivBack, llOpenPermissionSetting, recyclerMedias, toolbar,
          topStatusBar, tvAllowMediaVisualUserSelectedTip, tvDirectoryName,
          tvGoPermissionSettingPage, tvPermissionSubtitle, tvPermissionTips);
    }
    // If every view up to tv_directory_name is found but that one is not, id still holds
    // R.id.tv_directory_name. The message then ends with its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
