package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import com.zx.zxjy.bean.NewsInfo;


/**
 * The views of R.layout.activity_news_info; the generated subclass maps them.
 */
public abstract class NewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView NewsInfoBinding;

  @NonNull
  public final TitleLayoutBinding titleBar;

  public NewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeToolbar,
      TextView tvContent,
      TextView NewsInfoBinding,
      TitleLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvContent = tvContent;
    this.NewsInfoBinding = NewsInfoBinding;
    this.titleBar = titleBar;
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_news_info, root, attachToRoot);
  }

  public static NewsInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  @Nullable protected NewsInfo mInfo;

  public void setInfo(@Nullable NewsInfo info) {
    this.mInfo = info;
  }

  @Nullable public NewsInfo getInfo() {
    return mInfo;
  }
}
