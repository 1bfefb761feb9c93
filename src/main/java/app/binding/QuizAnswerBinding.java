/*
 * Binds a FrameLayout-rooted layout holding a ViewPager2, a plain View, a LinearLayout and five
 * Buttons, with no variables or includes. The constructor maps nine slots and hands the eight
 * child views to its base class in type order, not slot order. It then tags the root and
 * invalidates; executeBindings() only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvenia.zhongxinvideo.R;

public class QuizAnswerBinding extends QuizAnswerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 8 follow the listed ids in order. The slot 6 id comes from a different R class
      // than the rest and must still match a view in this layout for the slot to fill.
      sViewsWithIds.put(R.id.viewEmpty, 1);
      sViewsWithIds.put(R.id.vpPager, 2);
      sViewsWithIds.put(R.id.llBottom, 3);
      sViewsWithIds.put(R.id.btnAnswerCard, 4);
      sViewsWithIds.put(R.id.btnParse, 5);
      sViewsWithIds.put(com.th.kjjl.R.id.btnCommit, 6);
      sViewsWithIds.put(R.id.btnReport, 7);
      sViewsWithIds.put(R.id.btnRetry, 8);
    }
    public QuizAnswerBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: the root at 0 and the eight ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuizAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The Buttons are passed as slots 4, 6, 5, 7 and 8. Swapping two Button casts still compiles
      // but wires the wrong button.
      super(bindingComponent, root, 0
          , (Button) bindings[4]
          , (Button) bindings[6]
          , (Button) bindings[5]
          , (Button) bindings[7]
          , (Button) bindings[8]
          , (LinearLayout) bindings[3]
          , (View) bindings[1]
          , (ViewPager2) bindings[2]
          );
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      // Clears the flags under the lock shared with invalidateAll() and hasPendingBindings().
      synchronized(this) {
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
