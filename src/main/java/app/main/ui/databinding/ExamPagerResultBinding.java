/*
 * Exposes the activity_exampager_result layout: two included layouts as nested bindings, three
 * TextViews and three Buttons. The implementing subclass that DataBindingUtil selects hands the
 * views in once. They stay fixed afterwards, since every field is final.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_exampager_result; the generated subclass maps them.
 */
public abstract class ExamPagerResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final BaseRefreshListBinding listLayout;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final Button btnAllAnalysis;

  @NonNull
  public final Button btnWrongAnalysis;

  @NonNull
  public final Button btnRedo;

  /**
   * Parameters are matched by position. tvCorrect, tvWrong and tvAccuracy are all TextViews, and
   * the three buttons are all Buttons, so only their order ties each argument to its field. Keep
   * it aligned with ExamPagerResultBindingImpl, which passes slots 3 through 8 in this order.
   */
  public ExamPagerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      BaseRefreshListBinding listLayout,
      TextView tvCorrect,
      TextView tvWrong,
      TextView tvAccuracy,
      Button btnAllAnalysis,
      Button btnWrongAnalysis,
      Button btnRedo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.listLayout = listLayout;
    this.tvCorrect = tvCorrect;
    this.tvWrong = tvWrong;
    this.tvAccuracy = tvAccuracy;
    this.btnAllAnalysis = btnAllAnalysis;
    this.btnWrongAnalysis = btnWrongAnalysis;
    this.btnRedo = btnRedo;
  }

  @NonNull
  public static ExamPagerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and with attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPagerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_exampager_result, root, attachToRoot);
  }

  public static ExamPagerResultBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
