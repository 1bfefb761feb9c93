/*
 * Builds the binding for the live course intro layout and fills its eight text views from two data
 * objects. The course object sets the title, price, live time, lesson count and teacher name, and
 * the lesson object sets the status and teacher name. Each setter stores its object, sets its own
 * dirty bit and schedules a rebind. executeBindings then reads and clears the bits under the lock
 * and updates only the views whose data changed. Bit 0x1 means all is dirty, 0x2 the course and
 * 0x4 the lesson.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;


/**
 * Maps the views of R.layout.fragment_live_intro (tag "layout/fragment_live_intro_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentLiveIntroBinding extends LiveInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 fix the order in which the eight TextViews are passed to the LiveInfoBinding
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.nameText, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.statusText, 5);
    sViewsWithIds.put(R.id.priceText, 6);
    sViewsWithIds.put(R.id.tvIntro, 7);
    sViewsWithIds.put(R.id.tvTeacherIntro, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentLiveIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root in slot 0 plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLiveIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All eight slots are TextViews, so swapping two ids in the table would silently bind text
    // into the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is covered by both masks in executeBindings, so a full invalidation refreshes both the
      // course and the lesson views.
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

  /** The layout's variables (liveInfo, liveVideoInfo) are set through their setters. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLiveInfo(@Nullable LiveInfo liveInfo) {
    // The object is stored before its bit is set. The views are not updated until the scheduled
    // executeBindings reads it.
    this.mLiveInfo = liveInfo;
    synchronized (this) {
      // 0x2 marks the course as changed, and the masks 0x3 and 0x7 in executeBindings both include
      // it.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLiveVideoInfo(@Nullable LiveVideoInfo liveVideoInfo) {
    this.mLiveVideoInfo = liveVideoInfo;
    synchronized (this) {
      // 0x4 is covered only by mask 0x7, so a lesson change alone leaves the course views
      // untouched.
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The course: its name, price, live time and lesson count; the lesson (once one is chosen): its
   * name and teacher.
   */
  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a setter running during this pass sets a
    // fresh bit that schedules the next pass.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveInfo liveInfo = mLiveInfo;
    LiveVideoInfo liveVideoInfo = mLiveVideoInfo;
    // Runs on a full invalidation or a course change. For example, dirtyFlags 0x4 gives 0x4 & 0x3
    // = 0, and this block is skipped. A null course leaves these views as they were.
    if ((dirtyFlags & 0x3L) != 0 && liveInfo != null) {
      titleText.setText(liveInfo.getName());
      priceText.setText(liveInfo.getPriceStr());
      timeText.setText(liveInfo.getLiveTimeStr());
      // The lesson count fills the %d in the format pattern, using the default locale.
      countText.setText(String.format("共%d节", liveInfo.getVideoNum()));
      nameText.setText(liveInfo.getTeacherName());
    }
    // Mask 0x7 matches any bit, so a course-only change (0x2) also runs this block. Because it
    // runs after the course block, the lesson's teacher name overwrites the course's in nameText
    // whenever the lesson is non-null.
    if ((dirtyFlags & 0x7L) != 0 && liveVideoInfo != null) {
      statusText.setText(liveVideoInfo.getName());
      // This call comes second, so nameText shows the lesson's teacher over the course's teacher.
      nameText.setText(liveVideoInfo.getTeacherName());
    }
  }
}
