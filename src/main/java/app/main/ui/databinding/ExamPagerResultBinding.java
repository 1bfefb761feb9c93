package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_exam_answer_result; the generated subclass maps them.
 */
public abstract class ExamPagerResultBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRefreshListBinding refreshList;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllParser;

  @NonNull
  public final TextView tvDoAgain;

  @NonNull
  public final TextView tvErrNum;

  @NonNull
  public final TextView tvErrorParser;

  @NonNull
  public final TextView tvRightNum;

  public ExamPagerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRefreshListBinding refreshList,
      View line,
      LinearLayout llBottom,
      LinearLayout llStatistics,
      TitleLayoutBinding titleLayout,
      TextView tvAllNum,
      TextView tvAllParser,
      TextView tvDoAgain,
      TextView tvErrNum,
      TextView tvErrorParser,
      TextView tvRightNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    this.line = line;
    this.llBottom = llBottom;
    this.llStatistics = llStatistics;
    this.titleLayout = titleLayout;
    this.tvAllNum = tvAllNum;
    this.tvAllParser = tvAllParser;
    this.tvDoAgain = tvDoAgain;
    this.tvErrNum = tvErrNum;
    this.tvErrorParser = tvErrorParser;
    this.tvRightNum = tvRightNum;
  }

  @NonNull
  public static ExamPagerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPagerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_exam_answer_result, root, attachToRoot);
  }

  public static ExamPagerResultBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
