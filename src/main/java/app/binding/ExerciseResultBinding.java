/*
 * Binds a RelativeLayout root that contains two included layouts, title_layout and
 * simple_refresh_list, plus nine id'd views, and declares no variables. The constructor maps
 * twelve slots, attaches both child bindings, tags the root and invalidates. invalidateAll(),
 * executeBindings() and hasPendingBindings() each handle this binding's own flag first and then
 * both children, title before list, so a rebind here also rebinds the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

import com.th.kjjl.R;

public class ExerciseResultBinding extends ExerciseResultBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      // 12 slots: the root at 0, the two includes at 1 and 2, and ids at 3 to 11. The first
      // argument 0 places both includes directly inside the root view.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(0, new String[] {"title_layout", "simple_refresh_list"},
          new int[] {1, 2},
          new int[] {R.layout.title_layout,
            R.layout.simple_refresh_list});
      sViewsWithIds = new SparseIntArray();
      // The view ids and the include layouts come from two R classes; each id must match a view in
      // this layout, or its slot stays null.
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.llStatistics, 3);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvRightNum, 4);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvAllNum, 5);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvErrNum, 6);
      sViewsWithIds.put(R.id.line, 7);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.llBottom, 8);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvAllParser, 9);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvErrorParser, 10);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvDoAgain, 11);
    }
    public ExerciseResultBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ExerciseResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 2, one for each include. invalidateAll() sets bit 2 (0x4), just
      // above those two slots; the one-include bindings here pass 1 and use 0x2.
      super(bindingComponent, root, 2
          , (SimpleRefreshListBinding) bindings[2]
          , (View) bindings[7]
          , (LinearLayout) bindings[8]
          , (LinearLayout) bindings[3]
          , (TitleLayoutBinding) bindings[1]
          , (TextView) bindings[5]
          , (TextView) bindings[9]
          , (TextView) bindings[11]
          , (TextView) bindings[6]
          , (TextView) bindings[10]
          , (TextView) bindings[4]
          );
      // Each included binding is passed to setContainedBinding(...) once, before setRootTag(root)
      // and invalidateAll() run.
      setContainedBinding(refreshList);
      // The root sits at slot 0, and the plain tag that mapBindings read on it is cleared.
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setContainedBinding(titleLayout);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Sets bit 2 only. The children keep their own flags, so each one is invalidated
          // separately below.
          mDirtyFlags = 0x4L;
      }
      // Both children are invalidated before requestRebind() is called on this binding.
      titleLayout.invalidateAll();
      refreshList.invalidateAll();
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      // Own flags are cleared first, then each child goes through executeBindingsOn(...).
      ViewDataBinding.executeBindingsOn(titleLayout);
      ViewDataBinding.executeBindingsOn(refreshList);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Children are checked only when this binding's own flag is clear, and the title binding is
      // asked before the list.
      if (titleLayout.hasPendingBindings()) {
          return true;
      }
      if (refreshList.hasPendingBindings()) {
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
