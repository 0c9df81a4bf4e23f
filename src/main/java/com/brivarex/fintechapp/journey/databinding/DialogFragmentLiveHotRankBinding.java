/*
 * Binds the dialog_fragment_live_hot_rank layout, a LinearLayoutCompat root around a single
 * LiveHotRankView, to typed fields. inflate builds the layout and delegates to bind, which
 * requires the lht view and otherwise throws naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.LiveHotRankView;

public final class DialogFragmentLiveHotRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view under lht must be the project's LiveHotRankView. bind assigns the generic lookup to
   * that type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LiveHotRankView lht;

  private DialogFragmentLiveHotRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LiveHotRankView lht) {
    this.rootView = rootView;
    this.lht = lht;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is this layout. attachToParent true then
    // adds it through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_live_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveHotRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lht;
      LiveHotRankView hotRankView = ViewBindings.findChildViewById(rootView, id);
      if (hotRankView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new DialogFragmentLiveHotRankBinding((LinearLayoutCompat) rootView, hotRankView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
