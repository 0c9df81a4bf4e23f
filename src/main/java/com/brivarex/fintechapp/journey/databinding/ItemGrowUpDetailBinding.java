/*
 * Gives typed access to item_grow_up_detail's LinearLayout root, a TextView and a RecyclerView.
 * The inflate overloads build the tree and call bind, which looks up month_title and then
 * rv_detail. It returns a binding when both exist, and otherwise throws a NullPointerException
 * with the resource name of the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_grow_up_detail: the views of that layout that the code reaches, by id.
 */
public final class ItemGrowUpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final RecyclerView rvDetail;

  private ItemGrowUpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthTitle,
      @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.monthTitle = monthTitle;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the root itself; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grow_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowUpDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // Reached only once month_title was found; a missing rv_detail leaves id = R.id.rv_detail
      // for the message.
      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemGrowUpDetailBinding((LinearLayout) rootView, monthTitle, rvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
