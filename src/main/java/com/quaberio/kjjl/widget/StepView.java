/*
 * A counter widget with minus and plus buttons around an editable number field. Each constructor
 * inflates the layout, finds the three child views and wires the buttons in initAttributeSet,
 * which does not read the attribute set. Minus never goes below 1 and plus never goes past 999,
 * and after each click an optional OnCountChangeListener gets the new value. disableChange stops
 * the buttons from working and disableEdit blocks typing. getCounts reads the field back and
 * treats empty text as 0.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

public class StepView
        extends FrameLayout {

    public TextView tv_minus;
    public TextView tv_plus;
    public EditText et_count;
    public OnCountChangeListener onCountChangeListener;

    /**
     * This class only ever sets it to true, through disableChange, although the field is public.
     */
    public boolean disableChange;

    public StepView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.view_step, this, true);

        tv_minus = findViewById(R.id.tv_minus);
        tv_plus = findViewById(R.id.tv_plus);
        et_count = findViewById(R.id.et_count);
        initAttributeSet(null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.view_step, this, true);

        tv_minus = findViewById(R.id.tv_minus);
        tv_plus = findViewById(R.id.tv_plus);
        et_count = findViewById(R.id.et_count);
        initAttributeSet(attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_step, this, true);
        tv_minus = findViewById(R.id.tv_minus);
        tv_plus = findViewById(R.id.tv_plus);
        et_count = findViewById(R.id.et_count);
        initAttributeSet(attrs);
    }

    public void initAttributeSet(AttributeSet attrs) {
        tv_minus.setOnClickListener(this::onMinusClick);
        tv_plus.setOnClickListener(this::onPlusClick);
    }


    /**
     * Writes the text directly and does not notify the listener.
     */
    public void setCounts(int count) {
        et_count.setText(count + "");
    }

    public void disableEdit() {
        et_count.setEnabled(false);
    }

    public void disableChange() {
        disableChange = true;
    }

    /**
     * Empty text gives 0; any other text is parsed as an int.
     */
    public int getCounts() {
        if (TextUtils.isEmpty(et_count.getText().toString())) {
            return 0;
        }
        return Integer.parseInt(et_count.getText().toString());
    }

    /**
     * An empty field or any value of 1 or less becomes 1, so 0 or -3 jumps straight to 1, while 5
     * becomes 4. The listener then receives the value parsed back from the field.
     */
    private void onMinusClick(View view) {
        if (disableChange) {
            return;
        }

        if (TextUtils.isEmpty(et_count.getText().toString()) || Integer.parseInt(
                et_count.getText().toString()) <= 1) {
            et_count.setText(1 + "");
        } else {
            et_count.setText((Integer.parseInt(et_count.getText().toString()) - 1) + "");
        }
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(Integer.parseInt(et_count.getText().toString()));
        }
    }

    /**
     * Only a non-empty value below 999 is incremented: 998 becomes 999, 999 stays 999, and an
     * empty field stays empty. The listener is told the current count even when nothing changed.
     */
    private void onPlusClick(View view) {
        if (disableChange) {
            return;
        }
        if (!TextUtils.isEmpty(et_count.getText().toString()) && Integer.parseInt(
                et_count.getText().toString()) < 999) {
            et_count.setText((Integer.parseInt(et_count.getText().toString()) + 1) + "");
        }

        if (onCountChangeListener != null) {
            // the field may still be empty here
            onCountChangeListener.onCountChange(getCounts());
        }

    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    public interface OnCountChangeListener {

        void onCountChange(int count);
    }
}
