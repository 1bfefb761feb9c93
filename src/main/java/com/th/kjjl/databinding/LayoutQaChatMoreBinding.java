/*
 * Binds the layout_qa_chat_more layout: the root LinearLayout, exposed both as the root and as
 * llMore, plus four required child LinearLayouts for course, file, media and photo. bind checks
 * the four ids in that order and builds the binding only when all are found; otherwise it throws
 * with the name of the first id that failed.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutQaChatMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and llMore are interchangeable.
   */
  public final LinearLayout llMore;

  public final LinearLayout llSendCourse;

  public final LinearLayout llSendFile;

  public final LinearLayout llSendMedia;

  public final LinearLayout llSendPhoto;

  private LayoutQaChatMoreBinding(LinearLayout rootView, LinearLayout llMore,
      LinearLayout llSendCourse, LinearLayout llSendFile,
      LinearLayout llSendMedia, LinearLayout llSendPhoto) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llSendCourse = llSendCourse;
    this.llSendFile = llSendFile;
    this.llSendMedia = llSendMedia;
    this.llSendPhoto = llSendPhoto;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutQaChatMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added here only when asked, so passing a parent with
   * attachToParent false gives the root layout params from that parent while leaving the parent
   * unchanged.
   */
  public static LayoutQaChatMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qa_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutQaChatMoreBinding bind(View rootView) {
    LinearLayout llMore = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_send_course;
      LinearLayout llSendCourse = ViewBindings.findChildViewById(rootView, id);
      if (llSendCourse == null) {
        break missingId;
      }

      id = R.id.ll_send_file;
      LinearLayout llSendFile = ViewBindings.findChildViewById(rootView, id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.ll_send_media;
      LinearLayout llSendMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSendMedia == null) {
        break missingId;
      }

      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhoto == null) {
        break missingId;
      }

      return new LayoutQaChatMoreBinding((LinearLayout) rootView, llMore, llSendCourse, llSendFile,
          llSendMedia, llSendPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // ending in id/ll_send_media when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
