/*
 * Wraps the activity_enterprise_annuity_edit layout and exposes its views as typed final fields,
 * so callers skip repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id in a fixed order, wraps
 * the two included layouts in their own binding classes, and only then calls the private
 * constructor. Because bind throws on the first absent id, every instance holds non-null
 * references for all fifteen fields plus the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityEnterpriseAnnuityEditBinding implements ViewBinding {

  /**
   * Outermost view of the layout. bind casts the received view to ConstraintLayout only after
   * every child lookup has succeeded, so a different root type shows up at that point as a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final LinearLayout cilName;

  @NonNull
  public final ConstraintLayout clPlatform;

  @NonNull
  public final NumberEditText etMonthIncome;

  @NonNull
  public final EditText etName;

  /**
   * Holds the binding of the included layout rather than its view, so the included children are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeNoteEditBinding includePlatform;

  /**
   * Binding of the included toolbar layout, found under the id include_top.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final AssetsTypeLayout layoutDate;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final SwitchCompat scAuto;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvInAccount;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEnterpriseAnnuityEditBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnConfirmUpdate, @NonNull LinearLayout cilName,
      @NonNull ConstraintLayout clPlatform, @NonNull NumberEditText etMonthIncome,
      @NonNull EditText etName, @NonNull IncludeNoteEditBinding includePlatform,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull AssetsTypeLayout layoutDate,
      @NonNull SwipeRecyclerView recycleView, @NonNull RecyclerView rvPlatform,
      @NonNull SwitchCompat scAuto, @NonNull ScrollView svRoot, @NonNull TextView tvInAccount,
      @NonNull View vLine, @NonNull View viewBackground) {
    this.rootLayout = rootLayout;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.cilName = cilName;
    this.clPlatform = clPlatform;
    this.etMonthIncome = etMonthIncome;
    this.etName = etName;
    this.includePlatform = includePlatform;
    this.includeTop = includeTop;
    this.layoutDate = layoutDate;
    this.recycleView = recycleView;
    this.rvPlatform = rvPlatform;
    this.scAuto = scAuto;
    this.svRoot = svRoot;
    this.tvInAccount = tvInAccount;
    this.vLine = vLine;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, the one to place in a window or parent container.
    return rootLayout;
  }

  @NonNull
  public static ActivityEnterpriseAnnuityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAnnuityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because passing true would make
    // inflate return the parent instead of the layout root, and bind needs the layout root; the
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_enterprise_annuity_edit, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAnnuityEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one in this
      // sequence is named in the exception.
      id = R.id.btn_confirm_update;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent.
      Button btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.cil_name;
      LinearLayout cilName = ViewBindings.findChildViewById(rootView, id);
      if (cilName == null) {
        break missingId;
      }

      id = R.id.cl_platform;
      ConstraintLayout clPlatform = ViewBindings.findChildViewById(rootView, id);
      if (clPlatform == null) {
        break missingId;
      }

      id = R.id.et_month_income;
      NumberEditText etMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthIncome == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.includePlatform;
      View includePlatform = ViewBindings.findChildViewById(rootView, id);
      if (includePlatform == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding class, which resolves the included
      // layout's own children.
      IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.layout_date;
      AssetsTypeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.sc_auto;
      SwitchCompat scAuto = ViewBindings.findChildViewById(rootView, id);
      if (scAuto == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tv_in_account;
      TextView tvInAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the arguments follow the constructor's
      // parameter order.
      return new ActivityEnterpriseAnnuityEditBinding((ConstraintLayout) rootView, btnConfirmUpdate,
          cilName, clPlatform, etMonthIncome, etName, binding_includePlatform, binding_includeTop,
          layoutDate, recycleView, rvPlatform, scAuto, svRoot, tvInAccount, vLine, viewBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
