/*
 * Gives typed access to the views of fragment_vote_answer_detail: a back image, a RecyclerView of
 * questions, a submit text and a title text. The two non-deprecated inflate forms and the
 * one-argument bind add DataBindingUtil's default component and forward to the deprecated forms.
 * Those call ViewDataBinding.inflateInternal or bind with this layout's id. The object returned is
 * the FragmentVoteAnswerDetailBindingImpl built by the library, which fills these fields once
 * through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for fragment_vote_answer_detail: one field per view with an id, set from the
 * generated FragmentVoteAnswerDetailBindingImpl.
 */
public abstract class FragmentVoteAnswerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order the subclass lists its slots, so this parameter list and that call
   * must change together.
   */
  protected FragmentVoteAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerQuestions, TextView tvBtnSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerQuestions = recyclerQuestions;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVoteAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoteAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoteAnswerDetailBinding>inflateInternal(inflater, R.layout.fragment_vote_answer_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoteAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentVoteAnswerDetailBinding>inflateInternal(inflater, R.layout.fragment_vote_answer_detail, null, false, component);
  }

  public static FragmentVoteAnswerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoteAnswerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_vote_answer_detail,
    // since the library chooses the binding by that layout id.
    return (FragmentVoteAnswerDetailBinding)bind(component, view, R.layout.fragment_vote_answer_detail);
  }
}
