/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no
 * registry serves:
 * up to three linked columns of options (a column's items follow the choice before it) in a
 * dialog with cancel and confirm; confirm reports the chosen positions.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Unlike the library, which draws its own wheel views and, when isDialog is false, attaches them
 * to the activity's decor view, this stub shows platform NumberPicker columns inside a Dialog that
 * it pins to the bottom of the screen.
 */
public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private Dialog mDialog;
    private NumberPicker mColumn1;
    private NumberPicker mColumn2;
    private NumberPicker mColumn3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mDialog = null;
    }

    /**
     * Unlike the library, which moves its wheels at once, this stub only stores the positions; a
     * dialog already built keeps its columns until setPicker drops it.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker column, List<?> items, int selected) {
        column.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            column.setMinValue(0);
            column.setMaxValue(0);
            column.setDisplayedValues(new String[]{""});
            column.setValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fillColumns(int option1, int option2, int option3) {
        fill(mColumn1, mOptions1Items, option1);
        if (mColumn2 != null) {
            fill(mColumn2, at(mOptions2Items, mColumn1.getValue()), option2);
        }
        if (mColumn3 != null) {
            fill(mColumn3, at(at(mOptions3Items, mColumn1.getValue()), mColumn2.getValue()), option3);
        }
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(mPickerOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        LinearLayout root = new LinearLayout(mPickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(mPickerOptions.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(mPickerOptions.context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(mPickerOptions.context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextSize(mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(mPickerOptions.context);
        confirm.setText(mPickerOptions.textContentConfirm);
        confirm.setOnClickListener(this::returnData);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(mPickerOptions.context);
        mColumn1 = addColumn(columns);
        mColumn2 = mOptions2Items != null ? addColumn(columns) : null;
        mColumn3 = mOptions3Items != null && mColumn2 != null ? addColumn(columns) : null;
        root.addView(columns);
        mColumn1.setOnValueChangedListener((picker, oldVal, newVal) -> fillColumns(newVal, 0, 0));
        if (mColumn2 != null) {
            mColumn2.setOnValueChangedListener((picker, oldVal, newVal) -> fillColumns(mColumn1.getValue(), newVal, 0));
        }
        fillColumns(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
        dialog.setContentView(root);
        if (!mPickerOptions.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private NumberPicker addColumn(LinearLayout columns) {
        NumberPicker column = new NumberPicker(mPickerOptions.context);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return column;
    }

    private void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mColumn1.getValue(),
                    mColumn2 != null ? mColumn2.getValue() : 0, mColumn3 != null ? mColumn3.getValue() : 0, v);
        }
        dismiss();
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
