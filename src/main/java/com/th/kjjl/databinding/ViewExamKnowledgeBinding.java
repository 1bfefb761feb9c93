/*
 * Binds the view_exam_knowledge layout to typed fields. Its LinearLayout root holds four
 * HtmlFormWebView children, five LinearLayout containers and a SampleControlVideo player. Both
 * inflate overloads end in bind, which resolves the ten children in declaration order and stops at
 * the first missing one with a NullPointerException carrying that ID's resource name. Every field
 * is final and set once in the private constructor, so a binding always refers to a single
 * inflated view tree.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.HtmlFormWebView;
import com.zx.zxjy.widget.SampleControlVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExamKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four HtmlFormWebView fields is resolved by its own ID, and none of them is
   * optional.
   */
  @NonNull
  public final HtmlFormWebView htmlFormWebViewKuangJia;

  @NonNull
  public final HtmlFormWebView htmlFormWebViewSuji;

  @NonNull
  public final HtmlFormWebView htmlFormWebViewTable;

  @NonNull
  public final HtmlFormWebView htmlFormWebViewText;

  @NonNull
  public final LinearLayout llKuangJiaAnalysis;

  @NonNull
  public final LinearLayout llSuJiAnalysis;

  @NonNull
  public final LinearLayout llTableAnalysis;

  @NonNull
  public final LinearLayout llTextAnalysis;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * The result of findChildViewById is assigned without an explicit cast. The view under
   * R.id.player must therefore be a SampleControlVideo, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final SampleControlVideo player;

  private ViewExamKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlFormWebView htmlFormWebViewKuangJia,
      @NonNull HtmlFormWebView htmlFormWebViewSuji, @NonNull HtmlFormWebView htmlFormWebViewTable,
      @NonNull HtmlFormWebView htmlFormWebViewText, @NonNull LinearLayout llKuangJiaAnalysis,
      @NonNull LinearLayout llSuJiAnalysis, @NonNull LinearLayout llTableAnalysis,
      @NonNull LinearLayout llTextAnalysis, @NonNull LinearLayout llVideo,
      @NonNull SampleControlVideo player) {
    this.rootView = rootView;
    this.htmlFormWebViewKuangJia = htmlFormWebViewKuangJia;
    this.htmlFormWebViewSuji = htmlFormWebViewSuji;
    this.htmlFormWebViewTable = htmlFormWebViewTable;
    this.htmlFormWebViewText = htmlFormWebViewText;
    this.llKuangJiaAnalysis = llKuangJiaAnalysis;
    this.llSuJiAnalysis = llSuJiAnalysis;
    this.llTableAnalysis = llTableAnalysis;
    this.llTextAnalysis = llTextAnalysis;
    this.llVideo = llVideo;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, because attachToRoot is false. addView is done
    // separately, and calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.view_exam_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order matches the field order. With ten required views, the one reported is the
    // first missing one in this sequence: if both llVideo and player are absent, the message names
    // llVideo.
    missingId: {
      id = R.id.htmlFormWebViewKuangJia;
      HtmlFormWebView htmlFormWebViewKuangJia = ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebViewKuangJia == null) {
        break missingId;
      }

      id = R.id.htmlFormWebViewSuji;
      HtmlFormWebView htmlFormWebViewSuji = ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebViewSuji == null) {
        break missingId;
      }

      id = R.id.htmlFormWebViewTable;
      HtmlFormWebView htmlFormWebViewTable = ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebViewTable == null) {
        break missingId;
      }

      id = R.id.htmlFormWebViewText;
      HtmlFormWebView htmlFormWebViewText = ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebViewText == null) {
        break missingId;
      }

      id = R.id.llKuangJiaAnalysis;
      LinearLayout llKuangJiaAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llKuangJiaAnalysis == null) {
        break missingId;
      }

      id = R.id.llSuJiAnalysis;
      LinearLayout llSuJiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llSuJiAnalysis == null) {
        break missingId;
      }

      id = R.id.llTableAnalysis;
      LinearLayout llTableAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llTableAnalysis == null) {
        break missingId;
      }

      id = R.id.llTextAnalysis;
      LinearLayout llTextAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llTextAnalysis == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // This is the last lookup; the binding is constructed only after it succeeds.
      id = R.id.player;
      SampleControlVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. Several share a type,
      // so a swap would compile without error.
      return new ViewExamKnowledgeBinding((LinearLayout) rootView, htmlFormWebViewKuangJia,
          htmlFormWebViewSuji, htmlFormWebViewTable, htmlFormWebViewText, llKuangJiaAnalysis,
          llSuJiAnalysis, llTableAnalysis, llTextAnalysis, llVideo, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
