/*
 * Holds direct references to the views of the fragment_account_sample layout: an app bar with a
 * collapsing toolbar, several header layouts included by id, a guide overlay, and grid and list
 * recycler views. inflate builds the view tree and passes it to bind. bind looks up every required
 * child by id and wraps each included layout in its own binding class, and only then builds the
 * object. The first id it cannot find aborts the whole bind with a NullPointerException naming
 * that id. All fields are final, so a binding reflects the one tree it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class FragmentAccountSampleBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so binding a tree whose root is another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a nested binding for an included header layout, not a view. Its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeHomeHeaderSecondBinding appBarIncludeHomeHeaderSecond;

  @NonNull
  public final IncludeHomeHeaderThirdBinding appBarIncludeHomeHeaderThird;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * gridRecycleView (a SwipeRecyclerView) and gridRecyclerView (a plain RecyclerView) are separate
   * views with different ids, and the same holds for the two list fields. Use the one whose id
   * matches the view you mean.
   */
  @NonNull
  public final SwipeRecyclerView gridRecycleView;

  @NonNull
  public final FragmentAccountSampleGuideBinding guideLayout;

  @NonNull
  public final IncludeExampleLedgerTopYellowBinding include;

  /**
   * Binds the same header layout as toolbarRoot, but through a different include id. Each bind
   * call works only inside its own include root, so the two copies' views never mix. The two
   * third-header fields pair up the same way.
   */
  @NonNull
  public final IncludeHomeHeaderFirstBinding includeHomeHeaderStickFirst;

  @NonNull
  public final IncludeHomeHeaderThirdBinding includeHomeHeaderStickThird;

  @NonNull
  public final SwipeRecyclerView listRecycleView;

  @NonNull
  public final LinearLayoutCompat rootTopLl;

  @NonNull
  public final IncludeHomeHeaderFirstBinding toolbarRoot;

  @NonNull
  public final LinearLayoutCompat topLayoutLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gridRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listRecyclerView;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private FragmentAccountSampleBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull IncludeHomeHeaderSecondBinding appBarIncludeHomeHeaderSecond,
      @NonNull IncludeHomeHeaderThirdBinding appBarIncludeHomeHeaderThird,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SwipeRecyclerView gridRecycleView, @NonNull FragmentAccountSampleGuideBinding guideLayout,
      @NonNull IncludeExampleLedgerTopYellowBinding include,
      @NonNull IncludeHomeHeaderFirstBinding includeHomeHeaderStickFirst,
      @NonNull IncludeHomeHeaderThirdBinding includeHomeHeaderStickThird,
      @NonNull SwipeRecyclerView listRecycleView, @NonNull LinearLayoutCompat rootTopLl,
      @NonNull IncludeHomeHeaderFirstBinding toolbarRoot,
      @NonNull LinearLayoutCompat topLayoutLl,
      @NonNull androidx.recyclerview.widget.RecyclerView gridRecyclerView,
      @NonNull androidx.recyclerview.widget.RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarIncludeHomeHeaderSecond = appBarIncludeHomeHeaderSecond;
    this.appBarIncludeHomeHeaderThird = appBarIncludeHomeHeaderThird;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gridRecycleView = gridRecycleView;
    this.guideLayout = guideLayout;
    this.include = include;
    this.includeHomeHeaderStickFirst = includeHomeHeaderStickFirst;
    this.includeHomeHeaderStickThird = includeHomeHeaderStickThird;
    this.listRecycleView = listRecycleView;
    this.rootTopLl = rootTopLl;
    this.toolbarRoot = toolbarRoot;
    this.topLayoutLl = topLayoutLl;
    this.gridRecyclerView = gridRecyclerView;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout root itself rather
    // than the parent, which is what bind needs. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSampleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips construction and falls
    // through to the exception below, with id still set.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's children and their descendants, but never matches
      // the root itself. Its generic result is cast to the variable's type, so a view of the wrong
      // class throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_include_home_header_second;
      View appBarIncludeHomeHeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (appBarIncludeHomeHeaderSecond == null) {
        break missingId;
      }
      // The include root is found as a plain View and then wrapped. The nested bind can throw its
      // own NullPointerException naming an id inside the included layout.
      IncludeHomeHeaderSecondBinding binding_appBarIncludeHomeHeaderSecond = IncludeHomeHeaderSecondBinding.bind(appBarIncludeHomeHeaderSecond);

      id = R.id.app_bar_include_home_header_third;
      View appBarIncludeHomeHeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (appBarIncludeHomeHeaderThird == null) {
        break missingId;
      }
      IncludeHomeHeaderThirdBinding binding_appBarIncludeHomeHeaderThird = IncludeHomeHeaderThirdBinding.bind(appBarIncludeHomeHeaderThird);

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.grid_recycle_view;
      SwipeRecyclerView gridRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycleView == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      View guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }
      // This nested bind goes on to bind the three guide item layouts, so a view missing deep
      // inside the guide also fails at this point.
      FragmentAccountSampleGuideBinding binding_guideLayout = FragmentAccountSampleGuideBinding.bind(guideLayout);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeExampleLedgerTopYellowBinding binding_include = IncludeExampleLedgerTopYellowBinding.bind(include);

      id = R.id.include_home_header_stick_first;
      View includeHomeHeaderStickFirst = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeHeaderStickFirst == null) {
        break missingId;
      }
      IncludeHomeHeaderFirstBinding binding_includeHomeHeaderStickFirst = IncludeHomeHeaderFirstBinding.bind(includeHomeHeaderStickFirst);

      id = R.id.include_home_header_stick_third;
      View includeHomeHeaderStickThird = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeHeaderStickThird == null) {
        break missingId;
      }
      IncludeHomeHeaderThirdBinding binding_includeHomeHeaderStickThird = IncludeHomeHeaderThirdBinding.bind(includeHomeHeaderStickThird);

      id = R.id.list_recycle_view;
      SwipeRecyclerView listRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (listRecycleView == null) {
        break missingId;
      }

      id = R.id.root_top_ll;
      LinearLayoutCompat rootTopLl = ViewBindings.findChildViewById(rootView, id);
      if (rootTopLl == null) {
        break missingId;
      }

      id = R.id.toolbarRoot;
      View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }
      IncludeHomeHeaderFirstBinding binding_toolbarRoot = IncludeHomeHeaderFirstBinding.bind(toolbarRoot);

      id = R.id.top_layout_ll;
      LinearLayoutCompat topLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutLl == null) {
        break missingId;
      }

      id = R.id.grid_recycler_view;
      androidx.recyclerview.widget.RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      androidx.recyclerview.widget.RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded.
      return new FragmentAccountSampleBinding((FrameLayout) rootView, appBar,
          binding_appBarIncludeHomeHeaderSecond, binding_appBarIncludeHomeHeaderThird,
          collapsingToolbarLayout, gridRecycleView, binding_guideLayout, binding_include,
          binding_includeHomeHeaderStickFirst, binding_includeHomeHeaderStickThird, listRecycleView,
          rootTopLl, binding_toolbarRoot, topLayoutLl, gridRecyclerView, listRecyclerView);
    }
    // getResourceName gives the full "package:type/entry" name. For a missing app bar, for
    // example, the message ends with ":id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
