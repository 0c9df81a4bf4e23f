/*
 * View binding for item_pro_detail, which wraps fourteen TextViews under a ConstraintLayout root.
 * inflate produces the item root and passes it to bind. bind resolves each child by id, starting
 * with R.id.tv and then going through the other ids in alphabetical order. It builds the holder
 * only after all fourteen are found; if any is absent, the NullPointerException names only the
 * first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemProDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView basicMoney;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  /**
   * Bound from R.id.tvFristMoney, so search the layout by that id, not by the field name.
   */
  @NonNull
  public final TextView firstMoney;

  @NonNull
  public final TextView name;

  /**
   * The fields one through six are each bound from the matching id, tvOne through tvSix.
   */
  @NonNull
  public final TextView one;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView proTime;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView time;

  /**
   * Bound from R.id.tv, the first id that bind checks.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView type;

  /**
   * The parameters follow the field declaration order, not bind's lookup order, so the constructor
   * call in bind must list the views in this order; swapping two TextViews would still compile.
   */
  private ItemProDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView basicMoney,
      @NonNull TextView five, @NonNull TextView four, @NonNull TextView firstMoney,
      @NonNull TextView name, @NonNull TextView one, @NonNull TextView paymentMethod,
      @NonNull TextView proTime, @NonNull TextView six, @NonNull TextView three,
      @NonNull TextView time, @NonNull TextView tv, @NonNull TextView two,
      @NonNull TextView type) {
    this.rootLayout = rootLayout;
    this.basicMoney = basicMoney;
    this.five = five;
    this.four = four;
    this.firstMoney = firstMoney;
    this.name = name;
    this.one = one;
    this.paymentMethod = paymentMethod;
    this.proTime = proTime;
    this.six = six;
    this.three = three;
    this.time = time;
    this.tv = tv;
    this.two = two;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach returns the item view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the item root, not parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_pro_detail, parent, false);
    if (attachToParent) {
      // This fails if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block lands on the throw below, with id holding the failing lookup.
    missingId: {
      // This lookup runs first, so a layout missing several views reports tv before any other id.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBasicMoney;
      TextView basicMoney = ViewBindings.findChildViewById(rootView, id);
      if (basicMoney == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // The lookup uses the id spelled tvFristMoney, which is stored in the firstMoney field.
      id = R.id.tvFristMoney;
      TextView firstMoney = ViewBindings.findChildViewById(rootView, id);
      if (firstMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.tvProTime;
      TextView proTime = ViewBindings.findChildViewById(rootView, id);
      if (proTime == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The arguments are named views placed in constructor order; for example, tv, found first,
      // goes thirteenth, just before two.
      return new ItemProDetailBinding((ConstraintLayout) rootView, basicMoney, five, four,
          firstMoney, name, one, paymentMethod, proTime, six, three, time, tv, two, type);
    }
    // getResourceName resolves the id left from the failed lookup, so the message gives a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
