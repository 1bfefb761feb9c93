/*
 * Binds FragmentVideoNote's note list and note button from the inflated layout, and routes
 * debounced clicks on the button to the fragment's OnClick. unbind nulls both fields and detaches
 * the listener. Each lookup throws when its id is missing or the view has another type.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FragmentVideoNote_ViewBinding implements Unbinder {
  public FragmentVideoNote target;

  /**
   * The button is kept here so unbind can remove its listener after the fragment's field has been
   * cleared.
   */
  public View viewBtNotes;

  public FragmentVideoNote_ViewBinding(final FragmentVideoNote target, View source) {
    this.target = target;

    View view;
    target.note_list = Utils.findRequiredViewAsType(source, 2131297236, "field 'note_list'", RecyclerView.class);
    // The button is looked up once and then both cast into its field and given a listener, so the
    // OnClick identity check against bt_notes matches.
    view = Utils.findRequiredView(source, 2131296440, "field 'bt_notes' and method 'OnClick'");
    target.bt_notes = Utils.castView(view, 2131296440, "field 'bt_notes'", QMUIRadiusImageView.class);
    viewBtNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVideoNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note_list = null;
    target.bt_notes = null;

    // The listener is removed through the binding's own reference, because target.bt_notes is
    // already null at this point.
    viewBtNotes.setOnClickListener(null);
    viewBtNotes = null;
  }
}
