/*
 * Holds typed references to the views of the item_find_headline layout, whose root is a
 * LinearLayout containing a head image, a RoundCornerImageView and name, content and read-count
 * texts. Inflation always ends in bind, which looks up five children by id in order. bind either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * missing child.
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
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFindHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readNum;

  private ItemFindHeadlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull RoundCornerImageView image, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView readNum) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.image = image;
    this.content = content;
    this.name = name;
    this.readNum = readNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, possibly null, only shapes layout params here; addView below does the attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out before the constructor call, with id left at the failing
    // view's id; for example, a layout lacking tv_name passes the first three lookups and reports
    // tv_name.
    missingId: {
      id = R.id.iv_head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView readNum = rootView.findViewById(id);
      if (readNum == null) {
        break missingId;
      }

      return new ItemFindHeadlineBinding((LinearLayout) rootView, headImage, image, content, name,
          readNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
