/*
 * Inflates or binds the item_four_money_top_live_money2 layout and holds its seven child views,
 * plus the FrameLayout root, in final fields. Both inflate overloads pass through bind, so a
 * layout that lacks any of these IDs fails the same way whether it was inflated here or elsewhere.
 * bind checks the views in a fixed order and throws NullPointerException naming the first missing
 * ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFourMoneyTopLiveMoney2Binding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed view to FrameLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout clParent;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final TextView titleText;

  private ItemFourMoneyTopLiveMoney2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout clParent, @NonNull AppCompatImageView iv,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView contentText,
      @NonNull android.widget.ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.contentText = contentText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyTopLiveMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyTopLiveMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attaching to the explicit addView below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_four_money_top_live_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyTopLiveMoney2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // For example, if tv_content is absent, cl_parent and iv pass and the message names
    // tv_content.
    missingId: {
      id = R.id.cl_parent;
      RelativeLayout clParent = (RelativeLayout) rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.content_text;
      // The last three lookups use ViewBindings.findChildViewById instead of
      // rootView.findViewById. A null result takes the same break path.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemFourMoneyTopLiveMoney2Binding((FrameLayout) rootView, clParent, iv, tvContent,
          tvTitle, contentText, imageView, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
