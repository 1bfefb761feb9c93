/*
 * Binds the camp player layout onto CampPlayerBinding. mapBindings collects the root and eight
 * id-listed views into nine slots. The private constructor casts slots 1 to 8 to their widget
 * types, among them SampleControlVideo, ViewPager2 and TabLayout, and passes them to the
 * superclass. With no layout variables, the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import com.zx.zxjy.widget.SampleControlVideo;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_camp_player (tag "layout/fragment_camp_player_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCampPlayerBinding extends CampPlayerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id order here fixes the argument order in the super call, so countdownLayout in slot 1
    // is the first view passed.
    sViewsWithIds.put(R.id.countdownLayout, 1);
    sViewsWithIds.put(R.id.noVideoLayout, 2);
    sViewsWithIds.put(R.id.videoPlayer, 3);
    sViewsWithIds.put(R.id.courseNameText, 4);
    sViewsWithIds.put(R.id.teacherNameText, 5);
    sViewsWithIds.put(R.id.countdownText, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentCampPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCampPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast fails construction here, for example a videoPlayer
    // that is not a SampleControlVideo.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (SampleControlVideo) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[7]
        , (TabLayout) bindings[8]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first executeBindings.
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
      // There is nothing to push to the views, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
