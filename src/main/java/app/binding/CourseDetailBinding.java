/*
 * Hands 28 views of a detail layout to the typed fields of VideoDetailBinding. Each id in the
 * static table names an array slot, mapBindings fills the 29-entry array from the inflated tree,
 * and the second constructor casts every slot to the type the parent expects. There are no
 * variables, observables or includes, so the binding methods only track a single dirty bit and
 * schedule or clear a rebind. The view fields are set once, at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;

public class CourseDetailBinding extends VideoDetailBinding {

    /**
     * Null because no layout is included; every view comes either from the id table below or from
     * the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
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
        sViewsWithIds.put(com.th.kjjl.R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.vpPager, 22);
        sViewsWithIds.put(R.id.llService, 23);
        sViewsWithIds.put(R.id.llCollect, 24);
        sViewsWithIds.put(R.id.ivCollect, 25);
        sViewsWithIds.put(R.id.tvCollect, 26);
        sViewsWithIds.put(R.id.llBuy, 27);
        sViewsWithIds.put(R.id.adPlayer, 28);
    }
    @NonNull
    public final FrameLayout mRoot;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to bit 0.
     */
    public long mDirtyFlags = -1L;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields (super gets 0), the invalidate-all bit is bit 0, value 0x1.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 28 (cast
        // to EmptyControlVideo) goes first and slot 22 goes last. Each cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        super(bindingComponent, root, 0
                , (EmptyControlVideo) bindings[28]
                , (AppBarLayout) bindings[1]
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
                , (RecyclerView) bindings[10]
                , (NoScrollRecyclerView) bindings[13]
                , (NoScrollRecyclerView) bindings[15]
                , (TabLayout) bindings[21]
                , (Toolbar) bindings[20]
                , (CollapsingToolbarLayout) bindings[2]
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
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, leaving getTag() null.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The initial invalidate makes hasPendingBindings true and schedules the first binding
        // pass.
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
