/*
 * Binds the seventeen child views of the item_video layout, under a RelativeLayout root, to typed
 * public fields. Each inflate overload creates the tree and hands its root to bind. bind looks up
 * every child by id in a fixed order and throws a NullPointerException naming the first id not
 * found. Only when all seventeen are present does it call the private constructor, so an instance
 * holds only these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to RelativeLayout, so the layout's top
   * view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * Filled from R.id.img_des, while description comes from R.id.tv_des; fields are paired with
   * views by id, not by field name.
   */
  @NonNull
  public final RoundCornerImageView imgDes;

  @NonNull
  public final ImageView iconBottomOne;

  @NonNull
  public final ImageView iconBottomThree;

  @NonNull
  public final ImageView iconBottomTwo;

  /**
   * The three LinearLayouts come from ll_bottom_one, ll_bottom_three and ll_bottom_two; they match
   * the icon and label fields of the same suffix by id only.
   */
  @NonNull
  public final LinearLayout bottomOneLayout;

  @NonNull
  public final LinearLayout bottomThreeLayout;

  @NonNull
  public final LinearLayout bottomTwoLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView littleLabelOne;

  @NonNull
  public final TextView littleLabelThree;

  @NonNull
  public final TextView littleLabelTwo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundCornerImageView imgVideoPic;

  /**
   * Read from R.id.ll_watch_personal; the TextView counterpart below comes from
   * R.id.tv_watch_personal.
   */
  @NonNull
  public final LinearLayout watchPersonalLayout;

  @NonNull
  public final TextView watchPersonal;

  /**
   * Eighteen positional arguments, several of the same type; bind passes them in a different order
   * from its lookups, so swapping two same-typed arguments in either place compiles but wires a
   * view to the wrong field.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull RoundCornerImageView imgDes, @NonNull ImageView iconBottomOne,
      @NonNull ImageView iconBottomThree, @NonNull ImageView iconBottomTwo,
      @NonNull LinearLayout bottomOneLayout, @NonNull LinearLayout bottomThreeLayout,
      @NonNull LinearLayout bottomTwoLayout, @NonNull TextView description,
      @NonNull TextView littleLabelOne, @NonNull TextView littleLabelThree,
      @NonNull TextView littleLabelTwo, @NonNull TextView time, @NonNull TextView title,
      @NonNull RoundCornerImageView imgVideoPic, @NonNull LinearLayout watchPersonalLayout,
      @NonNull TextView watchPersonal) {
    this.rootView = rootView;
    this.author = author;
    this.imgDes = imgDes;
    this.iconBottomOne = iconBottomOne;
    this.iconBottomThree = iconBottomThree;
    this.iconBottomTwo = iconBottomTwo;
    this.bottomOneLayout = bottomOneLayout;
    this.bottomThreeLayout = bottomThreeLayout;
    this.bottomTwoLayout = bottomTwoLayout;
    this.description = description;
    this.littleLabelOne = littleLabelOne;
    this.littleLabelThree = littleLabelThree;
    this.littleLabelTwo = littleLabelTwo;
    this.time = time;
    this.title = title;
    this.imgVideoPic = imgVideoPic;
    this.watchPersonalLayout = watchPersonalLayout;
    this.watchPersonal = watchPersonal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself afterwards, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow the ids' alphabetical order, which is why one, three, two appear in that
      // order; the error therefore names the first missing id in this sequence, not in field
      // order.
      id = R.id.img_des;
      RoundCornerImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.img_icon_bottom_one;
      ImageView iconBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomOne == null) {
        break missingId;
      }

      id = R.id.img_icon_bottom_three;
      ImageView iconBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomThree == null) {
        break missingId;
      }

      id = R.id.img_icon_bottom_two;
      ImageView iconBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomTwo == null) {
        break missingId;
      }

      // If both img_video_pic and tv_title are absent, the error names img_video_pic, because it
      // is checked first.
      id = R.id.img_video_pic;
      RoundCornerImageView imgVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout bottomOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOneLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_three;
      LinearLayout bottomThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomThreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_two;
      LinearLayout bottomTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_watch_personal;
      LinearLayout watchPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchPersonalLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_little_label_one;
      TextView littleLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (littleLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_little_label_three;
      TextView littleLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (littleLabelThree == null) {
        break missingId;
      }

      id = R.id.tv_little_label_two;
      TextView littleLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (littleLabelTwo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_watch_personal;
      TextView watchPersonal = ViewBindings.findChildViewById(rootView, id);
      if (watchPersonal == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which starts with author even though author is
      // the tenth lookup; keep both lists aligned when adding a view.
      return new ItemVideoBinding((RelativeLayout) rootView, author, imgDes, iconBottomOne,
          iconBottomThree, iconBottomTwo, bottomOneLayout, bottomThreeLayout, bottomTwoLayout,
          description, littleLabelOne, littleLabelThree, littleLabelTwo, time, title, imgVideoPic,
          watchPersonalLayout, watchPersonal);
    }
    // Turns the int id into its full resource name so the message points at a specific layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
