/*
 * Static shortcuts that each build a non-cancelable AlertDialog in one chain and show it at once.
 * They differ only in which of title, message, button texts and listeners they pass on. Because
 * setCancelable(false) is applied, back presses and outside taps do not close these dialogs, so a
 * button tap is the way out.
 */
package com.quaberio.kjjl.widget.dialog;

import android.content.Context;
import android.view.View;

public class AlertDialogUtil {


  
  /**
   * Title, message and both buttons with empty text; the negative button gets a null listener, so
   * it only dismisses.
   */
  public static void show(Context context, String title, String msg,
                          View.OnClickListener onClickListener) {
    new AlertDialog(context).builder().setCancelable(false).setTitle(title).setMsg(msg)
        .setPositiveButton("", onClickListener).setNegativeButton("", null).show();
  }

  /**
   * 带标题、内容居中的对话框
   */
  public static void showAddTravel(
      Context context,
      String title,
      String msg,
      String btnPositiveText,
      String btnNegativeText,
      View.OnClickListener positiveClickListener,
      View.OnClickListener negativeClickListener
  ) {
    // Same as the seven-argument show() with a title, except that center(true) centres the title
    // and message text.
    new AlertDialog(context).builder()
        .setCancelable(false)
        .setTitle(title)
        .setMsg(msg)
        .center(true)
        .setPositiveButton(btnPositiveText, positiveClickListener)
        .setNegativeButton(btnNegativeText, negativeClickListener)
        .show();
  }



  /**
   * 只有确定按钮的提示
   */
  public static void showTips(Context context, String title, String msg,
      View.OnClickListener onClickListener) {
    // No negative button is set, so setLayout() shows the positive button alone with the bottom
    // selector background.
    new AlertDialog(context)
        .builder()
        .setCancelable(false)
        .setTitle(title)
        .setMsg(msg)
        .setPositiveButton("", onClickListener)
        .show();
  }

  /**
   * 没有title,带确定,带取消的对话框
   */
  public static void show(
      Context context,
      String msg,
      View.OnClickListener positiveClickListener,
      View.OnClickListener negativeClickListener
  ) {
    new AlertDialog(context).builder().setCancelable(false).setMsg(msg)
        .setPositiveButton("", positiveClickListener)
        .setNegativeButton("", negativeClickListener).show();
  }



  /**
   * 没有title,带确定,带取消的对话框
   */
  public static void show(Context context, String msg, View.OnClickListener onClickListener) {
    new AlertDialog(context).builder().setCancelable(false).setMsg(msg)
        .setPositiveButton("", onClickListener).setNegativeButton("", null).show();
  }

  /**
   * Custom button texts, but the negative listener is null, so that button only dismisses.
   */
  public static void show(
      Context context,
      String msg,
      String btnPositiveText,
      String negativeButtonText,
      View.OnClickListener positiveClickListener
  ) {
    new AlertDialog(context).builder().setCancelable(false).setMsg(msg)
        .setPositiveButton(btnPositiveText, positiveClickListener)
        .setNegativeButton(negativeButtonText, null).show();
  }

  /**
   * 自定义按钮改变文字
   */
  public static void show(
      Context context,
      String msg,
      String btnPositiveText,
      String btnNegativeText,
      View.OnClickListener positiveClickListener,
      View.OnClickListener negativeClickListener
  ) {
    new AlertDialog(context).builder().setCancelable(false).setMsg(msg)
        .setPositiveButton(btnPositiveText, positiveClickListener)
        .setNegativeButton(btnNegativeText, negativeClickListener).show();
  }

  /**
   * 自定义标题的对话框
   */
  public static void show(
      Context context,
      String title,
      String msg,
      String btnPositiveText,
      String btnNegativeText,
      View.OnClickListener positiveClickListener,
      View.OnClickListener negativeClickListener
  ) {
    // With an empty title, setTitle hides the title view, so this behaves like the six-argument
    // overload.
    new AlertDialog(context).builder().setCancelable(false).setTitle(title).setMsg(msg)
        .setPositiveButton(btnPositiveText, positiveClickListener)
        .setNegativeButton(btnNegativeText, negativeClickListener).show();
  }
}
