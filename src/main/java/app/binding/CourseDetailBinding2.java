/*
 * Binds a layout of 28 id'd views and no variables under a LinearLayout root. The constructor
 * fills an array of views through mapBindings, passes them to its base class, tags the root, then
 * calls invalidateAll(), which sets one flag and asks for a rebind. executeBindings() later only
 * clears that flag, and hasPendingBindings() reports whether it is still set. All three read or
 * write mDirtyFlags under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;

public class CourseDetailBinding2 extends CourseDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering starts
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;
  
    public final LinearLayout rootLayout;
    /**
     * Only bit 0 is ever set. The initial -1 is replaced with 0x1 by the invalidateAll() call at
     * the end of the constructor.
     */
    public long mDirtyFlags = -1L;
  
    static {
      // The layout has no include tags, so no child bindings are created.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Ids come from two R classes; keys are ids, so two entries with the same id would leave
      // only the later slot.
      sViewsWithIds.put(com.th.kjjl.R.id.toolbar, 1);
      sViewsWithIds.put(R.id.app_bar, 2);
      sViewsWithIds.put(R.id.ivIcon, 3);
      sViewsWithIds.put(R.id.tvName, 4);
      sViewsWithIds.put(com.th.kjjl.R.id.tvDesc, 5);
      sViewsWithIds.put(R.id.tvPrice, 6);
      sViewsWithIds.put(R.id.tvOldPrice, 7);
      sViewsWithIds.put(R.id.tvLearnCount, 8);
      sViewsWithIds.put(R.id.llCoupon, 9);
      sViewsWithIds.put(R.id.rvCoupon, 10);
      sViewsWithIds.put(R.id.llCoursePoint, 11);
      sViewsWithIds.put(R.id.llCourseAdvantages, 12);
      sViewsWithIds.put(R.id.rvCourseAdvantages, 13);
      sViewsWithIds.put(R.id.llTeacher, 14);
      sViewsWithIds.put(R.id.rvCourseTeachers, 15);
      sViewsWithIds.put(R.id.llServiceAssurance, 16);
      sViewsWithIds.put(R.id.tvServiceAssurance, 17);
      sViewsWithIds.put(R.id.llValidate, 18);
      sViewsWithIds.put(R.id.tvValidate, 19);
      sViewsWithIds.put(R.id.tabLayout, 20);
      sViewsWithIds.put(R.id.nsView, 21);
      sViewsWithIds.put(R.id.vpPager, 22);
      sViewsWithIds.put(R.id.llService, 23);
      sViewsWithIds.put(R.id.llCollect, 24);
      sViewsWithIds.put(R.id.ivCollect, 25);
      sViewsWithIds.put(R.id.tvCollect, 26);
      sViewsWithIds.put(R.id.llBuy, 27);
      sViewsWithIds.put(R.id.adPlayer, 28);
    }
    public CourseDetailBinding2(DataBindingComponent bindingComponent, View root) {
      // 29 is the array size: slot 0 for the root and slots 1 to 28 for the ids above. A view that
      // is not found leaves its slot null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public CourseDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the local field count, since nothing observable is watched. Each cast must match
      // the view's class in the layout, or construction throws ClassCastException.
      super(bindingComponent, root, 0
          , (EmptyControlVideo) bindings[28]
          , (AppBarLayout) bindings[2]
          , (ImageView) bindings[25]
          , (ImageView) bindings[3]
          , (Button) bindings[27]
          , (LinearLayout) bindings[24]
          , (LinearLayout) bindings[9]
          , (LinearLayout) bindings[12]
          , (LinearLayout) bindings[11]
          , (LinearLayout) bindings[23]
          , (LinearLayout) bindings[16]
          , (LinearLayout) bindings[14]
          , (LinearLayout) bindings[18]
          , (NestedScrollView) bindings[21]
          , (RecyclerView) bindings[10]
          , (NoScrollRecyclerView) bindings[13]
          , (NoScrollRecyclerView) bindings[15]
          , (TabLayout) bindings[20]
          , (Toolbar) bindings[1]
          , (TextView) bindings[26]
          , (TextView) bindings[5]
          , (TextView) bindings[8]
          , (TextView) bindings[4]
          , (TextView) bindings[7]
          , (TextView) bindings[6]
          , (TextView) bindings[17]
          , (TextView) bindings[19]
          , (ViewPager) bindings[22]
          );
      // Slot 0 must be non-null because setTag is called on it; this clears the plain tag
      // mapBindings read, while setRootTag keeps the binding under its own keyed tag.
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // setRootTag(root) and invalidateAll() run last, so every field above is assigned before they
      // do.
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      // Sets bit 0 only; requestRebind() then schedules a pending-binding pass instead of running
      // executeBindings() now.
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      synchronized(this) {
          // Nothing is bound here, so clearing the flag is the whole pass.
          mDirtyFlags = 0L;
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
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
