/*
 * Passes eight views of a practice item layout, including a SampleControlVideo player, to
 * VideoActionBinding. The ids map to slots 1 to 8 of a nine-entry array that mapBindings fills.
 * The dirty-flag methods keep one bit that invalidateAll sets and executeBindings clears, because
 * the layout binds no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.widget.SampleControlVideo;

public class PracticeItemBinding extends VideoActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
        sViewsWithIds.put(R.id.btnGrasp, 4);
        sViewsWithIds.put(R.id.btnRepet, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.llVideo, 7);
        sViewsWithIds.put(R.id.player, 8);
    }
    @NonNull
    public final RelativeLayout mRoot;

    /**
     * All bits are set, so pending work shows until the constructor resets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PracticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    public PracticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order: the buttons from slots 4 and 5 come first, then
        // slots 7, 8, 6 and 2, then 3 and 1. The three LinearLayouts (slots 7, 3, 1) and the two
        // TextViews are told apart by position alone.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (LinearLayout) bindings[7]
                , (SampleControlVideo) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRoot.setTag(null);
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
