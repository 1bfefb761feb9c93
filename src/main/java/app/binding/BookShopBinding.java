/*
 * A typed holder for activity_book_shop: a Banner, a TabLayout, a ViewPager and two fields of the
 * included title layout binding type. A subclass passes the views in. The static methods inflate
 * the layout into a new binding or bind a view tree already inflated from it.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;
import com.youth.banner.Banner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_book_shop; the generated subclass maps them.
 */
public abstract class BookShopBinding extends ViewDataBinding {
  /**
   * The binding of an included title layout; toolbarLayout below has the same type and is a
   * separate field.
   */
  @NonNull
  public final TitleLayoutBinding layoutToolbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  public BookShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding layoutToolbar,
      Banner banner,
      TabLayout tabLayout,
      ViewPager viewPager,
      TitleLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static BookShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_book_shop, root, attachToRoot);
  }

  public static BookShopBinding bind(@NonNull View view) {
    // The generic result is cast to BookShopBinding here, so the view must be an
    // activity_book_shop root.
    return DataBindingUtil.bind(view);
  }
}
