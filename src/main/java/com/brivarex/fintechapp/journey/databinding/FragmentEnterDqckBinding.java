/*
 * Gives typed access to the sixteen id-bearing views of the dqck entry layout under its
 * LinearLayout root. These are two buttons, three NumberEditText inputs, a product name EditText,
 * two date rows, a platform container typed only as View, a tag row, five TextViews and an
 * InvestNoteView. The inflate overloads create the tree and pass the root to bind. bind resolves
 * every child by id in declaration order and builds the binding only after all sixteen lookups
 * succeed; otherwise it throws, naming the first missing id. Callers therefore work with a binding
 * whose fields are all non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * View binding for fragment_enter_dqck: the views of that layout that the code reaches, by id.
 */
public final class FragmentEnterDqckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  /**
   * One of three NumberEditText fields, together with etHasMoney and saveTime; each is cast to
   * that class during bind.
   */
  @NonNull
  public final NumberEditText dqIncome;

  @NonNull
  public final NumberEditText etHasMoney;

  @NonNull
  public final EditText etPlProductName;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * rlDate and rlDate2 are distinct ids, and both must exist for bind to return.
   */
  @NonNull
  public final RelativeLayout rlDate2;

  /**
   * Typed only as View, so any widget class under R.id.root_platform is accepted, but only View
   * members are reachable through this field.
   */
  @NonNull
  public final View rootPlatform;

  @NonNull
  public final NumberEditText saveTime;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSelectPlatform;

  /**
   * A separate id from tvSelectPlatform; the two fields refer to different views.
   */
  @NonNull
  public final TextView tvSelectPlatform1;

  /**
   * Cast to InvestNoteView in bind, so the layout must use that class under this id.
   */
  @NonNull
  public final InvestNoteView xxTx;

  /**
   * Private so that the only source of instances is bind, after all sixteen views have been found.
   */
  private FragmentEnterDqckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOne,
      @NonNull Button btnTwo,
      @NonNull NumberEditText dqIncome,
      @NonNull NumberEditText etHasMoney,
      @NonNull EditText etPlProductName,
      @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlDate2,
      @NonNull View rootPlatform,
      @NonNull NumberEditText saveTime,
      @NonNull LinearLayout tagLayout,
      @NonNull TextView tvDate2,
      @NonNull TextView tvInterest,
      @NonNull TextView tvPlatform,
      @NonNull TextView tvSelectPlatform,
      @NonNull TextView tvSelectPlatform1,
      @NonNull InvestNoteView xxTx) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.dqIncome = dqIncome;
    this.etHasMoney = etHasMoney;
    this.etPlProductName = etPlProductName;
    this.rlDate = rlDate;
    this.rlDate2 = rlDate2;
    this.rootPlatform = rootPlatform;
    this.saveTime = saveTime;
    this.tagLayout = tagLayout;
    this.tvDate2 = tvDate2;
    this.tvInterest = tvInterest;
    this.tvPlatform = tvPlatform;
    this.tvSelectPlatform = tvSelectPlatform;
    this.tvSelectPlatform1 = tvSelectPlatform1;
    this.xxTx = xxTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not tagLayout or rootPlatform.
    return rootView;
  }

  @NonNull
  public static FragmentEnterDqckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDqckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that root is the layout's top view for bind's cast; attachment follows only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_dqck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDqckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, so with rl_date2 and tv_date2 both missing, the block exits at
    // rl_date2 and the message names that id.
    missingId: {
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.dq_income;
      NumberEditText dqIncome = ViewBindings.findChildViewById(rootView, id);
      if (dqIncome == null) {
        break missingId;
      }

      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

      id = R.id.et_pl_product_name;
      EditText etPlProductName = ViewBindings.findChildViewById(rootView, id);
      if (etPlProductName == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_date2;
      RelativeLayout rlDate2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDate2 == null) {
        break missingId;
      }

      id = R.id.root_platform;
      // The found view is kept as a plain View, so no widget cast can fail for this id; only its
      // absence stops bind.
      View rootPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rootPlatform == null) {
        break missingId;
      }

      id = R.id.save_time;
      NumberEditText saveTime = ViewBindings.findChildViewById(rootView, id);
      if (saveTime == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_select_platform;
      TextView tvSelectPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlatform == null) {
        break missingId;
      }

      id = R.id.tv_select_platform1;
      // Looked up after tv_select_platform; each of the two ids must resolve on its own.
      TextView tvSelectPlatform1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlatform1 == null) {
        break missingId;
      }

      id = R.id.xx_tx;
      // Last lookup; reaching the return means all sixteen children exist.
      InvestNoteView xxTx = ViewBindings.findChildViewById(rootView, id);
      if (xxTx == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; the root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentEnterDqckBinding((LinearLayout) rootView, btnOne, btnTwo, dqIncome, etHasMoney, etPlProductName, rlDate, rlDate2, rootPlatform, saveTime, tagLayout, tvDate2, tvInterest, tvPlatform, tvSelectPlatform, tvSelectPlatform1, xxTx);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
