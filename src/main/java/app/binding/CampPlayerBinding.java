/*
 * A typed holder for the views of fragment_camp_player: two LinearLayout sections, the
 * SampleControlVideo player, three text views, a ViewPager2 and a TabLayout. A subclass passes all
 * eight views to the constructor in the order they are declared. The static methods inflate the
 * layout into a new binding or bind a view tree already inflated from it.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import com.zx.zxjy.widget.SampleControlVideo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_player; the generated subclass maps them.
 */
public abstract class CampPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final LinearLayout noVideoLayout;

  @NonNull
  public final SampleControlVideo videoPlayer;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The argument order must match the subclass's call, because views are assigned by position.
   * Swapping two TextView or two LinearLayout parameters would still compile but put each view in
   * the wrong field.
   */
  public CampPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countdownLayout,
      LinearLayout noVideoLayout,
      SampleControlVideo videoPlayer,
      TextView courseNameText,
      TextView teacherNameText,
      TextView countdownText,
      ViewPager2 viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownLayout = countdownLayout;
    this.noVideoLayout = noVideoLayout;
    this.videoPlayer = videoPlayer;
    this.courseNameText = courseNameText;
    this.teacherNameText = teacherNameText;
    this.countdownText = countdownText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CampPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_player, root, attachToRoot);
  }

  public static CampPlayerBinding bind(@NonNull View view) {
    // The generic result is cast to CampPlayerBinding here, so the view must be a
    // fragment_camp_player root.
    return DataBindingUtil.bind(view);
  }
}
