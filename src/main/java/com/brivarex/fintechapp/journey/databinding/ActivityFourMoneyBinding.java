/*
 * Inflates or binds the activity_four_money layout and confirms that each of its seventeen
 * required views is present, walking the ids in a fixed order inside a labeled block. The
 * constructor keeps only the root, so getRoot is the one view the binding exposes. A view that
 * fails to resolve stops the walk at once, and its resource name goes into a thrown
 * NullPointerException. A binding therefore exists only for a layout that holds every one of those
 * views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityFourMoneyBinding implements ViewBinding {
  /**
   * The only stored view; bind casts the received root to ConstraintLayout, so a differently typed
   * root fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view argument is used only for the presence check in bind and is not stored here, so
   * child views have to be looked up again from getRoot.
   */
  private ActivityFourMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageButton btnAdd,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInventory,
      @NonNull ConstraintLayout clWealth, @NonNull AppCompatImageView iv,
      @NonNull ImageView ivOpenClose, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHead, @NonNull RecyclerView rvInventory,
      @NonNull RecyclerView rvTitle, @NonNull IncludeTopNavigationBinding top,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvInventoryContent,
      @NonNull AppCompatTextView tvInventoryTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWealthTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment follows explicitly when requested.
    View root = inflater.inflate(R.layout.activity_four_money, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Example: if cl_wealth alone is missing, the first four lookups pass, id is set to
      // R.id.cl_wealth, and the break leaves the block with that value.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatImageButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_inventory;
      ConstraintLayout clInventory = rootView.findViewById(id);
      if (clInventory == null) {
        break missingId;
      }

      id = R.id.cl_wealth;
      ConstraintLayout clWealth = rootView.findViewById(id);
      if (clWealth == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = rootView.findViewById(id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_inventory;
      RecyclerView rvInventory = rootView.findViewById(id);
      if (rvInventory == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include root found by R.id.top is passed to IncludeTopNavigationBinding.bind only once
      // it is known to be non-null.
      IncludeTopNavigationBinding topBinding = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_inventory_content;
      AppCompatTextView tvInventoryContent = rootView.findViewById(id);
      if (tvInventoryContent == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      AppCompatTextView tvInventoryTitle = rootView.findViewById(id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealth_title;
      AppCompatTextView tvWealthTitle = rootView.findViewById(id);
      if (tvWealthTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityFourMoneyBinding((ConstraintLayout) rootView, appCompatImageView, btnAdd,
          clEmpty, clInventory, clWealth, iv, ivOpenClose, rvContent, rvHead, rvInventory, rvTitle,
          topBinding, tvContent, tvInventoryContent, tvInventoryTitle, tvTitle, tvWealthTitle);
    }
    // id is the one whose lookup broke out, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
