/*
 * Binds the fragment_account_sample_guide layout, whose FrameLayout root doubles as the
 * guideLayout field. It connects that root to three included guide item layouts and three plain
 * views. bind wraps the includes in order guide1, guide2, guide3, then finds first_guide,
 * guide_frame and second_guide. The first missing id ends the labeled block and raises a
 * NullPointerException naming it. inflate builds the tree and hands it to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentAccountSampleGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final FragmentAccountSampleGuideItem1Binding guide1;

  @NonNull
  public final FragmentAccountSampleGuideItem2Binding guide2;

  @NonNull
  public final FragmentAccountSampleGuideItem3Binding guide3;

  @NonNull
  public final View firstGuide;

  @NonNull
  public final View guideFrame;

  @NonNull
  public final View secondGuide;

  private FragmentAccountSampleGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideLayout, @NonNull FragmentAccountSampleGuideItem1Binding guide1,
      @NonNull FragmentAccountSampleGuideItem2Binding guide2,
      @NonNull FragmentAccountSampleGuideItem3Binding guide3,
      @NonNull View firstGuide,
      @NonNull View guideFrame,
      @NonNull View secondGuide) {
    this.firstGuide = firstGuide;
    this.guideFrame = guideFrame;
    this.secondGuide = secondGuide;
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSampleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSampleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that it is the layout root, and it is added to the
    // parent by hand afterwards. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_sample_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSampleGuideBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById never matches the root view itself, so the root is taken by casting it
    // here. Each lookup that follows breaks out of this block with id naming the view that was
    // missing.
    missingId: {
      // The root view itself serves as the guide layout.
      FrameLayout guideLayout = (FrameLayout) rootView;

      id = R.id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }
      // The item binding checks its own children as well, so an error raised here can name an id
      // inside the guide1 include.
      FragmentAccountSampleGuideItem1Binding binding_guide1 = FragmentAccountSampleGuideItem1Binding.bind(guide1);

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }
      FragmentAccountSampleGuideItem2Binding binding_guide2 = FragmentAccountSampleGuideItem2Binding.bind(guide2);

      id = R.id.guide3;
      View guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }
      FragmentAccountSampleGuideItem3Binding binding_guide3 = FragmentAccountSampleGuideItem3Binding.bind(guide3);

      id = R.id.first_guide;
      View firstGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstGuide == null) {
        break missingId;
      }

      id = R.id.guide_frame;
      View guideFrame = ViewBindings.findChildViewById(rootView, id);
      if (guideFrame == null) {
        break missingId;
      }

      id = R.id.second_guide;
      View secondGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondGuide == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as guideLayout, since both refer to
      // one FrameLayout.
      return new FragmentAccountSampleGuideBinding((FrameLayout) rootView, guideLayout, binding_guide1,
          binding_guide2, binding_guide3, firstGuide, guideFrame, secondGuide);
    }
    // id still holds the last id attempted, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
