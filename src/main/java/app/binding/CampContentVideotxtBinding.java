/*
 * A typed holder for the emptyView layout and the WebView of fragment_camp_content_videotxt. A
 * subclass passes both views in. The static methods inflate the layout into a new binding or bind
 * a view tree already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_content_videotxt; the generated subclass maps them.
 */
public abstract class CampContentVideotxtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final WebView webView;

  public CampContentVideotxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.webView = webView;
  }

  @NonNull
  public static CampContentVideotxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampContentVideotxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_content_videotxt, root, attachToRoot);
  }

  public static CampContentVideotxtBinding bind(@NonNull View view) {
    // The result is cast to this type on return, so the view must be a
    // fragment_camp_content_videotxt root.
    return DataBindingUtil.bind(view);
  }
}
