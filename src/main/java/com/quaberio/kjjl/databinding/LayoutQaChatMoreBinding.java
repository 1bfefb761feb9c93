/*
 * Binds layout_qa_chat_more: a LinearLayout root plus four LinearLayout children looked up by id.
 * The root is exposed twice, as the private rootView behind getRoot() and as the public llMore, so
 * both refer to one object. bind checks the four children in a fixed order and throws on the first
 * one missing. inflate only creates the tree and delegates to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutQaChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSendCourse;

  @NonNull
  public final LinearLayout llSendFile;

  @NonNull
  public final LinearLayout llSendMedia;

  @NonNull
  public final LinearLayout llSendPhoto;

  private LayoutQaChatMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llSendCourse, @NonNull LinearLayout llSendFile,
      @NonNull LinearLayout llSendMedia, @NonNull LinearLayout llSendPhoto) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llSendCourse = llSendCourse;
    this.llSendFile = llSendFile;
    this.llSendMedia = llSendMedia;
    this.llSendPhoto = llSendPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_qa_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaChatMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // llMore needs no lookup, so id is not set and it can never trigger the missing-view error.
      // A root that is not a LinearLayout fails here with ClassCastException instead.
      final LinearLayout llMore = (LinearLayout) rootView;

      // First of the four lookups; on failure id holds the id just searched, e.g.
      // R.id.ll_send_file if ll_send_course was found but ll_send_file was not.
      id = R.id.ll_send_course;
      LinearLayout llSendCourse = rootView.findViewById(id);
      if (llSendCourse == null) {
        break missingId;
      }

      id = R.id.ll_send_file;
      LinearLayout llSendFile = rootView.findViewById(id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.ll_send_media;
      LinearLayout llSendMedia = rootView.findViewById(id);
      if (llSendMedia == null) {
        break missingId;
      }

      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = rootView.findViewById(id);
      if (llSendPhoto == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and llMore return the same view.
      return new LayoutQaChatMoreBinding((LinearLayout) rootView, llMore, llSendCourse, llSendFile,
          llSendMedia, llSendPhoto);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
