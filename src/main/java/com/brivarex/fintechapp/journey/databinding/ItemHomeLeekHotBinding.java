/*
 * Binds the item_home_leek_hot layout, rooted at a LinearLayoutCompat, to thirty typed child
 * views: eight ConstraintLayout containers, one LinearLayoutCompat and twenty-one TextViews.
 * inflate creates the tree without attaching it, adds it to the parent when attachToParent is
 * true, and passes the root to bind. bind looks up each child by id in a fixed sequence and stops
 * at the first absent id with a NullPointerException carrying that id's resource name. Only when
 * all thirty are found does it pass them to the private constructor, which stores them in final
 * fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Instances come only from bind, because the constructor is private. Both inflate overloads route
 * through bind as well.
 */
public final class ItemHomeLeekHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by searching below the root for card_view, so it is a child container and not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Each cl field comes from the id with the matching snake_case name, for example clBottomEndLeft
   * from cl_bottom_end_left. There are four bottom-prefixed containers and three top-prefixed
   * ones.
   */
  @NonNull
  public final ConstraintLayout clBottomEnd;

  @NonNull
  public final ConstraintLayout clBottomEndLeft;

  @NonNull
  public final ConstraintLayout clBottomLeft;

  @NonNull
  public final ConstraintLayout clBottomMiddle;

  @NonNull
  public final ConstraintLayout clTopEnd;

  @NonNull
  public final ConstraintLayout clTopLeft;

  @NonNull
  public final ConstraintLayout clTopMiddle;

  /**
   * Comes from ll_hot, not from an id named hot, so search for that name when tracing it in the
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat hot;

  /**
   * The bottom index views form four pairs, each base field with a matching Five field: End,
   * EndLeft, Left and Middle. The bottom title views use the same four suffixes.
   */
  @NonNull
  public final TextView tvBottomIndexEnd;

  @NonNull
  public final TextView tvBottomIndexEndFive;

  @NonNull
  public final TextView tvBottomIndexEndLeft;

  @NonNull
  public final TextView tvBottomIndexEndLeftFive;

  @NonNull
  public final TextView tvBottomIndexLeft;

  @NonNull
  public final TextView tvBottomIndexLeftFive;

  @NonNull
  public final TextView tvBottomIndexMiddle;

  @NonNull
  public final TextView tvBottomIndexMiddleFive;

  @NonNull
  public final TextView tvBottomTitleEnd;

  @NonNull
  public final TextView tvBottomTitleEndLeft;

  @NonNull
  public final TextView tvBottomTitleLeft;

  @NonNull
  public final TextView tvBottomTitleMiddle;

  /**
   * The top group has three index pairs and three titles covering End, Left and Middle, with no
   * EndLeft. Code that walks the top and bottom groups together cannot assume equal counts.
   */
  @NonNull
  public final TextView tvTopIndexEnd;

  @NonNull
  public final TextView tvTopIndexEndFive;

  @NonNull
  public final TextView tvTopIndexLeft;

  @NonNull
  public final TextView tvTopIndexLeftFive;

  @NonNull
  public final TextView tvTopIndexMiddle;

  @NonNull
  public final TextView tvTopIndexMiddleFive;

  @NonNull
  public final TextView tvTopTitleEnd;

  @NonNull
  public final TextView tvTopTitleLeft;

  @NonNull
  public final TextView tvTopTitleMiddle;

  /**
   * Thirty-one positional arguments, twenty-one of them TextView. A swapped pair in the call at
   * the end of bind still compiles and silently binds the wrong view, so keep that argument order
   * identical to this list.
   */
  private ItemHomeLeekHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout clBottomEnd,
      @NonNull ConstraintLayout clBottomEndLeft, @NonNull ConstraintLayout clBottomLeft,
      @NonNull ConstraintLayout clBottomMiddle, @NonNull ConstraintLayout clTopEnd,
      @NonNull ConstraintLayout clTopLeft, @NonNull ConstraintLayout clTopMiddle,
      @NonNull LinearLayoutCompat hot, @NonNull TextView tvBottomIndexEnd,
      @NonNull TextView tvBottomIndexEndFive, @NonNull TextView tvBottomIndexEndLeft,
      @NonNull TextView tvBottomIndexEndLeftFive, @NonNull TextView tvBottomIndexLeft,
      @NonNull TextView tvBottomIndexLeftFive, @NonNull TextView tvBottomIndexMiddle,
      @NonNull TextView tvBottomIndexMiddleFive, @NonNull TextView tvBottomTitleEnd,
      @NonNull TextView tvBottomTitleEndLeft, @NonNull TextView tvBottomTitleLeft,
      @NonNull TextView tvBottomTitleMiddle, @NonNull TextView tvTopIndexEnd,
      @NonNull TextView tvTopIndexEndFive, @NonNull TextView tvTopIndexLeft,
      @NonNull TextView tvTopIndexLeftFive, @NonNull TextView tvTopIndexMiddle,
      @NonNull TextView tvTopIndexMiddleFive, @NonNull TextView tvTopTitleEnd,
      @NonNull TextView tvTopTitleLeft, @NonNull TextView tvTopTitleMiddle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBottomEnd = clBottomEnd;
    this.clBottomEndLeft = clBottomEndLeft;
    this.clBottomLeft = clBottomLeft;
    this.clBottomMiddle = clBottomMiddle;
    this.clTopEnd = clTopEnd;
    this.clTopLeft = clTopLeft;
    this.clTopMiddle = clTopMiddle;
    this.hot = hot;
    this.tvBottomIndexEnd = tvBottomIndexEnd;
    this.tvBottomIndexEndFive = tvBottomIndexEndFive;
    this.tvBottomIndexEndLeft = tvBottomIndexEndLeft;
    this.tvBottomIndexEndLeftFive = tvBottomIndexEndLeftFive;
    this.tvBottomIndexLeft = tvBottomIndexLeft;
    this.tvBottomIndexLeftFive = tvBottomIndexLeftFive;
    this.tvBottomIndexMiddle = tvBottomIndexMiddle;
    this.tvBottomIndexMiddleFive = tvBottomIndexMiddleFive;
    this.tvBottomTitleEnd = tvBottomTitleEnd;
    this.tvBottomTitleEndLeft = tvBottomTitleEndLeft;
    this.tvBottomTitleLeft = tvBottomTitleLeft;
    this.tvBottomTitleMiddle = tvBottomTitleMiddle;
    this.tvTopIndexEnd = tvTopIndexEnd;
    this.tvTopIndexEndFive = tvTopIndexEndFive;
    this.tvTopIndexLeft = tvTopIndexLeft;
    this.tvTopIndexLeftFive = tvTopIndexLeftFive;
    this.tvTopIndexMiddle = tvTopIndexMiddle;
    this.tvTopIndexMiddleFive = tvTopIndexMiddleFive;
    this.tvTopTitleEnd = tvTopTitleEnd;
    this.tvTopTitleLeft = tvTopTitleLeft;
    this.tvTopTitleMiddle = tvTopTitleMiddle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeekHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeekHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here so that bind receives the new root.
    // With attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_leek_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeekHotBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, so the id reported on failure is
      // the first missing one in that order. If card_view and tv_top_title_middle are both absent,
      // only card_view is named.
      id = R.id.card_view;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view of another class under card_view throws ClassCastException instead of reaching the
      // missing-id path.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_end;
      ConstraintLayout clBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (clBottomEnd == null) {
        break missingId;
      }

      id = R.id.cl_bottom_end_left;
      ConstraintLayout clBottomEndLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomEndLeft == null) {
        break missingId;
      }

      id = R.id.cl_bottom_left;
      ConstraintLayout clBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLeft == null) {
        break missingId;
      }

      id = R.id.cl_bottom_middle;
      ConstraintLayout clBottomMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMiddle == null) {
        break missingId;
      }

      id = R.id.cl_top_end;
      ConstraintLayout clTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (clTopEnd == null) {
        break missingId;
      }

      id = R.id.cl_top_left;
      ConstraintLayout clTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (clTopLeft == null) {
        break missingId;
      }

      id = R.id.cl_top_middle;
      ConstraintLayout clTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clTopMiddle == null) {
        break missingId;
      }

      // The only LinearLayoutCompat among the children. If ll_hot is some other view class in the
      // layout, this assignment throws ClassCastException.
      id = R.id.ll_hot;
      LinearLayoutCompat hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // The remaining twenty-one lookups are all TextView. Each one sets id first, so a break
      // always reports the id just tried.
      id = R.id.tv_bottom_index_end;
      TextView tvBottomIndexEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexEnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_end_five;
      TextView tvBottomIndexEndFive = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexEndFive == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_end_left;
      TextView tvBottomIndexEndLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexEndLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_end_left_five;
      TextView tvBottomIndexEndLeftFive = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexEndLeftFive == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_left;
      TextView tvBottomIndexLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_left_five;
      TextView tvBottomIndexLeftFive = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexLeftFive == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_middle;
      TextView tvBottomIndexMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_index_middle_five;
      TextView tvBottomIndexMiddleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndexMiddleFive == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_end;
      TextView tvBottomTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_end_left;
      TextView tvBottomTitleEndLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleEndLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_left;
      TextView tvBottomTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_middle;
      TextView tvBottomTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleMiddle == null) {
        break missingId;
      }

      // Top lookups begin only after every bottom one, so a layout missing views from both groups
      // reports a bottom id.
      id = R.id.tv_top_index_end;
      TextView tvTopIndexEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexEnd == null) {
        break missingId;
      }

      id = R.id.tv_top_index_end_five;
      TextView tvTopIndexEndFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexEndFive == null) {
        break missingId;
      }

      id = R.id.tv_top_index_left;
      TextView tvTopIndexLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_index_left_five;
      TextView tvTopIndexLeftFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexLeftFive == null) {
        break missingId;
      }

      id = R.id.tv_top_index_middle;
      TextView tvTopIndexMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexMiddle == null) {
        break missingId;
      }

      id = R.id.tv_top_index_middle_five;
      TextView tvTopIndexMiddleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIndexMiddleFive == null) {
        break missingId;
      }

      id = R.id.tv_top_title_end;
      TextView tvTopTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_top_title_left;
      TextView tvTopTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleLeft == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty children were found.
      id = R.id.tv_top_title_middle;
      TextView tvTopTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleMiddle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, only after every child lookup has succeeded.
      return new ItemHomeLeekHotBinding((LinearLayoutCompat) rootView, cardView, clBottomEnd,
          clBottomEndLeft, clBottomLeft, clBottomMiddle, clTopEnd, clTopLeft, clTopMiddle, hot,
          tvBottomIndexEnd, tvBottomIndexEndFive, tvBottomIndexEndLeft, tvBottomIndexEndLeftFive,
          tvBottomIndexLeft, tvBottomIndexLeftFive, tvBottomIndexMiddle, tvBottomIndexMiddleFive,
          tvBottomTitleEnd, tvBottomTitleEndLeft, tvBottomTitleLeft, tvBottomTitleMiddle,
          tvTopIndexEnd, tvTopIndexEndFive, tvTopIndexLeft, tvTopIndexLeftFive, tvTopIndexMiddle,
          tvTopIndexMiddleFive, tvTopTitleEnd, tvTopTitleLeft, tvTopTitleMiddle);
    }
    // id still holds the value assigned just before the failed lookup, for example R.id.ll_hot
    // when that view is absent. getResourceName expands it into the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
