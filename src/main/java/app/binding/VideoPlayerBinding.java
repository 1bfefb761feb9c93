/*
 * Binds a ConstraintLayout root with one included layout, view_bottom_action, typed as
 * LinearGroupBinding. It also holds fourteen id'd views, among them a SampleControlVideo, a
 * TabLayout and a ViewPager, and the layout declares no variables. The constructor maps sixteen
 * slots, attaches the include, tags the root and invalidates. Afterwards each invalidation,
 * binding pass and pending check handles this binding's own flag and then the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.zx.zxjy.widget.SampleControlVideo;

public class VideoPlayerBinding extends VideoPlayerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      // 16 slots: the root at 0, the include at 1, and ids at 2 to 15. The include sits directly
      // under slot 0.
      sIncludes = new ViewDataBinding.IncludedLayouts(16);
      sIncludes.setIncludes(0, new String[] {"view_bottom_action"},
          new int[] {1},
          new int[] {R.layout.view_bottom_action});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.topView, 2);
      sViewsWithIds.put(R.id.player, 3);
      sViewsWithIds.put(R.id.tvNoPermission, 4);
      sViewsWithIds.put(R.id.tvUploadingVideo, 5);
      sViewsWithIds.put(R.id.viewNoLogin, 6);
      sViewsWithIds.put(R.id.tvLoginHit, 7);
      sViewsWithIds.put(R.id.btnLogin, 8);
      sViewsWithIds.put(R.id.llGoingToLive, 9);
      sViewsWithIds.put(R.id.tvGoingToLiveChapter, 10);
      sViewsWithIds.put(R.id.tvGoingToLiveTime, 11);
      sViewsWithIds.put(R.id.tvGoingToLiveTeacher, 12);
      sViewsWithIds.put(R.id.llContent, 13);
      sViewsWithIds.put(R.id.tabLayout, 14);
      sViewsWithIds.put(R.id.vpPager, 15);
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
      // 16 is one past the highest slot, 15, so every index above has room in the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 1, for the include, and invalidateAll() sets 0x2, one bit above
      // it. Arguments follow the base parameter order, not slot order: the player is slot 3 and
      // the pager slot 15.
      super(bindingComponent, root, 1
          , (LinearGroupBinding) bindings[1]
          , (Button) bindings[8]
          , (LinearLayout) bindings[13]
          , (LinearLayout) bindings[9]
          , (SampleControlVideo) bindings[3]
          , (TabLayout) bindings[14]
          , (FrameLayout) bindings[2]
          , (TextView) bindings[10]
          , (TextView) bindings[12]
          , (TextView) bindings[11]
          , (TextView) bindings[7]
          , (TextView) bindings[4]
          , (TextView) bindings[5]
          , (LinearLayout) bindings[6]
          , (ViewPager) bindings[15]
          );
      // bottomAction goes through setContainedBinding(...) before the root is assigned and before
      // invalidateAll() runs.
      setContainedBinding(bottomAction);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the plain tag mapBindings read on the root; setRootTag then keeps this binding
      // under its own keyed tag.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      // The included binding is invalidated before requestRebind() is called on this one.
      bottomAction.invalidateAll();
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      synchronized(this) {
          // Nothing of its own is bound, so clearing the flag is all the work done here.
          mDirtyFlags = 0L;
      }
      // Own flags are cleared before the child is passed to executeBindingsOn(...).
      ViewDataBinding.executeBindingsOn(bottomAction);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The included binding is asked only when this binding's own flag is already clear.
      if (bottomAction.hasPendingBindings()) {
          return true;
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
