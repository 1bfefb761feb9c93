/*
 * Meizu push receiver that adds nothing and inherits all handling from MeizuPushReceiver.
 */
package com.renvenia.zhongxinvideo.umpush;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
