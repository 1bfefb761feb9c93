package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_exam_pager; the generated subclass maps them.
 */
public abstract class FragmentExamPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswerCard;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnParse;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 vpPager;

  public FragmentExamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnswerCard,
      Button btnCommit,
      Button btnParse,
      Button btnReport,
      Button btnRetry,
      LinearLayout llBottom,
      View viewEmpty,
      ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswerCard = btnAnswerCard;
    this.btnCommit = btnCommit;
    this.btnParse = btnParse;
    this.btnReport = btnReport;
    this.btnRetry = btnRetry;
    this.llBottom = llBottom;
    this.viewEmpty = viewEmpty;
    this.vpPager = vpPager;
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
