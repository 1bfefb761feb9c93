/*
 * Holds the views of the chat screen: a web view and two title-bar include bindings, each set once
 * in the constructor and never reassigned. The static inflate and bind methods go through
 * DataBindingUtil, which picks the concrete binding for R.layout.activity_chat; the result is cast
 * to ChatBinding by the call's inferred type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_chat; the generated subclass maps them.
 */
public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding layoutToolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding layoutToolbar,
      WebView webView,
      TitleLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.webView = webView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new view stands alone; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot);
  }

  public static ChatBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
