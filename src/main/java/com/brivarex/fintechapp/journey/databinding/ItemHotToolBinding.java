/*
 * Binds the hot-tool item layout, a LinearLayout root holding four numbered slots that each have a
 * card, an image and a label, plus a line_text container. Both inflate overloads inflate
 * item_hot_tool and pass the result to bind. bind resolves all thirteen child views in a fixed
 * order and stops at the first one that is absent. Callers reach the children through the public
 * final fields, which the private constructor sets exactly once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemHotToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card, image and text fields are grouped by kind and suffixed one to four; fields sharing a
   * suffix come from the same slot of the layout.
   */
  @NonNull
  public final CardView cardViewFour;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewThree;

  @NonNull
  public final CardView cardViewTwo;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The container for the text views; it is resolved by id like the other children, not taken from
   * the root.
   */
  @NonNull
  public final LinearLayout lineText;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ItemHotToolBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewFour,
      @NonNull CardView cardViewOne, @NonNull CardView cardViewThree,
      @NonNull CardView cardViewTwo, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout lineText,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.cardViewFour = cardViewFour;
    this.cardViewOne = cardViewOne;
    this.cardViewThree = cardViewThree;
    this.cardViewTwo = cardViewTwo;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.lineText = lineText;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached because inflate is told not to attach. Adding it to parent
    // afterwards is a separate step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hot_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of item_hot_tool. Any other root type fails the
   * cast at construction with ClassCastException.
   */
  @NonNull
  public static ItemHotToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from card_view_four through tv_two, and the first null leaves the block. For
    // example, if only tv_one is missing, the nine view lookups before it succeed and the error
    // names tv_one even if a later view is also missing.
    missingId: {
      CardView cardViewFour = (CardView) rootView.findViewById(id = R.id.card_view_four);
      if (cardViewFour == null) {
        break missingId;
      }

      CardView cardViewOne = (CardView) rootView.findViewById(id = R.id.card_view_one);
      if (cardViewOne == null) {
        break missingId;
      }

      CardView cardViewThree = (CardView) rootView.findViewById(id = R.id.card_view_three);
      if (cardViewThree == null) {
        break missingId;
      }

      CardView cardViewTwo = (CardView) rootView.findViewById(id = R.id.card_view_two);
      if (cardViewTwo == null) {
        break missingId;
      }

      ImageView ivFour = (ImageView) rootView.findViewById(id = R.id.iv_four);
      if (ivFour == null) {
        break missingId;
      }

      ImageView ivOne = (ImageView) rootView.findViewById(id = R.id.iv_one);
      if (ivOne == null) {
        break missingId;
      }

      ImageView ivThree = (ImageView) rootView.findViewById(id = R.id.iv_three);
      if (ivThree == null) {
        break missingId;
      }

      ImageView ivTwo = (ImageView) rootView.findViewById(id = R.id.iv_two);
      if (ivTwo == null) {
        break missingId;
      }

      LinearLayout lineText = (LinearLayout) rootView.findViewById(id = R.id.line_text);
      if (lineText == null) {
        break missingId;
      }

      TextView tvFour = (TextView) rootView.findViewById(id = R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      TextView tvOne = (TextView) rootView.findViewById(id = R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      TextView tvThree = (TextView) rootView.findViewById(id = R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      TextView tvTwo = (TextView) rootView.findViewById(id = R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast here rather than
      // looked up by id.
      return new ItemHotToolBinding((LinearLayout) rootView, cardViewFour, cardViewOne,
          cardViewThree, cardViewTwo, ivFour, ivOne, ivThree, ivTwo, lineText, tvFour, tvOne,
          tvThree, tvTwo);
    }
    // Turns the int id left by the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
