package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_exam_pager; the generated subclass maps them.
 */
public abstract class FragmentExamPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView x;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView w;

  public FragmentExamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView x,
      TextView z,
      TextView y,
      TextView w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x = x;
    this.z = z;
    this.y = y;
    this.w = w;
  }

  @NonNull
  public static FragmentExamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_exam_pager, root, attachToRoot);
  }

  public static FragmentExamPagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
