/*
 * Binds the item_year_insurance layout under a FrameLayout root. It holds four views: select
 * images iv_select and select_icon, and texts tv_content and content_text, each under its own id.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves the four ids
 * in order and throws on the first absent one. A binding exists only when the layout supplies both
 * images and both texts.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemYearInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private, so bind's checks always run before an instance is built.
   */
  private ItemYearInsuranceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent,
      @NonNull TextView contentText,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.contentText = contentText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the item root reaches bind. Attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_year_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearInsuranceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a break leaves the missing view's id for the message.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // content_text is a separate id from tv_content, so this is a second TextView in the layout,
      // not the same one.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout for this cast.
      return new ItemYearInsuranceBinding((FrameLayout) rootView, ivSelect, tvContent, contentText, selectIcon);
    }
    // For example, if select_icon is the only absent id, the three earlier lookups pass and the
    // exception names select_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
