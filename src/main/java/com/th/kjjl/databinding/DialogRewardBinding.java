/*
 * Maps the dialog_reward layout to nine typed child fields under a LinearLayout root. These are an
 * EditText, a close ImageView, llTeacher and mRecyclerViewTeacher, four RewardMoneyView instances
 * with suffixes 5, 10, 15 and 20, and a TextView. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind resolves every child by id in a fixed order and throws
 * a NullPointerException naming the first one absent. Otherwise it constructs the binding, so all
 * fields are non-null for the life of the object.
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

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.RewardMoneyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RecyclerView mRecyclerViewTeacher;

  /**
   * The four RewardMoneyView fields are separate views with distinct ids. bind looks them up in
   * the order 10, 15, 20, 5.
   */
  @NonNull
  public final RewardMoneyView mRewardMoneyView10;

  @NonNull
  public final RewardMoneyView mRewardMoneyView15;

  @NonNull
  public final RewardMoneyView mRewardMoneyView20;

  @NonNull
  public final RewardMoneyView mRewardMoneyView5;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTeacher,
      @NonNull RecyclerView mRecyclerViewTeacher, @NonNull RewardMoneyView mRewardMoneyView10,
      @NonNull RewardMoneyView mRewardMoneyView15, @NonNull RewardMoneyView mRewardMoneyView20,
      @NonNull RewardMoneyView mRewardMoneyView5, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.llTeacher = llTeacher;
    this.mRecyclerViewTeacher = mRecyclerViewTeacher;
    this.mRewardMoneyView10 = mRewardMoneyView10;
    this.mRewardMoneyView15 = mRewardMoneyView15;
    this.mRewardMoneyView20 = mRewardMoneyView20;
    this.mRewardMoneyView5 = mRewardMoneyView5;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine ids are checked in sequence. Example: if mRewardMoneyView20 is absent, the first six
      // lookups succeed and id is left at R.id.mRewardMoneyView20 when the block is exited.
      // mRewardMoneyView5 and tv_ok are then never searched.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewTeacher;
      RecyclerView mRecyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.mRewardMoneyView10;
      RewardMoneyView mRewardMoneyView10 = ViewBindings.findChildViewById(rootView, id);
      if (mRewardMoneyView10 == null) {
        break missingId;
      }

      id = R.id.mRewardMoneyView15;
      RewardMoneyView mRewardMoneyView15 = ViewBindings.findChildViewById(rootView, id);
      if (mRewardMoneyView15 == null) {
        break missingId;
      }

      id = R.id.mRewardMoneyView20;
      RewardMoneyView mRewardMoneyView20 = ViewBindings.findChildViewById(rootView, id);
      if (mRewardMoneyView20 == null) {
        break missingId;
      }

      id = R.id.mRewardMoneyView5;
      RewardMoneyView mRewardMoneyView5 = ViewBindings.findChildViewById(rootView, id);
      if (mRewardMoneyView5 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast fails with ClassCastException.
      return new DialogRewardBinding((LinearLayout) rootView, etPrice, ivClose, llTeacher,
          mRecyclerViewTeacher, mRewardMoneyView10, mRewardMoneyView15, mRewardMoneyView20,
          mRewardMoneyView5, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
