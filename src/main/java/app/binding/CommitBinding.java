/*
 * Maps an inflated layout onto the view fields declared by CourseActionBinding. mapBindings walks
 * the view tree into a five-slot array, and the second constructor casts each slot into the parent
 * constructor; two included layouts become child bindings that are linked back to this one as
 * their container. The layout has no expressions, so invalidateAll, executeBindings and
 * hasPendingBindings only keep a dirty flag and pass the same calls on to both child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public class CommitBinding extends CourseActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside the view in slot 1 (mContent), and their bindings land in slots
        // 2 and 3. With the button in slot 4, the array needs five entries, matching the size
        // given to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(1,
                new String[]{"title_layout", "simple_refresh_list"},
                new int[]{2, 3},
                new int[]{com.th.kjjl.R.layout.title_layout, com.th.kjjl.R.layout.simple_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCommit, 4);
    }
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final LinearLayout mContent;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public CommitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 shifted left by the local-field count of 2 given to super, so bits 0 and 1
            // stay clear.
            mDirtyFlags = 0x4L;
        }
        // The child bindings are invalidated too, so the scheduled rebind also covers the included
        // layouts.
        emptyView.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared first; nothing of this binding's own is bound, so the only work
            // left is running each child's pending bindings.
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public CommitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (SimpleRefreshListBinding) bindings[3]
                , (TitleLayoutBinding) bindings[2]
        );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are routed through this one; emptyView gets the same link below.
        this.setContainedBinding(this.bottomBar);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (LinearLayout) bindings[1];
        this.mContent.setTag(null);
        this.setContainedBinding(this.emptyView);
        // Stores this binding on the root view so it can be looked up from that view later.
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
