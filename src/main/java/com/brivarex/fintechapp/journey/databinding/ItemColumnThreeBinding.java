/*
 * Inflates or binds the item_column_three layout, which repeats a column block as plain, _two and
 * _three variants and adds bottom label slots plus containers such as ll_dynamic_add and
 * ll_top_label. bind looks up every required id in alphabetical order. It stops at the first one
 * that is missing and throws a NullPointerException carrying that id's resource name. When all are
 * found, it builds a binding around the ConstraintLayout root. Only the root is exposed, through
 * getRoot, so callers that need a child view must look it up through the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemColumnThreeBinding implements ViewBinding {
  /**
   * This is set once in the constructor, and getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arguments arrive in the same order as the lookups in bind. Only rootView is kept, so the
   * other arguments only show that each view was present.
   */
  private ItemColumnThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView imgColumn, @NonNull RoundCornerImageView imgColumnThree,
      @NonNull RoundCornerImageView imgColumnTwo, @NonNull RoundCornerImageView imgDes,
      @NonNull RoundCornerImageView imgDesThree, @NonNull RoundCornerImageView imgDesTwo,
      @NonNull ImageView imgLabelBottomEndOne, @NonNull ImageView imgLabelBottomEndTwo,
      @NonNull ImageView imgLabelBottomOne, @NonNull ImageView imgLabelBottomTwo,
      @NonNull ImageView imgLabelOne, @NonNull ImageView imgLabelThree,
      @NonNull ImageView imgLabelTwo, @NonNull LinearLayout llDes, @NonNull LinearLayout llDesThree,
      @NonNull LinearLayout llDesTwo, @NonNull LinearLayout llDynamicAdd,
      @NonNull LinearLayout llTopLabel, @NonNull RelativeLayout rlColumn,
      @NonNull RelativeLayout rlColumnThree, @NonNull RelativeLayout rlColumnTwo,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorThree, @NonNull TextView tvAuthorTwo,
      @NonNull TextView tvDes, @NonNull TextView tvDesThree, @NonNull TextView tvDesTwo,
      @NonNull TextView tvLabelBottomEndOne, @NonNull TextView tvLabelBottomEndTwo,
      @NonNull TextView tvLabelBottomOne, @NonNull TextView tvLabelBottomTwo,
      @NonNull TextView tvLabelOne, @NonNull TextView tvLabelThree, @NonNull TextView tvLabelTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false delays attaching until the view is fully built, so the addView below is the
    // only place it joins its parent.
    View root = inflater.inflate(R.layout.item_column_three, parent, false);
    if (attachToParent) {
      // parent is used without a check in this branch, so attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this labeled block only through break, because the success path returns from
    // inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // The RoundCornerImageView lookups come first: the three column images, then the three
      // description images.
      id = R.id.img_column;
      // findViewById is generic, so this assignment casts the result. If img_column holds a view
      // of another class, this throws ClassCastException instead of taking the missing-view path.
      RoundCornerImageView imgColumn = rootView.findViewById(id);
      if (imgColumn == null) {
        break missingId;
      }
      id = R.id.img_column_three;
      RoundCornerImageView imgColumnThree = rootView.findViewById(id);
      if (imgColumnThree == null) {
        break missingId;
      }
      id = R.id.img_column_two;
      RoundCornerImageView imgColumnTwo = rootView.findViewById(id);
      if (imgColumnTwo == null) {
        break missingId;
      }
      id = R.id.img_des;
      RoundCornerImageView imgDes = rootView.findViewById(id);
      if (imgDes == null) {
        break missingId;
      }
      id = R.id.img_des_three;
      RoundCornerImageView imgDesThree = rootView.findViewById(id);
      if (imgDesThree == null) {
        break missingId;
      }
      id = R.id.img_des_two;
      RoundCornerImageView imgDesTwo = rootView.findViewById(id);
      if (imgDesTwo == null) {
        break missingId;
      }
      // The plain ImageView label slots follow in this order: bottom-end, bottom, then the top
      // labels. A view under any of these ids that is not an ImageView throws ClassCastException
      // at its assignment.
      id = R.id.img_label_bottom_end_one;
      ImageView imgLabelBottomEndOne = rootView.findViewById(id);
      if (imgLabelBottomEndOne == null) {
        break missingId;
      }
      id = R.id.img_label_bottom_end_two;
      ImageView imgLabelBottomEndTwo = rootView.findViewById(id);
      if (imgLabelBottomEndTwo == null) {
        break missingId;
      }
      id = R.id.img_label_bottom_one;
      ImageView imgLabelBottomOne = rootView.findViewById(id);
      if (imgLabelBottomOne == null) {
        break missingId;
      }
      id = R.id.img_label_bottom_two;
      ImageView imgLabelBottomTwo = rootView.findViewById(id);
      if (imgLabelBottomTwo == null) {
        break missingId;
      }
      id = R.id.img_label_one;
      ImageView imgLabelOne = rootView.findViewById(id);
      if (imgLabelOne == null) {
        break missingId;
      }
      id = R.id.img_label_three;
      ImageView imgLabelThree = rootView.findViewById(id);
      if (imgLabelThree == null) {
        break missingId;
      }
      id = R.id.img_label_two;
      ImageView imgLabelTwo = rootView.findViewById(id);
      if (imgLabelTwo == null) {
        break missingId;
      }
      // These are LinearLayout containers. ll_dynamic_add and ll_top_label must be present for
      // bind to succeed, just like the description rows.
      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }
      id = R.id.ll_des_three;
      LinearLayout llDesThree = rootView.findViewById(id);
      if (llDesThree == null) {
        break missingId;
      }
      id = R.id.ll_des_two;
      LinearLayout llDesTwo = rootView.findViewById(id);
      if (llDesTwo == null) {
        break missingId;
      }
      id = R.id.ll_dynamic_add;
      LinearLayout llDynamicAdd = rootView.findViewById(id);
      if (llDynamicAdd == null) {
        break missingId;
      }
      id = R.id.ll_top_label;
      LinearLayout llTopLabel = rootView.findViewById(id);
      if (llTopLabel == null) {
        break missingId;
      }
      // These RelativeLayout lookups cover one wrapper for each column variant: plain, _three and
      // _two.
      id = R.id.rl_column;
      RelativeLayout rlColumn = rootView.findViewById(id);
      if (rlColumn == null) {
        break missingId;
      }
      id = R.id.rl_column_three;
      RelativeLayout rlColumnThree = rootView.findViewById(id);
      if (rlColumnThree == null) {
        break missingId;
      }
      id = R.id.rl_column_two;
      RelativeLayout rlColumnTwo = rootView.findViewById(id);
      if (rlColumnTwo == null) {
        break missingId;
      }
      // The TextView lookups start here, grouped by author, description, label and title, and each
      // group is ordered plain, _three, _two.
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tv_author_three;
      TextView tvAuthorThree = rootView.findViewById(id);
      if (tvAuthorThree == null) {
        break missingId;
      }
      id = R.id.tv_author_two;
      TextView tvAuthorTwo = rootView.findViewById(id);
      if (tvAuthorTwo == null) {
        break missingId;
      }
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.tv_des_three;
      TextView tvDesThree = rootView.findViewById(id);
      if (tvDesThree == null) {
        break missingId;
      }
      id = R.id.tv_des_two;
      TextView tvDesTwo = rootView.findViewById(id);
      if (tvDesTwo == null) {
        break missingId;
      }
      // The bottom label texts come before the top ones because "bottom" sorts ahead of "one",
      // "three" and "two", which keeps the sequence alphabetical.
      id = R.id.tv_label_bottom_end_one;
      TextView tvLabelBottomEndOne = rootView.findViewById(id);
      if (tvLabelBottomEndOne == null) {
        break missingId;
      }
      id = R.id.tv_label_bottom_end_two;
      TextView tvLabelBottomEndTwo = rootView.findViewById(id);
      if (tvLabelBottomEndTwo == null) {
        break missingId;
      }
      id = R.id.tv_label_bottom_one;
      TextView tvLabelBottomOne = rootView.findViewById(id);
      if (tvLabelBottomOne == null) {
        break missingId;
      }
      id = R.id.tv_label_bottom_two;
      TextView tvLabelBottomTwo = rootView.findViewById(id);
      if (tvLabelBottomTwo == null) {
        break missingId;
      }
      id = R.id.tv_label_one;
      TextView tvLabelOne = rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }
      id = R.id.tv_label_three;
      TextView tvLabelThree = rootView.findViewById(id);
      if (tvLabelThree == null) {
        break missingId;
      }
      id = R.id.tv_label_two;
      TextView tvLabelTwo = rootView.findViewById(id);
      if (tvLabelTwo == null) {
        break missingId;
      }
      // This is the last lookup group. Once tv_title_two is found, every required view is present
      // and the construction below gets no null argument.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_title_three;
      TextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }
      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many arguments share a
      // type, so the compiler would accept two swapped views without error.
      return new ItemColumnThreeBinding((ConstraintLayout) rootView, imgColumn, imgColumnThree,
          imgColumnTwo, imgDes, imgDesThree, imgDesTwo, imgLabelBottomEndOne, imgLabelBottomEndTwo,
          imgLabelBottomOne, imgLabelBottomTwo, imgLabelOne, imgLabelThree, imgLabelTwo, llDes,
          llDesThree, llDesTwo, llDynamicAdd, llTopLabel, rlColumn, rlColumnThree, rlColumnTwo,
          tvAuthor, tvAuthorThree, tvAuthorTwo, tvDes, tvDesThree, tvDesTwo, tvLabelBottomEndOne,
          tvLabelBottomEndTwo, tvLabelBottomOne, tvLabelBottomTwo, tvLabelOne, tvLabelThree,
          tvLabelTwo, tvTitle, tvTitleThree, tvTitleTwo);
    }
    // id holds the value from the lookup that failed. For example, if only ll_top_label is absent,
    // all earlier lookups pass and the message ends with package:id/ll_top_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
