/*
 * Holds a single NoScrollWebView as the final field webView, set once in the constructor; the
 * class adds no members or methods beyond that reference.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenterex.app.librarycore.view.NoScrollWebView;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollWebView webView;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
