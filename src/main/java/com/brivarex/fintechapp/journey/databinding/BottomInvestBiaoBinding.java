/*
 * Wraps an inflated bottom_invest_biao layout and holds an ImageView, a RecyclerView and two
 * TextViews from it as public final fields. Both inflate overloads end in bind, which checks the
 * four ids in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for bottom_invest_biao: the views of that layout that the code reaches, by id.
 */
public final class BottomInvestBiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, not a CompoundButton, so it has no isChecked or setChecked methods.
   */
  @NonNull
  public final ImageView checkBoxSelectAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private BottomInvestBiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBoxSelectAll,
      @NonNull RecyclerView recycleView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInvestBiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with a null parent, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInvestBiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.bottom_invest_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInvestBiaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so the error path can name whichever lookup broke out.
    missingId: {
      id = R.id.check_box_select_all;
      ImageView checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here.
      return new BottomInvestBiaoBinding((LinearLayout) rootView, checkBoxSelectAll, recycleView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
