/*
 * Declares the bottom toolbar and empty-state text of the verification toolbar layout for a
 * subclass, and inflates or binds that layout through DataBindingUtil, which chooses the concrete
 * binding from the layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_agreement_sign_verify_toolbar_layout; the generated subclass maps them.
 */
public abstract class ActivityAgreementSignVerifyToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar bottomBar;

  @NonNull
  public final TextView emptyView;

  /**
   * The subclass passes the two views in this order after mapping them.
   */
  public ActivityAgreementSignVerifyToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar bottomBar,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityAgreementSignVerifyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSignVerifyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_agreement_sign_verify_toolbar_layout, root, attachToRoot);
  }

  public static ActivityAgreementSignVerifyToolbarLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
