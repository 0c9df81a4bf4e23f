/*
 * Binds the activity_common_start_web_interim_page layout: a LinearLayout root with a toolbar, a
 * title, countdown and description text, a third-party hint and two layout areas typed as plain
 * View. inflate creates the tree and defers to bind. bind runs eleven lookups over ten distinct
 * ids in a fixed order and throws NullPointerException naming the first id it does not find. Every
 * field is set only after all lookups succeed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTextView;

public final class ActivityCommonStartWebInterimPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout interimStyle;

  @NonNull
  public final ImageView thirdPartyHintIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * countdownText and tvCountDown are both resolved from the tv_count_down id, so they point at
   * the same CountdownTextView. A change made through either one affects that single widget.
   */
  @NonNull
  public final CountdownTextView countdownText;

  @NonNull
  public final TextView thirdPartyHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivMiddlePage;

  /**
   * layoutDefault and layoutThirdParty are typed only as View, so callers that need
   * layout-specific methods must cast them.
   */
  @NonNull
  public final View layoutDefault;

  @NonNull
  public final View layoutThirdParty;

  @NonNull
  public final CountdownTextView tvCountDown;

  @NonNull
  public final TextView tvDescription;

  /**
   * The parameter order must match the argument list in bind. Fields are assigned in a different
   * order, which has no effect.
   */
  private ActivityCommonStartWebInterimPageBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout interimStyle, @NonNull ImageView thirdPartyHintIcon,
      @NonNull Toolbar toolbar, @NonNull CountdownTextView countdownText,
      @NonNull TextView thirdPartyHint, @NonNull TextView title,
      @NonNull ImageView ivMiddlePage,
      @NonNull View layoutDefault,
      @NonNull View layoutThirdParty,
      @NonNull CountdownTextView tvCountDown,
      @NonNull TextView tvDescription) {
    this.ivMiddlePage = ivMiddlePage;
    this.layoutDefault = layoutDefault;
    this.layoutThirdParty = layoutThirdParty;
    this.tvCountDown = tvCountDown;
    this.tvDescription = tvDescription;
    this.root = root;
    this.interimStyle = interimStyle;
    this.thirdPartyHintIcon = thirdPartyHintIcon;
    this.toolbar = toolbar;
    this.countdownText = countdownText;
    this.thirdPartyHint = thirdPartyHint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommonStartWebInterimPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonStartWebInterimPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and then added by hand, which gives the same result as
    // attaching during inflation. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_start_web_interim_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonStartWebInterimPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is the single exit for every failed lookup. id is written before each
    // search, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.interim_style_tow;
      ConstraintLayout interimStyle = ViewBindings.findChildViewById(rootView, id);
      if (interimStyle == null) {
        break missingId;
      }

      id = R.id.iv_third_party_hint;
      ImageView thirdPartyHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyHintIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_root_2;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_third_party_hint;
      TextView thirdPartyHint = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_middle_page;
      ImageView ivMiddlePage = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddlePage == null) {
        break missingId;
      }

      id = R.id.layout_default;
      View layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_third_party;
      View layoutThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdParty == null) {
        break missingId;
      }

      // This second lookup of tv_count_down searches the same tree for the same id and returns the
      // view already held in countdownText. It cannot fail once the first lookup has succeeded.
      id = R.id.tv_count_down;
      CountdownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root type differs. The
      // arguments must follow the constructor's parameter order exactly.
      return new ActivityCommonStartWebInterimPageBinding((LinearLayout) rootView, interimStyle,
          thirdPartyHintIcon, toolbar, countdownText, thirdPartyHint, title, ivMiddlePage, layoutDefault, layoutThirdParty, tvCountDown, tvDescription);
    }
    // getResourceName turns the saved id into a readable resource name, so the message identifies
    // the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
