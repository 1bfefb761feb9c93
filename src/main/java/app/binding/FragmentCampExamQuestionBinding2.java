/*
 * Builds the binding for the exam question layout in two steps: the public constructor has
 * mapBindings collect the root and the fourteen id-listed views into a 15-slot array, and the
 * private constructor casts each slot into the superclass using that same numbering. The layout
 * has no variables, so rebinding only moves mDirtyFlags. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_camp_exam_question (tag "layout/fragment_camp_exam_question_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCampExamQuestionBinding2 extends FragmentCampExamQuestionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so ids start at 1. Adding a view means giving it the next slot
    // here, raising the slot count passed to mapBindings, and adding a matching cast below.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.tvTypeName, 3);
    sViewsWithIds.put(R.id.tvIndex, 4);
    sViewsWithIds.put(R.id.tvSubject, 5);
    sViewsWithIds.put(R.id.tvMyAnswer, 6);
    sViewsWithIds.put(R.id.tvSubQuestion, 7);
    sViewsWithIds.put(R.id.tvExpand, 8);
    sViewsWithIds.put(R.id.etAnswer, 9);
    sViewsWithIds.put(R.id.layoutAnswer, 10);
    sViewsWithIds.put(R.id.layoutAnalysis, 11);
    sViewsWithIds.put(R.id.tvCorrectAnswer, 12);
    sViewsWithIds.put(R.id.tvUserAnswer, 13);
    sViewsWithIds.put(R.id.tvAnalysis, 14);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so a pending binding is reported even before invalidateAll narrows
   * the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentCampExamQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentCampExamQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException here if the view behind that id has another type in the
    // XML. An id missing from the layout leaves its slot null, and null is passed on.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (EditText) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
      // Only clears the flag, since there are no expressions and so no view is touched.
      mDirtyFlags = 0;
    }
  }
}
