/*
 * Builds a BottomBarBinding from a layout whose root holds only two included layouts. mapBindings
 * puts their bindings in slots 1 and 2, and the constructor passes them to the parent and links
 * both as contained bindings. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's own flag first and then both child bindings, so one call covers the whole tree.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public class RefreshListBinding2 extends BottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 means the includes are direct children of the root. Their bindings go to slots 1
        // and 2, giving a three-slot array.
        sIncludes.setIncludes(0,
                new String[]{"title_layout", "simple_refresh_list"},
                new int[]{1, 2},
                new int[]{R.layout.title_layout, R.layout.simple_refresh_list});
        // No view is found by id; slot 0 and the two includes are the only entries.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two bits reserved by the local-field count of 2 given to super.
            mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first source of pending work; the order only changes which checks
        // run, not the result.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (SimpleRefreshListBinding) bindings[2]
                , (TitleLayoutBinding) bindings[1]
        );
        // Makes this binding the container for bottomBar, so the child's rebind requests reach
        // this binding; emptyView is linked the same way below.
        this.setContainedBinding(this.bottomBar);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
