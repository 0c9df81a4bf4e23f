/*
 * Binds the item_leek_video_new layout. Its LinearLayout root contains the CardView cvSingle, the
 * ImageViews imgPlay, ivHead and ivImg, and the TextViews tvContent, tvName, tvReadNum and tvTime.
 * The inflate overloads build the tree and end in bind, which can also wrap a view that already
 * exists. bind fetches the eight children one after another and constructs the binding only after
 * every lookup has succeeded. Otherwise it throws NullPointerException naming the first ID not
 * found.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemLeekVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSingle;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding can only come from bind with every reference already checked for null.
   */
  private ItemLeekVideoNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSingle,
      @NonNull ImageView imgPlay, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReadNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvSingle = cvSingle;
    this.imgPlay = imgPlay;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_leek_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeekVideoNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error message.
    int id;
    // cv_single is looked up first. If it and any later view are both absent, cv_single is the one
    // named in the exception.
    missingId: {
      id = R.id.cv_single;
      // findChildViewById looks only below rootView, so the root itself never matches one of these
      // IDs.
      CardView cvSingle = ViewBindings.findChildViewById(rootView, id);
      if (cvSingle == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Here ivImg is typed as a plain ImageView. Any ImageView subclass under this ID passes, and
      // any other class throws ClassCastException.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemLeekVideoNewBinding((LinearLayout) rootView, cvSingle, imgPlay, ivHead, ivImg,
          tvContent, tvName, tvReadNum, tvTime);
    }
    // A break leaves id on the failing lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
