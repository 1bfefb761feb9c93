/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no
 * registry serves:
 * told the chosen position of each column on confirm.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
