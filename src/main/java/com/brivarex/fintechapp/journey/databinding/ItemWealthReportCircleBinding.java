/*
 * Binds the item_wealth_report_circle layout to three typed views. inflate builds the tree and
 * calls bind, which looks up tv_circle_1, type_color and type_name in that order. bind throws a
 * NullPointerException naming the first absent id and otherwise returns a binding whose fields all
 * hold the found views.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemWealthReportCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final View typeColor;

  @NonNull
  public final TextView typeName;

  private ItemWealthReportCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCircle1, @NonNull View typeColor, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.tvCircle1 = tvCircle1;
    this.typeColor = typeColor;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthReportCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach false makes inflate return the layout's root for bind, while parent still supplies
   * layout params; attachToParent true needs a non-null parent for the manual addView.
   */
  @NonNull
  public static ItemWealthReportCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_report_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthReportCircleBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_circle_1;
      TextView tvCircle1 = rootView.findViewById(id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.type_color;
      // Declared as a plain View, so any view class under type_color is accepted; only its absence
      // fails the bind.
      View typeColor = rootView.findViewById(id);
      if (typeColor == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after every lookup, so a root that is not a
      // LinearLayout surfaces as ClassCastException only when all three ids are present.
      return new ItemWealthReportCircleBinding((LinearLayout) rootView, tvCircle1, typeColor,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
