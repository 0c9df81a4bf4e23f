/*
 * Binds the item_view_day layout to typed fields. inflate creates the tree and passes its root to
 * bind, which checks tv_day, tv_week, view_point and root_layout in that order and throws a
 * NullPointerException naming the first absent id. The LinearLayout root is exposed both through
 * getRoot and as main.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemViewDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private ItemViewDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvDay, @NonNull TextView tvWeek, @NonNull View viewPoint,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.main = main;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.viewPoint = viewPoint;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false so the returned view is the layout root and not parent, while parent
   * still provides layout params; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDayBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // main is the root cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // rootLayout is matched only among the root's descendants; unlike the findViewById lookups
      // above, an id set on the root itself is not found here.
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ItemViewDayBinding((LinearLayout) rootView, main, tvDay, tvWeek, viewPoint, rootLayout);
    }
    // id still holds the last id tried, which is the missing one: if tv_day exists but tv_week
    // does not, the tv_week id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
