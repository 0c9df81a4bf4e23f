/*
 * Binds the itemview_home_feeds_vote_choice layout, a LinearLayoutCompat root holding one TextView
 * tvContent. inflate creates the root and passes it to bind, which exposes the root twice: once
 * through getRoot and once as the public choiceContainer field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeFeedsVoteChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root view, so changes made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat choiceContainer;

  @NonNull
  public final TextView tvContent;

  private ItemviewHomeFeedsVoteChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat choiceContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.choiceContainer = choiceContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeFeedsVoteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeFeedsVoteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_home_feeds_vote_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeFeedsVoteChoiceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as choiceContainer rather than looked up, so no id check is needed for
      // it. A root of another type fails this cast before any lookup.
      LinearLayoutCompat choiceContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemviewHomeFeedsVoteChoiceBinding((LinearLayoutCompat) rootView, choiceContainer,
          tvContent);
    }
    // Only reached through the break, when id still holds tvContent, the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
