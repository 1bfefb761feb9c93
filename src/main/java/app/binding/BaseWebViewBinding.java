/*
 * Keeps a button, a text view, a LinearLayoutCompat container and a WebView as final fields; no
 * WebView settings or clients are configured here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final WebView webView;

  /**
   * All four parameters have different types, so a misordered call does not compile. Each one is
   * stored as given.
   */
  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView, LinearLayoutCompat container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
    this.container = container;
    this.webView = webView;
  }
}
