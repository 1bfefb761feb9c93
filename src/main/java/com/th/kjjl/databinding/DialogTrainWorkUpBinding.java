/*
 * Binds dialog_train_work_up, a LinearLayout containing a list, a cancel icon, a submit label and
 * an editable text field. inflate creates the view tree and ends in bind. bind locates the four
 * children, in the order list, cancel, submit, text field, and either stores them in a new binding
 * or throws naming the first absent one. The fields are public and final, so callers reach the
 * views directly without further lookups.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.dialog_train_work_up. Every child view is required, so a layout lacking one fails in bind.
 */
public final class DialogTrainWorkUpBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. When the dialog is shown, this is the view that goes into
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as EditText, so the view with id etContent must be an EditText or subclass;
   * findChildViewById returns it with that type at the assignment in bind.
   */
  @NonNull
  public final EditText etContent;

  private DialogTrainWorkUpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView ivCancel,
      @NonNull TextView tvSubmit,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivCancel = ivCancel;
    this.tvSubmit = tvSubmit;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainWorkUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainWorkUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here. It only shapes layout params, and attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_train_work_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainWorkUpBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Failure stops at the first absent view. A layout lacking both ivCancel and etContent reports
    // ivCancel only.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is cast, not checked, so it must be a LinearLayout for this to succeed.
      return new DialogTrainWorkUpBinding((LinearLayout) rootView,
          recyclerView,
          ivCancel,
          tvSubmit,
          etContent);
    }
    // Looks up the resource name for id, giving a message such as one ending in id/tvSubmit when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
