/*
 * Declares four text views of the home exercise layout, zjlx, mnst, mryl and yct, as public fields
 * that the constructor sets once. Its static inflate and bind methods return whatever binding the
 * data binding library maps to that layout. FragmentHomeExerciseBinding2 supplies the concrete
 * mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_home_exercise; the generated subclass maps them.
 */
public abstract class FragmentHomeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView zjlx;

  @NonNull
  public final TextView mnst;

  @NonNull
  public final TextView mryl;

  @NonNull
  public final TextView yct;

  /**
   * The views arrive already found and are stored as given. _localFieldCount is passed up for the
   * observable fields a subclass may track.
   */
  public FragmentHomeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView zjlx,
      TextView mnst,
      TextView mryl,
      TextView yct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zjlx = zjlx;
    this.mnst = mnst;
    this.mryl = mryl;
    this.yct = yct;
  }

  @NonNull
  public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the views are not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to this type on return, so the layout's mapped binding must extend this
    // class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_exercise, root, attachToRoot);
  }

  public static FragmentHomeExerciseBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view, or creates one for it.
    return DataBindingUtil.bind(view);
  }
}
