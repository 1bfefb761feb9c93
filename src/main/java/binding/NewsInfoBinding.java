/*
 * Binds activity_news_info, holding two title includes and three TextViews as typed fields, with
 * inflate and bind entry points. It also keeps a NewsInfo in mInfo. setInfo stores the item and at
 * once writes its title and creation time into tvTitle and tvTime. getInfo returns the stored
 * item.
 */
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
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TitleLayoutBinding includeToolbar;

  public NewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      TextView tvTitle,
      TextView tvTime,
      TextView tvContent,
      TitleLayoutBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells DataBindingUtil which subclass to build; with a null root there is no
    // parent to attach to.
    return DataBindingUtil.inflate(inflater, R.layout.activity_news_info, root, attachToRoot);
  }

  public static NewsInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The last value passed to setInfo, null included; getInfo reads it back.
   */
  @Nullable protected NewsInfo mInfo;

  public void setInfo(@Nullable NewsInfo info) {
    this.mInfo = info;
    // A null info is stored in mInfo but leaves both TextViews showing their earlier text.
    if (info != null) {
      tvTitle.setText(info.getTitle());
      tvTime.setText(info.getCreateTime());
    }
  }

  @Nullable public NewsInfo getInfo() {
    return mInfo;
  }
}
