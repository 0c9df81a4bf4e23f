/*
 * Wraps the views of the include_hot_wind_vane layout in one object, with a final, non-null field
 * for each view. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every required id under
 * the root, stops at the first one that is absent and throws with that id's resource name. Only
 * bind calls the private constructor, so an instance exists only once every view has been found.
 * The root must be a ConstraintLayout, because bind casts it both for the root and for rootLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ScrollTextView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the inflated tree
 * through getRoot.
 */
public final class IncludeHotWindVaneBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the very object bind received, and the same
   * reference also sits in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once in the constructor from a lookup in bind, so
   * none is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout cardView;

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

  @NonNull
  public final HorizontalScrollView hsHotWindVane;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the view reference is held here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvHotWindVaneTag;

  /**
   * Typed as the app's own ScrollTextView, so the view under stv_view must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ScrollTextView stvView;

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

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSideMore;

  @NonNull
  public final TextView tvTitle;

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
   * Declared as a plain View, so a widget of any type under vw_bg satisfies the lookup.
   */
  @NonNull
  public final View vwBg;

  /**
   * Private, so bind is the only caller, and each argument has already been found and checked for
   * null. Parameters follow the field order, so adding or removing a view needs matching changes
   * to the fields, to this list and to the constructor call at the end of bind.
   */
  private IncludeHotWindVaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout clBottomEnd,
      @NonNull ConstraintLayout clBottomEndLeft, @NonNull ConstraintLayout clBottomLeft,
      @NonNull ConstraintLayout clBottomMiddle, @NonNull ConstraintLayout clTopEnd,
      @NonNull ConstraintLayout clTopLeft, @NonNull ConstraintLayout clTopMiddle,
      @NonNull HorizontalScrollView hsHotWindVane, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvHotWindVaneTag, @NonNull ScrollTextView stvView,
      @NonNull TextView tvBottomIndexEnd, @NonNull TextView tvBottomIndexEndFive,
      @NonNull TextView tvBottomIndexEndLeft, @NonNull TextView tvBottomIndexEndLeftFive,
      @NonNull TextView tvBottomIndexLeft, @NonNull TextView tvBottomIndexLeftFive,
      @NonNull TextView tvBottomIndexMiddle, @NonNull TextView tvBottomIndexMiddleFive,
      @NonNull TextView tvBottomTitleEnd, @NonNull TextView tvBottomTitleEndLeft,
      @NonNull TextView tvBottomTitleLeft, @NonNull TextView tvBottomTitleMiddle,
      @NonNull TextView tvExpand, @NonNull TextView tvSideMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTopIndexEnd, @NonNull TextView tvTopIndexEndFive,
      @NonNull TextView tvTopIndexLeft, @NonNull TextView tvTopIndexLeftFive,
      @NonNull TextView tvTopIndexMiddle, @NonNull TextView tvTopIndexMiddleFive,
      @NonNull TextView tvTopTitleEnd, @NonNull TextView tvTopTitleLeft,
      @NonNull TextView tvTopTitleMiddle, @NonNull View vwBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBottomEnd = clBottomEnd;
    this.clBottomEndLeft = clBottomEndLeft;
    this.clBottomLeft = clBottomLeft;
    this.clBottomMiddle = clBottomMiddle;
    this.clTopEnd = clTopEnd;
    this.clTopLeft = clTopLeft;
    this.clTopMiddle = clTopMiddle;
    this.hsHotWindVane = hsHotWindVane;
    this.rootLayout = rootLayout;
    this.rvHotWindVaneTag = rvHotWindVaneTag;
    this.stvView = stvView;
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
    this.tvExpand = tvExpand;
    this.tvSideMore = tvSideMore;
    this.tvTitle = tvTitle;
    this.tvTopIndexEnd = tvTopIndexEnd;
    this.tvTopIndexEndFive = tvTopIndexEndFive;
    this.tvTopIndexLeft = tvTopIndexLeft;
    this.tvTopIndexLeftFive = tvTopIndexLeftFive;
    this.tvTopIndexMiddle = tvTopIndexMiddle;
    this.tvTopIndexMiddleFive = tvTopIndexMiddleFive;
    this.tvTopTitleEnd = tvTopTitleEnd;
    this.tvTopTitleLeft = tvTopTitleLeft;
    this.tvTopTitleMiddle = tvTopTitleMiddle;
    this.vwBg = vwBg;
  }

  /**
   * Returns the root that was inflated or passed to bind. When inflate ran with attachToParent
   * true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static IncludeHotWindVaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params can be resolved against
   * it. Attaching is done separately by addView, and only when attachToParent is true.
   */
  @NonNull
  public static IncludeHotWindVaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind must start from.
    View root = inflater.inflate(R.layout.include_hot_wind_vane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view by id beneath rootView in a fixed order. The first null exits the
   * labeled block early and falls through to the throw, so only the first absent id is reported,
   * even when several are missing.
   */
  @NonNull
  public static IncludeHotWindVaneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it names exactly the view that was not found.
    int id;
    missingId: {
      // Example: if cl_top_end is absent, the lookups from card_view through cl_top_left succeed,
      // id is R.id.cl_top_end at the break, and the exception message ends with id/cl_top_end.
      id = R.id.card_view;
      // findChildViewById searches each child of rootView and that child's subtree, not the root
      // itself, so the root's own id never satisfies a lookup. If two descendants share an id, the
      // match under the earliest child wins.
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

      id = R.id.hs_hot_wind_vane;
      HorizontalScrollView hsHotWindVane = ViewBindings.findChildViewById(rootView, id);
      if (hsHotWindVane == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast runs only after the preceding
      // lookups succeed, so an earlier missing view is reported before a root of the wrong type
      // fails with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_hot_wind_vane_tag;
      RecyclerView rvHotWindVaneTag = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWindVaneTag == null) {
        break missingId;
      }

      id = R.id.stv_view;
      ScrollTextView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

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

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_side_more;
      TextView tvSideMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSideMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_top_title_middle;
      TextView tvTopTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleMiddle == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in rootLayout, so
      // both fields point at one view.
      return new IncludeHotWindVaneBinding((ConstraintLayout) rootView, cardView, clBottomEnd,
          clBottomEndLeft, clBottomLeft, clBottomMiddle, clTopEnd, clTopLeft, clTopMiddle,
          hsHotWindVane, rootLayout, rvHotWindVaneTag, stvView, tvBottomIndexEnd,
          tvBottomIndexEndFive, tvBottomIndexEndLeft, tvBottomIndexEndLeftFive, tvBottomIndexLeft,
          tvBottomIndexLeftFive, tvBottomIndexMiddle, tvBottomIndexMiddleFive, tvBottomTitleEnd,
          tvBottomTitleEndLeft, tvBottomTitleLeft, tvBottomTitleMiddle, tvExpand, tvSideMore,
          tvTitle, tvTopIndexEnd, tvTopIndexEndFive, tvTopIndexLeft, tvTopIndexLeftFive,
          tvTopIndexMiddle, tvTopIndexMiddleFive, tvTopTitleEnd, tvTopTitleLeft, tvTopTitleMiddle,
          vwBg);
    }
    // Reached only through a break, so id still holds the missing view's id. getResourceName turns
    // it into the package:id/name form for a readable message; this local shares only its spelling
    // with the label.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the missing id, and no partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
