/*
 * Holds the six views of R.layout.fragment_course_list_for_video: a banner, a search EditText, two
 * recycler views and two text views, each stored once by the constructor. inflate and bind hand
 * the layout id or the view to DataBindingUtil, which returns the concrete binding registered for
 * that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_course_list_for_video; the generated subclass maps them.
 */
public abstract class CourseListBinding2 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvTeacher;

  /**
   * rvCategory comes before rvCourse; both are RecyclerView, so a mix-up in the subclass's call
   * would still compile and put each list in the other's field. The same holds for tvYear and
   * tvTeacher.
   */
  public CourseListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      EditText etSearch,
      RecyclerView rvCategory,
      RecyclerView rvCourse,
      TextView tvYear,
      TextView tvTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearch = etSearch;
    this.rvCategory = rvCategory;
    this.rvCourse = rvCourse;
    this.tvYear = tvYear;
    this.tvTeacher = tvTeacher;
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_course_list_for_video, root, attachToRoot);
  }

  public static CourseListBinding2 bind(@NonNull View view) {
    // Reuses the binding already stored on the view if there is one; otherwise the view must come
    // from this layout.
    return DataBindingUtil.bind(view);
  }
}
