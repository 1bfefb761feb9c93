/*
 * Declares the typed views of the course-activation layout for a subclass, and inflates or binds
 * that layout through DataBindingUtil, which picks the concrete binding from the layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_cdkey; the generated subclass maps them.
 */
public abstract class ActivateCourseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in this fixed order after mapping them; _localFieldCount sizes
   * the base class's slots for observed fields.
   */
  public ActivateCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TitleLayoutBinding titleBar,
      Button btnActivate,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.btnActivate = btnActivate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_cdkey, root, attachToRoot);
  }

  public static ActivateCourseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
