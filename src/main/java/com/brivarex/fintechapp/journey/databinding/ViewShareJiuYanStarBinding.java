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
import com.brivarex.fintechapp.journey.leek.view.GradientScaleView;

/**
 * View binding for view_share_jiu_yan_star: the views of that layout that the code reaches, by id.
 */
public final class ViewShareJiuYanStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientScaleView gradientsv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLongScore;

  @NonNull
  public final TextView tvShortScore;

  private ViewShareJiuYanStarBinding(@NonNull LinearLayout rootView,
      @NonNull GradientScaleView gradientsv,
      @NonNull LinearLayout llContent,
      @NonNull TextView tvDate,
      @NonNull TextView tvIndex,
      @NonNull TextView tvLongScore,
      @NonNull TextView tvShortScore) {
    this.rootView = rootView;
    this.gradientsv = gradientsv;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvLongScore = tvLongScore;
    this.tvShortScore = tvShortScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareJiuYanStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareJiuYanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_jiu_yan_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareJiuYanStarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gradientsv;
      GradientScaleView gradientsv = ViewBindings.findChildViewById(rootView, id);
      if (gradientsv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_long_score;
      TextView tvLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLongScore == null) {
        break missingId;
      }

      id = R.id.tv_short_score;
      TextView tvShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShortScore == null) {
        break missingId;
      }

      return new ViewShareJiuYanStarBinding((LinearLayout) rootView, gradientsv, llContent, tvDate, tvIndex, tvLongScore, tvShortScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
