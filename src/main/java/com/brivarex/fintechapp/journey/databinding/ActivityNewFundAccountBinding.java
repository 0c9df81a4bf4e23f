/*
 * Holds typed references to the views of the activity_new_fund_account layout, including the title
 * area, list, divider and several number and value labels. The inflate overloads inflate that
 * layout and pass the root to bind. bind resolves thirteen required children one after another and
 * stops at the first that is absent, throwing a NullPointerException with that id's resource name.
 * A binding is created only when every lookup succeeds. Its final fields then point at those views
 * for as long as the binding is kept.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityNewFundAccountBinding implements ViewBinding {
  /**
   * Private, and exposed as a LinearLayout through getRoot. bind's cast makes that element type a
   * requirement of the layout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat ivMakeANote;

  /**
   * Typed as plain View, so any widget with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLineTitle;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubMainTitle;

  /**
   * The five labels from here on are bound after tv_sub_main_title, so they are looked up last and
   * are the final ones checked.
   */
  @NonNull
  public final TextView tvBottomLeftNumber;

  @NonNull
  public final TextView tvCenterNumber;

  @NonNull
  public final TextView tvDayIncomeValue;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddleValue;

  /**
   * Private. bind supplies the thirteen views in this order, and several share the TextView type,
   * so reordering arguments would still compile but would mismatch the fields.
   */
  private ActivityNewFundAccountBinding(@NonNull LinearLayout root, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat ivMakeANote, @NonNull View line,
      @NonNull LinearLayout llLineTitle, @NonNull TextView popTitle,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSubMainTitle,
      @NonNull TextView tvBottomLeftNumber,
      @NonNull TextView tvCenterNumber,
      @NonNull TextView tvDayIncomeValue,
      @NonNull TextView tvMiddle,
      @NonNull TextView tvMiddleValue) {
    this.root = root;
    this.imgBack = imgBack;
    this.ivMakeANote = ivMakeANote;
    this.line = line;
    this.llLineTitle = llLineTitle;
    this.popTitle = popTitle;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSubMainTitle = tvSubMainTitle;
    this.tvBottomLeftNumber = tvBottomLeftNumber;
    this.tvCenterNumber = tvCenterNumber;
    this.tvDayIncomeValue = tvDayIncomeValue;
    this.tvMiddle = tvMiddle;
    this.tvMiddleValue = tvMiddleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewFundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root. The optional parent only
    // provides layout params. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_new_fund_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a bind failure leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewFundAccountBinding bind(@NonNull View rootView) {
    // Set before every lookup. After a break it names the view that could not be found.
    int id;
    // A break jumps past the return to the error path below. The String declared there shares this
    // label's name without conflict, since labels use a separate namespace.
    missingId: {
      id = R.id.img_back;
      // findChildViewById looks among rootView's descendants and returns null when the id is
      // absent. Each such null breaks out immediately.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_make_a_note;
      LinearLayoutCompat ivMakeANote = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeANote == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_line_title;
      LinearLayout llLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLineTitle == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_main_title;
      TextView tvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView tvBottomLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView tvCenterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNumber == null) {
        break missingId;
      }

      id = R.id.tv_day_income_value;
      TextView tvDayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_value;
      TextView tvMiddleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // top-level element is not a LinearLayout.
      return new ActivityNewFundAccountBinding((LinearLayout) rootView, imgBack, ivMakeANote, line,
          llLineTitle, popTitle, recyclerView, rlTitle, tvSubMainTitle, tvBottomLeftNumber, tvCenterNumber, tvDayIncomeValue, tvMiddle, tvMiddleValue);
    }
    // Example: if all views through tv_center_number exist but tv_day_income_value does not, id
    // still holds R.id.tv_day_income_value. Its resource name, ending in id/tv_day_income_value,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
