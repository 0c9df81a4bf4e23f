/*
 * Binds the item_vip_my_auth_info layout, a FrameLayout-rooted block of label and value text views
 * plus a level icon and a divider, so callers fill them through typed fields. inflate creates the
 * layout, optionally attaches it, then calls bind. bind resolves each child by ID in a fixed
 * sequence. The first ID not found stops the sequence and is reported by resource name in a
 * NullPointerException. Every field is set once in the private constructor, which only bind calls.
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

public final class ItemVipMyAuthInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as the root, taken by a cast rather than a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Declared as a plain View, so a view of any type under the line ID satisfies the binding.
   */
  @NonNull
  public final View divider;

  /**
   * Paired with currentScoreValueText; the same label and value pairing repeats for name, number,
   * phone and type, while validDateText has no value counterpart.
   */
  @NonNull
  public final TextView currentScoreText;

  @NonNull
  public final TextView currentScoreValueText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameValueText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberValueText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeValueText;

  @NonNull
  public final TextView validDateText;

  /**
   * Parameter order differs from the lookup order in bind, so a new view must go in the same
   * position in both this signature and the call in bind.
   */
  private ItemVipMyAuthInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull View divider,
      @NonNull TextView currentScoreText, @NonNull TextView currentScoreValueText,
      @NonNull ImageView levelIcon, @NonNull TextView levelText, @NonNull TextView nameText,
      @NonNull TextView nameValueText, @NonNull TextView numberText,
      @NonNull TextView numberValueText, @NonNull TextView phoneText,
      @NonNull TextView phoneValueText, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull TextView typeValueText, @NonNull TextView validDateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.currentScoreText = currentScoreText;
    this.currentScoreValueText = currentScoreValueText;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.nameText = nameText;
    this.nameValueText = nameValueText;
    this.numberText = numberText;
    this.numberValueText = numberValueText;
    this.phoneText = phoneText;
    this.phoneValueText = phoneValueText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.typeValueText = typeValueText;
    this.validDateText = validDateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_my_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMyAuthInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout; this cast throws ClassCastException before any lookup
      // if the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // Lookups run in this order and the first miss ends bind; for example, if both tvName and
      // tvPhone are absent, the message names tvName because it is checked first.
      id = R.id.ivLevel;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCurrentScore;
      TextView currentScoreText = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreText == null) {
        break missingId;
      }

      id = R.id.tvCurrentScoreValue;
      TextView currentScoreValueText = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreValueText == null) {
        break missingId;
      }

      // Checked well after levelIcon, so the level icon and the level text are not validated next
      // to each other.
      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView nameValueText = ViewBindings.findChildViewById(rootView, id);
      if (nameValueText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView numberValueText = ViewBindings.findChildViewById(rootView, id);
      if (numberValueText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView phoneValueText = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView typeValueText = ViewBindings.findChildViewById(rootView, id);
      if (typeValueText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen looked-up children were found.
      id = R.id.tvValidDate;
      TextView validDateText = ViewBindings.findChildViewById(rootView, id);
      if (validDateText == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order, and rootView is passed twice: once
      // as the root and once as contentLayout.
      return new ItemVipMyAuthInfoBinding((FrameLayout) rootView, contentLayout, divider,
          currentScoreText, currentScoreValueText, levelIcon, levelText, nameText, nameValueText,
          numberText, numberValueText, phoneText, phoneValueText, titleText, typeText,
          typeValueText, validDateText);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
