/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): the interface of QMUI's rounded layouts
 * (QMUIFrameLayout here); popups give their content its radius through it.
 */
package com.qmuiteam.qmui.layout;

public interface IQMUILayout {

    void setRadius(int radius);
}
