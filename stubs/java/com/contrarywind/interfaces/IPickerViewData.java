/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no
 * registry serves:
 * an item that gives its own text in a picker column.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
