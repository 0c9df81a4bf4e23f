/*
 * Declares the typed views of fragment_publish_idea and the static ways to create its binding.
 * There are five fields: an EmojiContainerView, an EmojiAppcompatEditText, a RecyclerView, a
 * TextView, and titleBar, which holds a nested LayoutCommonTitleBarBinding rather than a view. The
 * inflate overloads end in inflateInternal with R.layout.fragment_publish_idea. The bind overloads
 * end in the base bind, and their results are cast to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatEditText;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiContainerView;

/**
 * Abstract data binding for fragment_publish_idea: one field per view with an id, set from the
 * generated FragmentPublishIdeaBindingImpl.
 */
public abstract class FragmentPublishIdeaBinding extends ViewDataBinding {
  @NonNull
  public final EmojiContainerView emojiContainer;

  @NonNull
  public final EmojiAppcompatEditText etContent;

  @NonNull
  public final RecyclerView imageList;

  /**
   * A binding object for the included title bar, so its child views are reached through this
   * field's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContentCount;

  /**
   * The subclass fills these in its slot order 1 to 5, building titleBar from slot 4 before the
   * call.
   */
  protected FragmentPublishIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiContainerView emojiContainer, EmojiAppcompatEditText etContent, RecyclerView imageList, LayoutCommonTitleBarBinding titleBar, TextView tvContentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiContainer = emojiContainer;
    this.etContent = etContent;
    this.imageList = imageList;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
  }

  @NonNull
  public static FragmentPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublishIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishIdeaBinding>inflateInternal(inflater, R.layout.fragment_publish_idea, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root is returned loose.
    return ViewDataBinding.<FragmentPublishIdeaBinding>inflateInternal(inflater, R.layout.fragment_publish_idea, null, false, component);
  }

  public static FragmentPublishIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishIdeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it.
    return (FragmentPublishIdeaBinding)bind(component, view, R.layout.fragment_publish_idea);
  }
}
