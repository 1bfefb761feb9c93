/*
 * Wraps a platform Dialog around an inflated layout behind a fluent chain. Construct it with a
 * Context, call builder() first to inflate the views and create the dialog, then set title,
 * message and buttons, and finish with show(). The setters only store text, listeners and the
 * showTitle/showPosBtn/showNegBtn flags. show() runs setLayout() to turn those flags into
 * visibility just before displaying. isShowing is kept in step by the dialog's show and dismiss
 * listeners and stops a repeated show() from displaying it twice.
 */
package com.quaberio.kjjl.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import java.util.Objects;

public class AlertDialog {
  /**
   * Public, but written only by the listeners registered in builder(); it stays false until the
   * dialog is actually shown.
   */
  public boolean isShowing;
  private TextView btn_neg;
  private TextView btn_pos;
  private Context context;
  private Dialog dialog;
  private Display display;
  private LinearLayout lLayout_bg;
  private boolean showNegBtn = false;
  private boolean showPosBtn = false;
  private boolean showTitle = false;
  private TextView txt_msg;
  private TextView txt_title;

  public AlertDialog(Context context) {
    this.context = context;
    // Read only in builder(), to size the content panel to a fraction of the screen width.
    this.display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  }

  private void enablePositiveButton() {
    this.btn_pos.setClickable(true);
  }

  private void handleNegativeClickWithDismiss(
      final View.OnClickListener onClickListener,
      final boolean dismiss,
      final View v
  ) {
    if (Objects.nonNull(onClickListener)) {
      onClickListener.onClick(v);
    }
    if (dismiss) {
      dialog.dismiss();
    }
  }

  private void handlePositiveClick(final View.OnClickListener onClickListener, final View v) {
    if (Objects.nonNull(onClickListener)) {
      onClickListener.onClick(v);
    }
    dialog.dismiss();
  }

  /**
   * When a listener is given, the positive button is unclickable while the listener runs and for
   * 3000 ms after, so repeat taps are ignored; a null listener skips both steps. The dialog is
   * dismissed only when dismiss is true. With false it stays open, and the button becomes
   * clickable again later.
   */
  private void handlePositiveClickWithDelay(
      final View.OnClickListener onClickListener,
      final boolean dismiss,
      final View v
  ) {
    if (Objects.nonNull(onClickListener)) {
      this.btn_pos.setClickable(false);
      onClickListener.onClick(v);
      // new Handler() binds to the calling thread's Looper, which for a click is the UI thread, so
      // enablePositiveButton runs there.
      new Handler().postDelayed(this::enablePositiveButton, 3000L);
    }
    if (dismiss) {
      dialog.dismiss();
    }
  }

  private void setLayout() {
    if (this.showTitle) {
      this.txt_title.setVisibility(View.VISIBLE);
    } else {
      this.txt_title.setVisibility(View.GONE);
    }
    // With no button configured, the positive button is still shown, with empty text, and only
    // dismisses, so the dialog keeps a way to close even when it is not cancelable.
    if (!this.showPosBtn && !this.showNegBtn) {
      this.btn_pos.setText("");
      this.btn_pos.setVisibility(View.VISIBLE);
      this.btn_pos.setOnClickListener(v -> dismissDialog(v));

    }
    if (this.showPosBtn && this.showNegBtn) {
      this.btn_pos.setVisibility(View.VISIBLE);
      this.btn_neg.setVisibility(View.VISIBLE);
    }
    // A lone positive button gets the bottom selector background.
    if (this.showPosBtn && !this.showNegBtn) {
      this.btn_pos.setVisibility(View.VISIBLE);
      this.btn_pos.setBackgroundResource(R.drawable.alertbutton_bottom_selector);
    }
    if (!this.showPosBtn && this.showNegBtn) {
      this.btn_neg.setVisibility(View.VISIBLE);
    }
  }

  private void dismissDialog(View v) {
    dialog.dismiss();
  }

  private void handleNegativeClick(final View.OnClickListener onClickListener, final View v) {
    if (Objects.nonNull(onClickListener)) {
      onClickListener.onClick(v);
    }
    dialog.dismiss();
  }

