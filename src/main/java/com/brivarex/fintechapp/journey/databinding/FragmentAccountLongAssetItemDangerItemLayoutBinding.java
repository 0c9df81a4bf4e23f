/*
 * Binds the nine child views of fragment_account_long_asset_item_danger_item_layout (seven text
 * views, an image view and a divider view) to final fields under a LinearLayout root. Instances
 * are created only through inflate or bind; bind performs nine lookups in sequence and the
 * constructor just stores the results, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_long_asset_item_danger_item_layout: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemDangerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  /**
   * Plain View, so it offers no text or image methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView investTypeTag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView platformTag;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameter order must match the argument order in bind's return; seven of the parameters are
   * TextViews, so swapping two of them compiles but puts the wrong label in a field.
   */
  private FragmentAccountLongAssetItemDangerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull TextView codeText,
      @NonNull View divider,
      @NonNull ImageView iconImage,
      @NonNull TextView investTypeTag,
      @NonNull TextView nameText,
      @NonNull TextView platformTag,
      @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.codeText = codeText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.investTypeTag = investTypeTag;
    this.nameText = nameText;
    this.platformTag = platformTag;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build LayoutParams from
    // the root's layout_ attributes, while attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_danger_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives one exit for every failed lookup; id is set again before each
    // lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so a view of any class with that id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.invest_type_tag;
      TextView investTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (investTypeTag == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.platform_tag;
      TextView platformTag = ViewBindings.findChildViewById(rootView, id);
      if (platformTag == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new FragmentAccountLongAssetItemDangerItemLayoutBinding((LinearLayout) rootView, amountText, codeText, divider, iconImage, investTypeTag, nameText, platformTag, titleText, typeText);
    }
    // For example, if invest_type_tag is absent, amount_text, code_text, divider and icon_image
    // have already been found, the fifth lookup returns null and the exception names
    // invest_type_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
