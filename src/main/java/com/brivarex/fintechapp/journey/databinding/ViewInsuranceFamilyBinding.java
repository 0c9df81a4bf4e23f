/*
 * Binds fourteen views of the insurance family layout to typed fields. The inflate method places
 * the layout's content into a required parent and binds against that parent, which makes the
 * parent the root returned by getRoot. The bind method checks ids in field order, from
 * iv_empty_per to tv_name, and stops at the first one not found, naming it in a
 * NullPointerException. An instance is built only when all fourteen exist.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ViewInsuranceFamilyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmptyPer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final TextView tvEmptyPer;

  @NonNull
  public final TextView tvInsuranceCount;

  @NonNull
  public final MoneyTextView tvUse;

  @NonNull
  public final ImageView accidentIcon;

  /**
   * Declared with the full class name because ConstraintLayout is not imported in this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final ImageView deadIcon;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final ImageView reserveIcon;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View topLines;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, and it runs only after every reference has been checked for
   * null.
   */
  private ViewInsuranceFamilyBinding(@NonNull View rootView, @NonNull ImageView ivEmptyPer,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTable,
      @NonNull RecyclerView rvInsurance, @NonNull TextView tvEmptyPer,
      @NonNull TextView tvInsuranceCount, @NonNull MoneyTextView tvUse,
      @NonNull ImageView accidentIcon,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull ImageView deadIcon,
      @NonNull ImageView healthIcon,
      @NonNull ImageView reserveIcon,
      @NonNull View topLines,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEmptyPer = ivEmptyPer;
    this.llEmpty = llEmpty;
    this.llTable = llTable;
    this.rvInsurance = rvInsurance;
    this.tvEmptyPer = tvEmptyPer;
    this.tvInsuranceCount = tvInsuranceCount;
    this.tvUse = tvUse;
    this.accidentIcon = accidentIcon;
    this.container = container;
    this.deadIcon = deadIcon;
    this.healthIcon = healthIcon;
    this.reserveIcon = reserveIcon;
    this.topLines = topLines;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws with the message
    // "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the content to it. The returned view is
    // dropped because bind then searches the parent for the ids.
    inflater.inflate(R.layout.view_insurance_family, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceFamilyBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    // id is set just before each lookup, so on a break it names the missing view. Once one lookup
    // fails, later ids are never checked.
    missingId: {
      id = R.id.iv_empty_per;
      ImageView ivEmptyPer = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPer == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      // The lookup is generic, so its result is cast to RecyclerView on assignment. A view of
      // another class with this id throws ClassCastException rather than taking the missing-view
      // path.
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_empty_per;
      TextView tvEmptyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPer == null) {
        break missingId;
      }

      id = R.id.tv_insurance_count;
      TextView tvInsuranceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCount == null) {
        break missingId;
      }

      id = R.id.tv_use;
      MoneyTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.accident_icon;
      ImageView accidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (accidentIcon == null) {
        break missingId;
      }

      id = R.id.container;
      androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dead_icon;
      ImageView deadIcon = ViewBindings.findChildViewById(rootView, id);
      if (deadIcon == null) {
        break missingId;
      }

      id = R.id.health_icon;
      ImageView healthIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthIcon == null) {
        break missingId;
      }

      id = R.id.reserve_icon;
      ImageView reserveIcon = ViewBindings.findChildViewById(rootView, id);
      if (reserveIcon == null) {
        break missingId;
      }

      id = R.id.top_lines;
      View topLines = ViewBindings.findChildViewById(rootView, id);
      if (topLines == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only once all fourteen lookups have returned non-null views.
      return new ViewInsuranceFamilyBinding(rootView, ivEmptyPer, llEmpty, llTable, rvInsurance,
          tvEmptyPer, tvInsuranceCount, tvUse, accidentIcon, container, deadIcon, healthIcon, reserveIcon, topLines, tvName);
    }
    // Example: if tv_use is absent and the six views before it are present, id still holds
    // R.id.tv_use and the message is "Missing required view with ID: " followed by a name ending
    // in ":id/tv_use".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
