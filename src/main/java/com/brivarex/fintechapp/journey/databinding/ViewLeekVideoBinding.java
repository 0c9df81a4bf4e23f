/*
 * Wraps the view_leek_video layout in a typed holder for its LinearLayout root and ten child
 * views: a card, several texts, two images, a button, a container and a RecyclerView. Each inflate
 * overload inflates the layout, optionally attaches it, then hands the root to bind. bind resolves
 * every child in a fixed order and stops at the first one it cannot find. Only when all ten are
 * present does it call the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_leek_video: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries the card id is accepted; the other
   * fields name a concrete class, and a view of another class under their id fails when it is
   * assigned.
   */
  @NonNull
  public final View card;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind after all ten lookups succeed; argument order must match
   * the parameter order, since several neighbours share the TextView type and a swap would still
   * compile.
   */
  private ViewLeekVideoBinding(@NonNull LinearLayout rootView,
      @NonNull View card,
      @NonNull TextView duration,
      @NonNull ImageView ivHead,
      @NonNull ImageView ivImg,
      @NonNull Button moreButton,
      @NonNull LinearLayout moreContainer,
      @NonNull TextView readCount,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView supplierName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.duration = duration;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.moreButton = moreButton;
    this.moreContainer = moreContainer;
    this.readCount = readCount;
    this.recyclerView = recyclerView;
    this.supplierName = supplierName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is forced to false; attaching
    // happens below, and then parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_leek_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, and that id is what the exception names. For example, if
    // card is found but duration is not, the break leaves id at R.id.duration; iv_head and every
    // later id are never searched, even if they are also absent.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.duration;
      // Assigning to a TextView casts the found view, so a view of another class under duration
      // throws ClassCastException here instead of the missing-view error.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_container;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.supplier_name;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is always reported before a root of the wrong
      // class.
      return new ViewLeekVideoBinding((LinearLayout) rootView, card, duration, ivHead, ivImg, moreButton, moreContainer, readCount, recyclerView, supplierName, title);
    }
    // Reached only through a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
