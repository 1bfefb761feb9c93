package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;


/**
 * The views of R.layout.pw_camp_test_pager_answer_card; the generated subclass maps them.
 */
public abstract class PopupAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ViewPager vpPager;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnParse;

  @NonNull
  public final Button btnAnswerCard;

  @NonNull
  public final TextView w;

  @NonNull
  public final RecyclerView x;

  @NonNull
  public final TextView viewEmpty;

  public PopupAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      ViewPager vpPager,
      LinearLayout llBottom,
      Button btnReport,
      Button btnParse,
      Button btnAnswerCard,
      TextView w,
      RecyclerView x,
      TextView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.vpPager = vpPager;
    this.llBottom = llBottom;
    this.btnReport = btnReport;
    this.btnParse = btnParse;
    this.btnAnswerCard = btnAnswerCard;
    this.w = w;
    this.x = x;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static PopupAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pw_camp_test_pager_answer_card, root, attachToRoot);
  }

  public static PopupAnswerCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