  /**
   * Must run before any setter, center() or show(), because every view field and the dialog stay
   * null until here. Both buttons start GONE and are revealed by setLayout(). The panel width is
   * 75% of the display width truncated to int, for example 1080 px gives 810 px.
   */
  public AlertDialog builder() {
    View view = LayoutInflater.from(this.context).inflate(R.layout.view_alertdialog, null);
    this.lLayout_bg = (LinearLayout)view.findViewById(R.id.lLayout_bg);
    this.txt_title = (TextView)view.findViewById(R.id.txt_title);
    this.txt_msg = (TextView)view.findViewById(R.id.txt_msg);
    this.btn_neg = (TextView)view.findViewById(R.id.btn_neg);
    this.btn_neg.setVisibility(View.GONE);
    this.btn_pos = (TextView)view.findViewById(R.id.btn_pos);
    this.btn_pos.setVisibility(View.GONE);
    this.dialog = new Dialog(this.context, R.style.AlertDialogStyle);
    this.dialog.setContentView(view);
    this.dialog.setOnShowListener(di -> isShowing = true);
    this.dialog.setOnDismissListener(di -> isShowing = false);
    this.lLayout_bg
        .setLayoutParams(new FrameLayout.LayoutParams((int)(this.display.getWidth() * 0.75D), FrameLayout.LayoutParams.WRAP_CONTENT));
    return this;
  }

  public AlertDialog center(boolean centered) {
    if (centered) {
      this.txt_title.setGravity(Gravity.CENTER);
      this.txt_msg.setGravity(Gravity.CENTER);
    }
    return this;
  }

  public void dismiss() {
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
  }

  public AlertDialog setCancelable(boolean cancelable) {
    this.dialog.setCancelable(cancelable);
    return this;
  }

  public AlertDialog setMsg(String msg) {
    if (TextUtils.isEmpty(msg)) {
      this.txt_msg.setText("");
    } else {
      this.txt_msg.setText(msg);
    }
    return this;
  }

  public AlertDialog setNegativeButton(String btnText, View.OnClickListener onClickListener) {
    this.showNegBtn = true;
    if (TextUtils.isEmpty(btnText)) {
      this.btn_neg.setText("");
    } else {
      this.btn_neg.setText(btnText);
    }
    this.btn_neg.setOnClickListener(v -> this.handleNegativeClick(onClickListener, v));
    return this;
  }

  public AlertDialog setPositiveButton(String btnText, View.OnClickListener onClickListener) {
    this.showPosBtn = true;
    if (TextUtils.isEmpty(btnText)) {
      this.btn_pos.setText("");
    } else {
      this.btn_pos.setText(btnText);
    }
    this.btn_pos.setOnClickListener(v -> this.handlePositiveClick(onClickListener, v));
    return this;
  }

  public AlertDialog setTitle(String title) {
    if (TextUtils.isEmpty(title)) {
      this.showTitle = false;
      this.txt_title.setText("");
    } else {
      this.showTitle = true;
      this.txt_title.setText(title);
    }
    return this;
  }

  /**
   * setLayout() runs on every call, so buttons set after an earlier show() are applied. Nothing is
   * shown when the context is a finishing Activity or when the dialog is already showing.
   */
  public void show() {
    setLayout();
    if ((!(this.context instanceof Activity)) || (!((Activity)this.context).isFinishing())) {
      if (this.dialog != null && !isShowing) {
        this.dialog.show();
      }
    }
  }

  /**
   * Unlike the two-argument overload, this one dismisses only when dismiss is true.
   */
  public AlertDialog setNegativeButton(
      String btnText,
      boolean dismiss,
      View.OnClickListener onClickListener
  ) {
    this.showNegBtn = true;
    if (TextUtils.isEmpty(btnText)) {
      this.btn_neg.setText("");
    } else {
      this.btn_neg.setText(btnText);
    }
    btn_neg.setOnClickListener(v -> handleNegativeClickWithDismiss(onClickListener, dismiss, v));
    return this;
  }

  /**
   * Routes clicks through handlePositiveClickWithDelay, which adds the 3000 ms click lock and
   * optional dismissal.
   */
  public AlertDialog setPositiveButton(
      String btnText,
      boolean dismiss,
      View.OnClickListener onClickListener
  ) {
    this.showPosBtn = true;
    if (TextUtils.isEmpty(btnText)) {
      this.btn_pos.setText("");
    } else {
      this.btn_pos.setText(btnText);
    }
    this.btn_pos.setOnClickListener(v -> this.handlePositiveClickWithDelay(onClickListener, dismiss, v));
    return this;
  }
}
