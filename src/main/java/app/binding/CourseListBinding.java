/*
 * Gives RefreshListBinding its six views from a list layout. mapBindings fills a seven-slot array
 * using the id table, and the second constructor casts the slots into the parent constructor in
 * the parent's parameter order. With nothing to bind, the dirty flag only records that a rebind
 * was requested and is cleared when the rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvenia.zhongxinvideo.R;

public class CourseListBinding extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choose_layout, 1);
        sViewsWithIds.put(R.id.tvCategory, 2);
        sViewsWithIds.put(R.id.tvTeacher, 3);
        sViewsWithIds.put(R.id.total_num, 4);
        sViewsWithIds.put(com.th.kjjl.R.id.srLayout, 5);
        sViewsWithIds.put(R.id.rvList, 6);
    }
    @NonNull
    public final LinearLayout mRoot;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's: slot 1 first, then slots 6, 5, 4, 2 and 3. The three TextView
        // arguments are told apart only by position, so swapping two of them would still compile
        // but would bind the wrong views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for the first bind; hasPendingBindings then reports true until
        // executeBindings runs.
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
