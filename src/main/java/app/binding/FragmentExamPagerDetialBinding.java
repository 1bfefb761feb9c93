/*
 * Builds the binding for the exam question page and passes sixteen views to the
 * ExamPagerDetailBinding constructor. These are text views, a list, a favorite icon, an answer
 * field, buttons and two containers. The static id table assigns each view a slot from 1 to 16.
 * mapBindings fills an array of 17 with the root in slot 0, and the private constructor casts the
 * slots in order. The layout declares no variables, so the dirty flag only tracks whether the one
 * pending pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_exam_pager_detial (tag "layout/fragment_exam_pager_detial_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentExamPagerDetialBinding extends ExamPagerDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run 1 to 16 without gaps. A new id needs the next free slot, a larger array
    // size in the public constructor and a matching cast in the private one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTypeName, 1);
    sViewsWithIds.put(R.id.tvIndex, 2);
    sViewsWithIds.put(R.id.tvSubject, 3);
    sViewsWithIds.put(R.id.tvSubSubject, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.tvRightAnswer, 6);
    sViewsWithIds.put(R.id.tvAnalysis, 7);
    sViewsWithIds.put(R.id.ivFavorite, 8);
    sViewsWithIds.put(R.id.tvCountdown, 9);
    sViewsWithIds.put(R.id.etAnswer, 10);
    sViewsWithIds.put(R.id.tvMyAnswer, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
    sViewsWithIds.put(R.id.layoutAnalysis, 13);
    sViewsWithIds.put(R.id.btnAnalysis, 14);
    sViewsWithIds.put(R.id.btnAnswerCard, 15);
    sViewsWithIds.put(R.id.layoutFavorite, 16);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentExamPagerDetialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root's slot 0 plus the sixteen ids. The array is built once here and is not kept
    // after the private constructor returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentExamPagerDetialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order, so slot 12 (btnSubmit) must stay a Button and slot 13
    // (layoutAnalysis) a LinearLayout. If a slot's view has another type, the cast throws
    // ClassCastException here during construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (EditText) bindings[10]
        , (TextView) bindings[11]
        , (Button) bindings[12]
        , (LinearLayout) bindings[13]
        , (Button) bindings[14]
        , (Button) bindings[15]
        , (LinearLayout) bindings[16]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared once the array is built. setRootTag then attaches this
    // binding to the root view so the same instance can be found from it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The initial invalidation schedules one pass of executeBindings, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flags under the lock pairs with the locked read in hasPendingBindings and the
      // locked reset in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings pass, since the flags start at -1
      // and then hold 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /** The layout declares no variables: none is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no data bound, a pass only zeroes the flags.
      mDirtyFlags = 0;
    }
  }
}
