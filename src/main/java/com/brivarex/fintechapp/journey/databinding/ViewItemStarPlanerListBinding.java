/*
 * Inflates or wraps the view_item_star_planer_list layout and holds its button, RecyclerView and
 * text view as final fields. Both inflate overloads finish in bind, which either returns a binding
 * with all three found or throws NullPointerException naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_item_star_planer_list: the views of that layout that the code reaches, by id.
 */
public final class ViewItemStarPlanerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBook;

  /**
   * The list view found by R.id.rv_planer; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvPlaner;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ViewItemStarPlanerListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBook,
      @NonNull RecyclerView rvPlaner,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.rvPlaner = rvPlaner;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStarPlanerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStarPlanerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_item_star_planer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStarPlanerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The three lookups run btn_book, rv_planer, tv_more; a break leaves id on the failing one, so
    // a layout lacking rv_planer reports rv_planer even though btn_book was found.
    missingId: {
      id = R.id.btn_book;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.rv_planer;
      RecyclerView rvPlaner = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // checks pass.
      return new ViewItemStarPlanerListBinding((LinearLayout) rootView, btnBook, rvPlaner, tvMore);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
