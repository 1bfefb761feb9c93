/*
 * Finds the views of the course player screen once, at construction. mapBindings fills a
 * fifteen-slot array: slot 0 is the root, slot 1 the included bottom bar, and slots 2 to 14 the
 * banner, players, pager, tabs and the login and permission views. The private constructor casts
 * each slot into the inherited fields. Nothing is bound from data, so a binding pass only clears
 * the flag and runs the bottom bar's own pending work.
 */
package app.binding;

import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;
import com.zx.zxjy.widget.SampleControlVideo;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_player (tag "layout/activity_course_player_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCoursePlayerBinding extends CoursePlayerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 15 matches the bindings array. The one include sits on the root, slot 0, and its
    // binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"activity_course_player_bottom_bar"},
        new int[] {1},
        new int[] {R.layout.activity_course_player_bottom_bar});
    // Thirteen id views take slots 2 to 14. Each number must agree with the cast at the same index
    // in the private constructor; for example, videoPlayer is slot 6 and is cast to
    // SampleControlVideo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerLayout, 2);
    sViewsWithIds.put(R.id.bannerImage, 3);
    sViewsWithIds.put(R.id.bannerClose, 4);
    sViewsWithIds.put(R.id.previewPlayer, 5);
    sViewsWithIds.put(R.id.videoPlayer, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.loginTipLayout, 9);
    sViewsWithIds.put(R.id.buyTipLayout, 10);
    sViewsWithIds.put(R.id.loginButton, 11);
    sViewsWithIds.put(R.id.btnLogin, 12);
    sViewsWithIds.put(R.id.layoutLogin, 13);
    sViewsWithIds.put(R.id.layoutNoPermission, 14);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCoursePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is one root plus one include plus thirteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityCoursePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. The bottom
    // bar from slot 1 goes sixth, after the two players from slots 5 and 6, so reordering either
    // list breaks the casts.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (EmptyControlVideo) bindings[5]
        , (SampleControlVideo) bindings[6]
        , (ActivityCoursePlayerBottomBarBinding) bindings[1]
        , (ViewPager) bindings[7]
        , (TabLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]);
    // Registers bottomBar as a contained binding, so it is driven together with this one.
    setContainedBinding(bottomBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then attaches this binding to root
    // for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks this binding dirty and invalidates the bottom bar too, so both take part in the next
      // requested pass.
      mDirtyFlags = 0x2L;
    }
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the bottom bar keeps this binding reported as pending.
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** The layout declares no variables: none is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // After the flag is cleared, the bottom bar runs its own pending bindings inside this pass.
    executeBindingsOn(bottomBar);
  }
}
