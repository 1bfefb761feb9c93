/*
 * Holds typed references to the question-and-answer tab: an add button above a TabLayout and a
 * ViewPager. The inflate overloads pass the fragment_tab_qa layout id to DataBindingUtil, which
 * builds the concrete binding and fills these fields through the constructor. bind wraps a view
 * already inflated from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_tab_qa; the generated subclass maps them.
 */
public abstract class TabQaBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is not attached; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_qa, root, attachToRoot);
  }

  /**
   * Expects view to be the root of fragment_tab_qa.
   */
  public static TabQaBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
