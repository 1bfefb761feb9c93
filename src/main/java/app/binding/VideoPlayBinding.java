/*
 * Builds a PlayerPageBinding for a video page. mapBindings fills a 21-slot array with the root,
 * one included layout at slot 1 and nineteen views found by id, and the second constructor casts
 * them into the parent's twenty parameters. toolbar is linked as a contained binding, and the flag
 * methods carry each invalidate, execute and pending check down to it. Nothing else is bound, so
 * those methods make up all of this binding's runtime behaviour.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.zx.zxjy.widget.SampleControlVideo;

public class VideoPlayBinding extends PlayerPageBinding {

    /**
     * The size is 21: the root in slot 0, the include in slot 1, and the ids in slots 2 to 20.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include is a direct child of the root (index 0) and takes slot 1.
        sIncludes.setIncludes(0,
                new String[]{"view_bottom_action"},
                new int[]{1},
                new int[]{R.layout.view_bottom_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.ivNoClasses, 4);
        sViewsWithIds.put(R.id.tvNoPermission, 5);
        sViewsWithIds.put(R.id.tvUploadingVideo, 6);
        sViewsWithIds.put(R.id.viewNoLogin, 7);
        sViewsWithIds.put(R.id.tvLoginHit, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.llGoingToLive, 10);
        sViewsWithIds.put(R.id.tvGoingToLiveChapter, 11);
        sViewsWithIds.put(R.id.tvGoingToLiveTime, 12);
        sViewsWithIds.put(R.id.tvGoingToLiveTeacher, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.flAd, 15);
        sViewsWithIds.put(R.id.ivAd, 16);
        sViewsWithIds.put(R.id.ivAdClose, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.vpPager, 19);
        sViewsWithIds.put(R.id.tvImState, 20);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public VideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one local field, so the invalidate-all bit is 0x2, leaving bit 0 clear.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the scheduled rebind also covers its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // The child binding runs after this binding's own flag is cleared; with no expressions of
        // its own, that is all executeBindings does.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Views of the same type
        // (three ImageViews, seven TextViews, three LinearLayouts, two FrameLayouts) are matched
        // by position alone, so a slot mix-up still compiles and binds the wrong view.
        super(bindingComponent, root, 1
                , (LinearGroupBinding) bindings[1]
                , (Button) bindings[9]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (SampleControlVideo) bindings[3]
                , (TabLayout) bindings[18]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ViewPager) bindings[19]
        );
        // Linked before the root is read, so rebind requests from the child, including those
        // raised by invalidateAll below, are routed through this binding.
        this.setContainedBinding(this.toolbar);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The first invalidate marks this binding and the child dirty and schedules the initial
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
