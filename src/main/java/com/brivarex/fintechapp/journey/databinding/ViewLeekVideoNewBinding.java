package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_leek_video_new: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSingle;

  @NonNull
  public final LinearLayout moreGroup;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvMore;

  private ViewLeekVideoNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSingle,
      @NonNull LinearLayout moreGroup,
      @NonNull RecyclerView rvVideo,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cvSingle = cvSingle;
    this.moreGroup = moreGroup;
    this.rvVideo = rvVideo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_leek_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekVideoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cv_single;
      CardView cvSingle = ViewBindings.findChildViewById(rootView, id);
      if (cvSingle == null) {
        break missingId;
      }

      id = R.id.more_group;
      LinearLayout moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ViewLeekVideoNewBinding((LinearLayout) rootView, cvSingle, moreGroup, rvVideo, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
