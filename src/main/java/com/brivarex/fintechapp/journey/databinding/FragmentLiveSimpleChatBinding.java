/*
 * Binds fragment_live_simple_chat, whose ConstraintLayout root must hold one LaneView child.
 * inflate runs the same detached-inflate-then-bind path as the other bindings, and bind throws if
 * that child is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.LaneView;

public final class FragmentLiveSimpleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id, lv_live_chat_msg_container. Search the layout by that id,
   * not by chatMsgLane.
   */
  @NonNull
  public final LaneView chatMsgLane;

  private FragmentLiveSimpleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LaneView chatMsgLane) {
    this.rootView = rootView;
    this.chatMsgLane = chatMsgLane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_live_simple_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSimpleChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports lv_live_chat_msg_container.
      id = R.id.lv_live_chat_msg_container;
      LaneView chatMsgLane = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgLane == null) {
        break missingId;
      }

      // Reached only after the LaneView is found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLiveSimpleChatBinding((ConstraintLayout) rootView, chatMsgLane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
