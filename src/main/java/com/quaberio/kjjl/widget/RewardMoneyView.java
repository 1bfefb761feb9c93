/*
 * A square price tile whose three constructors all inflate the same layout, look up the content
 * container and price label, and then call initAttributeSet. That method reads an optional price
 * attribute, sizes the container to a quarter of the screen width less 24dp, and shows the price
 * when it is positive. Callers can overwrite the label with setPrice at any time and toggle the
 * highlight with select and unSelect.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;

public class RewardMoneyView extends FrameLayout {

    private Context context;
    private LinearLayout ll_content;
    private TextView tv_price;
    /**
     * Set only from the XML price attribute, so it stays 0 when the view is built in code and
     * nothing is written to the label here.
     */
    private float price;

    public RewardMoneyView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_money, this, true);
        ll_content = findViewById(R.id.ll_content);
        tv_price = findViewById(R.id.tv_price);
        initAttributeSet(context, null);
    }

    public RewardMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_money, this, true);
        ll_content = findViewById(R.id.ll_content);
        tv_price = findViewById(R.id.tv_price);
        initAttributeSet(context, attrs);
    }

    public RewardMoneyView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_money, this, true);
        ll_content = findViewById(R.id.ll_content);
        tv_price = findViewById(R.id.tv_price);
        initAttributeSet(context, attrs);
    }

    public void setPrice(String price) {
        tv_price.setText(price);
    }

    /**
     * Must run after ll_content is found, because it resizes that container; each constructor
     * calls it last for that reason.
     */
    public void initAttributeSet(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.RewardMoneyView);
            price = typedArray.getFloat(R.styleable.RewardMoneyView_price, 0);
            typedArray.recycle();
        }

        // Worked example: a 1080px screen at density 3 gives (1080 - 72) / 4 = 252px, and integer
        // division drops any remainder. Width and height are equal, so the tile is square.
        int itemWidth = (SysUtils.getScreenWidth(context) - SysUtils.Dp2Px(context, 24)) / 4;
        LayoutParams params = new LayoutParams(itemWidth, itemWidth);
        ll_content.setLayoutParams(params);

        // A zero or negative price leaves the layout's own label text in place; otherwise TextUtil
        // formats the float into the string shown.
        if (price > 0) {
            setPrice(TextUtil.removeTrailingZeros(price));
        }
    }

    public void select() {
        ll_content.setBackgroundResource(R.drawable.bg_line_def_5);
    }

    /**
     * A null background removes the drawable that select applied.
     */
    public void unSelect() {
        ll_content.setBackground(null);
    }
}
