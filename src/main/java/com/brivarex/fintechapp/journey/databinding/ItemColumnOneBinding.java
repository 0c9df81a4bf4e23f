/*
 * Inflates or binds the item_column_one layout and looks up each required child view by id. It
 * returns a binding whose root is the ConstraintLayout and which exposes the column image,
 * description text and title text as fields. The inflate overloads build the view tree and then
 * call bind, which checks the ids in alphabetical order and stops at the first one it cannot find.
 * Views that are checked but not kept as fields must still exist, because any missing view stops
 * the bind.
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

public final class ItemColumnOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found under img_column. It is assigned once in the constructor and never changes for
   * the life of the binding.
   */
  @NonNull
  public final RoundCornerImageView imgColumn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * This receives every view that bind found, but keeps only rootView, imgColumn, tvDes and
   * tvTitle; the other arguments only had to be non-null to get here.
   */
  private ItemColumnOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView imgColumn, @NonNull RoundCornerImageView imgDes,
      @NonNull ImageView imgLabelOne, @NonNull ImageView imgLabelThree,
      @NonNull ImageView imgLabelTwo, @NonNull LinearLayout llDes,
      @NonNull RelativeLayout rlColumn, @NonNull TextView tvAuthor, @NonNull TextView tvDes,
      @NonNull TextView tvLabelOne, @NonNull TextView tvLabelThree, @NonNull TextView tvLabelTwo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgColumn = imgColumn;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false delays attaching until after inflation, so the addView below is the only place
    // the view joins a parent.
    View root = inflater.inflate(R.layout.item_column_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_column;
      // findViewById is generic, so assigning its result to RoundCornerImageView casts it. A view
      // of another class under img_column throws ClassCastException here instead of giving null.
      RoundCornerImageView imgColumn = rootView.findViewById(id);
      if (imgColumn == null) {
        break missingId;
      }
      id = R.id.img_des;
      RoundCornerImageView imgDes = rootView.findViewById(id);
      if (imgDes == null) {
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
      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }
      id = R.id.rl_column;
      RelativeLayout rlColumn = rootView.findViewById(id);
      if (rlColumn == null) {
        break missingId;
      }
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root class would be.
      return new ItemColumnOneBinding((ConstraintLayout) rootView, imgColumn, imgDes,
          imgLabelOne, imgLabelThree, imgLabelTwo, llDes, rlColumn, tvAuthor, tvDes, tvLabelOne,
          tvLabelThree, tvLabelTwo, tvTitle);
    }
    // This is reached only through a break, so id still holds the first id that was not found. For
    // example, if tv_title alone is missing, the message ends with a resource name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
