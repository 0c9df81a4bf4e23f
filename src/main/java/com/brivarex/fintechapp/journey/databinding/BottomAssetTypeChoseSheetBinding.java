/*
 * Binds the views of the bottom_asset_type_chose_sheet layout into one object. A caller either
 * calls inflate, which builds the view tree and hands it to bind, or calls bind directly on a tree
 * it already has. bind looks up five child views by id in a fixed order and fails with the name of
 * the first id it cannot find, so a returned binding holds every view. The root LinearLayout is
 * stored twice, as rootView and as contentLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class BottomAssetTypeChoseSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds the same LinearLayout as rootView: bind passes the root here and looks up no separate id
   * for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageFilterView ivEdit;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final TextView title;

  private BottomAssetTypeChoseSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout contentLayout, @NonNull TextView confirm,
      @NonNull ImageFilterView ivEdit, @NonNull SwipeRecyclerView recycleView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.confirm = confirm;
    this.ivEdit = ivEdit;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAssetTypeChoseSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAssetTypeChoseSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent, and bind always receives that root; a given parent still supplies layout params.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_asset_type_chose_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAssetTypeChoseSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a LinearLayout, and it runs
      // before any lookup does.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageFilterView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomAssetTypeChoseSheetBinding(root, cancel, root,
          confirm, ivEdit, recycleView, title);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message. For
    // example, if iv_edit is missing, the first two lookups pass and id still holds R.id.iv_edit
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
