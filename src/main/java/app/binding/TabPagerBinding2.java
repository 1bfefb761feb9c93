/*
 * Feeds TabPagerBinding a TabLayout, a ViewPager and the binding of one included layout.
 * mapBindings fills a four-slot array, with the include at slot 1 and the two id-mapped views at
 * slots 2 and 3. Only emptyView is linked as a contained binding, and every flag method passes its
 * call on to it after handling this binding's own bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;

import binding.TitleLayoutBinding;

public class TabPagerBinding2 extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits directly under the root, so its binding takes slot 1; the id-mapped
        // views follow at slots 2 and 3.
        sIncludes.setIncludes(0,
                new String[]{"title_layout"},
                new int[]{1},
                new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tabLayout, 2);
        sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.vpPager, 3);
    }
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one local field (see the super call below), so the invalidate-all bit is
            // bit 1, value 0x2.
            mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings after this binding's flag has been cleared.
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 2, 1, 3 matches the parent's parameters: tab layout, included binding,
        // pager.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[2]
                , (TitleLayoutBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links emptyView to this binding as its container; no other child is linked here.
        this.setContainedBinding(this.emptyView);
        setRootTag(root);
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
