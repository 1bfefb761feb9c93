/*
 * Declares the view fields for activity_course_list and static ways to get a binding for that
 * layout. inflate and bind delegate to DataBindingUtil, which uses the layout's tag to build the
 * matching concrete binding, and that subclass passes the looked-up views into this constructor.
 * Every field is final and set once there, so the views a caller reads never change for the life
 * of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_list; the generated subclass maps them.
 */
public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView mainTeacher;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView categoryFilter;

  @NonNull
  public final TextView teacherFilter;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final TextView countView;

  /**
   * Arguments arrive in the same order as the fields; _localFieldCount goes straight to
   * ViewDataBinding, and each view is stored as given, with no null check.
   */
  public ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      TextView classType,
      TextView mainTeacher,
      TextView sequence,
      Button backButton,
      EditText searchInput,
      Button searchButton,
      TextView totalCount,
      ImageView ivBack,
      EditText etSearch,
      Button btnSearch,
      TextView categoryFilter,
      TextView teacherFilter,
      TextView sortFilter,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.classType = classType;
    this.mainTeacher = mainTeacher;
    this.sequence = sequence;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.totalCount = totalCount;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.btnSearch = btnSearch;
    this.categoryFilter = categoryFilter;
    this.teacherFilter = teacherFilter;
    this.sortFilter = sortFilter;
    this.countView = countView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not applied, and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil builds for this layout; the return type is inferred
    // from the call site.
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_list, root, attachToRoot);
  }

  public static ActivityCourseListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
