/*
 * Gives a home screen direct access to thirty-six views found by id: a title bar, a
 * pull-to-refresh container, two banners, tab layouts paired with pagers, several recycler views,
 * custom area views and the section containers around them. No data variables are bound, so the
 * class only maps and casts views and tracks a dirty flag. The view-taking constructor has
 * mapBindings fill a thirty-seven-slot array. The array constructor hands the casts to the
 * superclass, tags the root and requests the first rebind. Each later invalidateAll sets the flag
 * and schedules a rebind; executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class HomeFragmentBinding extends BaseHomeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 36 in the order listed. Adding a view means giving it slot 37 and
    // raising the mapBindings size from 37 to 38.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.th.kjjl.R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.ivLeft, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
    sViewsWithIds.put(R.id.pull_to_refresh, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.llCourseRang, 7);
    sViewsWithIds.put(R.id.llCourse, 8);
    sViewsWithIds.put(R.id.llExercise, 9);
    sViewsWithIds.put(R.id.llqa, 10);
    sViewsWithIds.put(R.id.llNews, 11);
    sViewsWithIds.put(R.id.bannerNews, 12);
    sViewsWithIds.put(R.id.mAdAreaView, 13);
    sViewsWithIds.put(R.id.mNearLiveListView, 14);
    sViewsWithIds.put(R.id.mNewUserAreaView, 15);
    sViewsWithIds.put(R.id.llCourseView, 16);
    sViewsWithIds.put(R.id.courseTabLayout, 17);
    sViewsWithIds.put(R.id.coursePager, 18);
    sViewsWithIds.put(R.id.llMoreCourse, 19);
    sViewsWithIds.put(R.id.llExerciseView, 20);
    sViewsWithIds.put(R.id.exerciseTabLayout, 21);
    sViewsWithIds.put(R.id.exercisePager, 22);
    sViewsWithIds.put(R.id.llFreeCourse, 23);
    sViewsWithIds.put(R.id.tvMoreFreeCourse, 24);
    sViewsWithIds.put(R.id.rvFreeVideoCourse, 25);
    sViewsWithIds.put(R.id.llHotComboCourse, 26);
    sViewsWithIds.put(R.id.rvHotComboCourse, 27);
    sViewsWithIds.put(R.id.rvList, 28);
    sViewsWithIds.put(R.id.llVideo, 29);
    sViewsWithIds.put(R.id.tabVideo, 30);
    sViewsWithIds.put(R.id.vpVideo, 31);
    sViewsWithIds.put(R.id.tvNews, 32);
    sViewsWithIds.put(R.id.llNewsList, 33);
    sViewsWithIds.put(R.id.newsTabLayout, 34);
    sViewsWithIds.put(R.id.newsPager, 35);
    sViewsWithIds.put(R.id.llMoreNews, 36);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The size 37 is the 36 mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only resets mDirtyFlags because no view values are
    // computed.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is pending; only executeBindings sets it back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is fixed by the superclass constructor, not by slot number. Slot 6 (banner)
    // and slot 12 (bannerNews) come first, then the course pager at 18 and its tab layout at 17.
    // Each cast must match the real view type at that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[6]
        , (com.youth.banner.Banner) bindings[12]
        , (com.zx.zxjy.widget.WrapContentViewPager) bindings[18]
        , (com.google.android.material.tabs.TabLayout) bindings[17]
        , (com.zx.zxjy.widget.WrapContentViewPager) bindings[22]
        , (com.google.android.material.tabs.TabLayout) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[10]
        , (com.th.kjjl.ui.main.views.AdAreaView) bindings[13]
        , (com.th.kjjl.ui.main.views.NearLiveListView) bindings[14]
        , (com.th.kjjl.ui.main.views.NewUserAreaView) bindings[15]
        , (com.zx.zxjy.widget.WrapContentViewPager) bindings[35]
        , (com.google.android.material.tabs.TabLayout) bindings[34]
        , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (com.google.android.material.tabs.TabLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[3]
        , (com.zx.zxjy.widget.WrapContentViewPager) bindings[31]
        );
    // Slot 0, which sViewsWithIds leaves out, holds the root view itself.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called only after every field is set, so the first scheduled rebind sees a complete binding.
    invalidateAll();
  }

    /** The layout declares no variables: none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** No observable field is bound, so no change needs a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
