/*
 * A typed holder for the sign button, the included title binding and the WebView of
 * activity_agreement_info. A subclass passes the views in. The static methods either inflate that
 * layout or bind a view tree already built from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_agreement_info; the generated subclass maps them.
 */
public abstract class AgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final WebView webView;

  public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign,
      TitleLayoutBinding titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_agreement_info, root, attachToRoot);
  }

  public static AgreementBinding bind(@NonNull View view) {
    // The generic result is cast to AgreementBinding here, so only a root inflated from
    // activity_agreement_info fits.
    return DataBindingUtil.bind(view);
  }
}
