/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no
 * registry serves:
 * the picker's settings.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Unlike the library, this stub's picker ignores these three and isCenterLabel.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public int option1;
    public int option2;
    public int option3;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean isCenterLabel = true;
}
