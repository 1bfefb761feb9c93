/*
 * Connects the inflated views of R.layout.fragment_tab_home2 to the fields of
 * FragmentTabHome2Binding. mapBindings fills a 36-entry array from the id table, with the root in
 * slot 0. The private constructor casts slots 1 to 35 in parameter order, tags the root and marks
 * the binding dirty. With no includes, variables or observed fields, a bind does nothing beyond
 * clearing mDirtyFlags, and hasPendingBindings looks at those flags alone.
 */
package app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_tab_home2 (tag "layout/fragment_tab_home2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentTabHome2BindingImpl extends FragmentTabHome2Binding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags, so mapBindings gets no include table and every view after
    // the root comes by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 35 in table order. For example, R.id.rvCombo is slot 19, cast to
    // RecyclerView and passed as the nineteenth view argument.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.tvSubjectName, 2);
    sViewsWithIds.put(R.id.btnSubject, 3);
    sViewsWithIds.put(R.id.btnChat, 4);
    sViewsWithIds.put(R.id.bannerAd, 5);
    sViewsWithIds.put(R.id.bannerExam, 6);
    sViewsWithIds.put(R.id.btnCourseAll, 7);
    sViewsWithIds.put(R.id.btnCourseOnSale, 8);
    sViewsWithIds.put(R.id.btnCourseLive, 9);
    sViewsWithIds.put(R.id.btnMainTab, 10);
    sViewsWithIds.put(R.id.btnNews, 11);
    sViewsWithIds.put(R.id.btnCourseLiveList, 12);
    sViewsWithIds.put(R.id.btnCourseList, 13);
    sViewsWithIds.put(R.id.btnNewsList, 14);
    sViewsWithIds.put(R.id.rvLive, 15);
    sViewsWithIds.put(R.id.rvBanner, 16);
    sViewsWithIds.put(R.id.btnExamCourses, 17);
    sViewsWithIds.put(R.id.bannerShortVideo, 18);
    sViewsWithIds.put(R.id.rvCombo, 19);
    sViewsWithIds.put(R.id.tvNewsTitle, 20);
    sViewsWithIds.put(R.id.llNews, 21);
    sViewsWithIds.put(R.id.llShortVideoCategory, 22);
    sViewsWithIds.put(R.id.vpShortVideo, 23);
    sViewsWithIds.put(R.id.tabShortVideo, 24);
    sViewsWithIds.put(R.id.llShortVideo, 25);
    sViewsWithIds.put(R.id.llLive, 26);
    sViewsWithIds.put(R.id.llCombo, 27);
    sViewsWithIds.put(R.id.vpNews, 28);
    sViewsWithIds.put(R.id.tabNews, 29);
    sViewsWithIds.put(R.id.llCourseCategory, 30);
    sViewsWithIds.put(R.id.vpCourseCategory, 31);
    sViewsWithIds.put(R.id.tabCourseCategory, 32);
    sViewsWithIds.put(R.id.llSubject, 33);
    sViewsWithIds.put(R.id.vpSubject, 34);
    sViewsWithIds.put(R.id.tabSubject, 35);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 is nonzero, so the binding reads as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public FragmentTabHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 must be one more than the highest slot in sViewsWithIds, with slot 0 kept for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private FragmentTabHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0: this binding tracks no observable local fields. The casts then follow the parent
    // constructor's order, slot by slot.
    super(bindingComponent, root, 0
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (Button) bindings[13]
        , (Button) bindings[14]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[16]
        , (Button) bindings[17]
        , (ViewPager) bindings[18]
        , (RecyclerView) bindings[19]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (ViewPager) bindings[23]
        , (TabLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        , (RecyclerView) bindings[28]
        , (TabLayout) bindings[29]
        , (LinearLayout) bindings[30]
        , (RecyclerView) bindings[31]
        , (TabLayout) bindings[32]
        , (LinearLayout) bindings[33]
        , (RecyclerView) bindings[34]
        , (TabLayout) bindings[35]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout tag mapBindings used to find the root. setRootTag then stores this binding
    // on the root view so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // With no contained binding to link, the constructor ends by scheduling the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind. There is no included binding to invalidate
      // before requestRebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags count, since it contains no other binding.
      if (mDirtyFlags != 0) {
        return true;
      }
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
      // Clearing the flags is the whole bind: no view takes a value from this binding.
      mDirtyFlags = 0;
    }
  }
}
