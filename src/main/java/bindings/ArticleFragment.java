/*
 * Declares the typed views of activity_zhifu: a title include, the TextViews orderNoText,
 * goodsNameText, createTimeText and priceText, the RadioButtons alipayRadio and wxPayRadio, and
 * payButton. The subclass hands each found view to the constructor, which stores it once. inflate
 * and bind go through DataBindingUtil with this layout id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import binding.TitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * The views of R.layout.activity_zhifu; the generated subclass maps them.
 */
public abstract class ArticleFragment extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView priceText;

  /**
   * alipayRadio and wxPayRadio are separate fields, and nothing in this class links their checked
   * state.
   */
  @NonNull
  public final RadioButton alipayRadio;

  @NonNull
  public final RadioButton wxPayRadio;

  @NonNull
  public final Button payButton;

  public ArticleFragment(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      TextView orderNoText,
      TextView goodsNameText,
      TextView createTimeText,
      TextView priceText,
      RadioButton alipayRadio,
      RadioButton wxPayRadio,
      Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.orderNoText = orderNoText;
    this.goodsNameText = goodsNameText;
    this.createTimeText = createTimeText;
    this.priceText = priceText;
    this.alipayRadio = alipayRadio;
    this.wxPayRadio = wxPayRadio;
    this.payButton = payButton;
  }

  @NonNull
  public static ArticleFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which subclass DataBindingUtil constructs.
    return DataBindingUtil.inflate(inflater, R.layout.activity_zhifu, root, attachToRoot);
  }

  public static ArticleFragment bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
