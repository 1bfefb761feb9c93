/*
 * Abstract binding for header_fragment_camp_info that holds seven views as final fields and offers
 * static inflate and bind entry points. Both entry points go through DataBindingUtil, which
 * creates the concrete binding registered for the layout. One such binding is
 * HeaderFragmentCampInfoBinding, whose constructor passes the views in here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.header_fragment_camp_info; the generated subclass maps them.
 */
public abstract class HeaderCampInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnTesting;

  @NonNull
  public final Button btnSummary;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTestingFinished;

  public HeaderCampInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetail,
      Button btnTesting,
      Button btnSummary,
      ImageView ivCover,
      TextView tvName,
      TextView tvTime,
      TextView tvTestingFinished) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order must match the subclass's array slots, from btnDetail at slot 1 through
    // tvTestingFinished at slot 7.
    this.btnDetail = btnDetail;
    this.btnTesting = btnTesting;
    this.btnSummary = btnSummary;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTestingFinished = tvTestingFinished;
  }

  @NonNull
  public static HeaderCampInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the header is returned unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCampInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns the binding built for its root tag.
    return DataBindingUtil.inflate(inflater, R.layout.header_fragment_camp_info, root, attachToRoot);
  }

  public static HeaderCampInfoBinding bind(@NonNull View view) {
    // The return type fixes the generic type DataBindingUtil.bind infers, so the result is typed
    // as HeaderCampInfoBinding.
    return DataBindingUtil.bind(view);
  }
}
