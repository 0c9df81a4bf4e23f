/*
 * Gives typed access to a LinearLayout-rooted layout made of four included items, each wrapped in
 * its own item binding, plus a RecyclerView. bind finds the root view of each included item by id
 * and hands it to that item type's own bind before moving on. The returned object therefore nests
 * four child bindings next to the RecyclerView. inflate only builds the tree and delegates to
 * bind; any id missing from the outer layout stops the process with an exception that names it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHomeHsbcRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under item_recommend_img1; the widgets inside it are reached through this
   * object, not through fields of the outer binding.
   */
  @NonNull
  public final ItemRecommendImg1Binding itemRecommendImg1;

  @NonNull
  public final ItemRecommendImg2Binding itemRecommendImg2;

  @NonNull
  public final ItemRecommendImg3Binding itemRecommendImg3;

  @NonNull
  public final ItemRecommendImg4Binding itemRecommendImg4;

  @NonNull
  public final RecyclerView rvRecommendTitle;

  private IncludeHomeHsbcRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRecommendImg1Binding itemRecommendImg1,
      @NonNull ItemRecommendImg2Binding itemRecommendImg2,
      @NonNull ItemRecommendImg3Binding itemRecommendImg3,
      @NonNull ItemRecommendImg4Binding itemRecommendImg4,
      @NonNull RecyclerView rvRecommendTitle) {
    this.rootView = rootView;
    this.itemRecommendImg1 = itemRecommendImg1;
    this.itemRecommendImg2 = itemRecommendImg2;
    this.itemRecommendImg3 = itemRecommendImg3;
    this.itemRecommendImg4 = itemRecommendImg4;
    this.rvRecommendTitle = rvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeHsbcRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHsbcRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false, and attaching, when asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.include_home_hsbc_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHsbcRecommendBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup jumps out of this block with id holding the missing id, so the return is
    // skipped.
    missingId: {
      id = R.id.item_recommend_img1;
      // Looked up as a plain View because the id marks the root of an included item, which is then
      // given to the item binding.
      View itemRecommendImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg1 == null) {
        break missingId;
      }
      // Runs before item_recommend_img2 is looked up, so the four child binds happen in strict
      // order; the outer null check covers only whether each item's root exists.
      ItemRecommendImg1Binding binditemRecommendImg1 = ItemRecommendImg1Binding.bind(itemRecommendImg1);

      id = R.id.item_recommend_img2;
      View itemRecommendImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg2 == null) {
        break missingId;
      }
      ItemRecommendImg2Binding binditemRecommendImg2 = ItemRecommendImg2Binding.bind(itemRecommendImg2);

      id = R.id.item_recommend_img3;
      View itemRecommendImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg3 == null) {
        break missingId;
      }
      ItemRecommendImg3Binding binditemRecommendImg3 = ItemRecommendImg3Binding.bind(itemRecommendImg3);

      id = R.id.item_recommend_img4;
      View itemRecommendImg4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg4 == null) {
        break missingId;
      }
      ItemRecommendImg4Binding binditemRecommendImg4 = ItemRecommendImg4Binding.bind(itemRecommendImg4);

      id = R.id.rv_recommend_title;
      // The only direct widget here; it is found but not given an adapter in this class, so it
      // shows nothing until a caller sets one.
      RecyclerView rvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTitle == null) {
        break missingId;
      }

      // Stores the four child bindings, not the raw views found above; the root is cast to
      // LinearLayout, so a root of another type throws ClassCastException here.
      return new IncludeHomeHsbcRecommendBinding((LinearLayout) rootView, binditemRecommendImg1,
          binditemRecommendImg2, binditemRecommendImg3, binditemRecommendImg4, rvRecommendTitle);
    }
    // Example: if item_recommend_img1 and item_recommend_img2 are found but item_recommend_img3 is
    // not, id holds R.id.item_recommend_img3 and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
