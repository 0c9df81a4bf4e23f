/*
 * Binds the item_fund_rank_money_header layout: a root LinearLayout, nine ImageView fields iv1 to
 * iv9, nine container fields ll1 to ll9, one ObservableScrollView and nine TextView fields tv1 to
 * tv9. Its members, types and lookup order match ItemFundRankHeaderBinding, but it inflates a
 * different layout resource. inflate builds the tree and forwards the root to bind, which finds
 * all twenty-eight children before the private constructor stores them. The class places no text,
 * images or listeners on any view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView;

/**
 * View binding for item_fund_rank_money_header: the views of that layout that the code reaches, by id.
 */
public final class ItemFundRankMoneyHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind is what makes its LinearLayout type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine final ImageView fields, iv1 to iv9, assigned once in the constructor.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  /**
   * ll1 to ll3 use LinearLayoutCompat, so the views with those ids must be of that class or a
   * subclass; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * From ll4 through ll9 the type is plain LinearLayout rather than the compat class used by ll1
   * to ll3.
   */
  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  /**
   * The element with id observable_scroll_view must be an ObservableScrollView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * First of nine final TextView fields, tv1 to tv9.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Callable only from bind, which passes every child after its null check, so the argument order
   * there must stay aligned with this parameter list.
   */
  private ItemFundRankMoneyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv1,
      @NonNull ImageView iv2,
      @NonNull ImageView iv3,
      @NonNull ImageView iv4,
      @NonNull ImageView iv5,
      @NonNull ImageView iv6,
      @NonNull ImageView iv7,
      @NonNull ImageView iv8,
      @NonNull ImageView iv9,
      @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3,
      @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll8,
      @NonNull LinearLayout ll9,
      @NonNull ObservableScrollView observableScrollView,
      @NonNull TextView tv1,
      @NonNull TextView tv2,
      @NonNull TextView tv3,
      @NonNull TextView tv4,
      @NonNull TextView tv5,
      @NonNull TextView tv6,
      @NonNull TextView tv7,
      @NonNull TextView tv8,
      @NonNull TextView tv9) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.observableScrollView = observableScrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Covariant override: callers receive the root as a LinearLayout instead of ViewBinding's plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container layout params apply to the
   * root.
   */
  @NonNull
  public static ItemFundRankMoneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundRankMoneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root rather than parent,
    // which bind needs. A non-null parent still provides layout params, and attachment happens
    // through addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_fund_rank_money_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundRankMoneyHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are looked up in the order iv1 to iv9, ll1 to ll9, observable_scroll_view, tv1 to
      // tv9. If ll2 and tv3 are both absent, for example, the break fires at ll2 and only ll2 is
      // reported.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      // Assigning the generic result to LinearLayoutCompat inserts a cast, so a view of an
      // unrelated class with this id throws ClassCastException rather than taking the missing-id
      // path.
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // The one child whose id has no number, checked between ll9 and tv1.
      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // All twenty-eight lookups have succeeded here; the cast still requires the root element to
      // be a LinearLayout.
      return new ItemFundRankMoneyHeaderBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, observableScrollView, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // Reached only through a break with id set to the failing lookup; getResourceName expands it
    // to the full name used in the message, such as one ending in id/iv4 when iv4 was the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
