/*
 * A typed holder for activity_practice_chapter, whose two fields are themselves bindings of
 * included layouts: a title layout and a refresh list layout. A subclass passes them in. The
 * static methods inflate the layout or bind a view tree already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_practice_chapter; the generated subclass maps them.
 */
public abstract class ChapterPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final BaseRefreshListBinding listLayout;

  public ChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      BaseRefreshListBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.listLayout = listLayout;
  }

  @NonNull
  public static ChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_practice_chapter, root, attachToRoot);
  }

  public static ChapterPracticeBinding bind(@NonNull View view) {
    // The result is cast to this type on return, so the view must be an activity_practice_chapter
    // root.
    return DataBindingUtil.bind(view);
  }
}
