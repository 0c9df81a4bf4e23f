/*
 * Binds an inflated item_enterprises_annuity_detail layout, keeping typed references to its eleven
 * named children, among them a ConstraintLayout, an ImageView, a plain View and a
 * CustomHorizontalScrollView. inflate creates the layout without attaching it, adds it to a parent
 * when asked, and passes it to bind. bind constructs the binding only when every required child is
 * found, and otherwise throws with the name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_enterprises_annuity_detail: the views of that layout that the code reaches, by id.
 */
public final class ItemEnterprisesAnnuityDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView changeBalanceText;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView editItem;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView typeText;

  private ItemEnterprisesAnnuityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout,
      @NonNull TextView changeBalanceText,
      @NonNull ConstraintLayout clLeft,
      @NonNull TextView dateText,
      @NonNull TextView deleteItem,
      @NonNull TextView editItem,
      @NonNull ImageView ivType,
      @NonNull View lineView,
      @NonNull TextView noteText,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.changeBalanceText = changeBalanceText;
    this.clLeft = clLeft;
    this.dateText = dateText;
    this.deleteItem = deleteItem;
    this.editItem = editItem;
    this.ivType = ivType;
    this.lineView = lineView;
    this.noteText = noteText;
    this.scrollView = scrollView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisesAnnuityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisesAnnuityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_enterprises_annuity_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisesAnnuityDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Ids are checked in alphabetical order, from card_layout through type_text. For example, if
    // both iv_type and note_text are absent, the message reports iv_type.
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.change_balance_text;
      TextView changeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (changeBalanceText == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete_item;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.edit_item;
      TextView editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_view;
      // A lookup typed as View accepts any view class, so this check can fail only when the id is
      // absent, never on a type mismatch.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. A root that is not a LinearLayout makes the
      // cast throw.
      return new ItemEnterprisesAnnuityDetailBinding((LinearLayout) rootView, cardLayout, changeBalanceText, clLeft, dateText, deleteItem, editItem, ivType, lineView, noteText, scrollView, typeText);
    }
    // id is the one whose lookup returned null, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
