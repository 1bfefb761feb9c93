/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * a sheet of items from the bottom of the screen; tapping one calls the builder's listener.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {
    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            // The window is only moved to the bottom at full width. QMUI's sheet also animates its
            // content up when it shows.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<Drawable> mImages = new ArrayList<>();
        private final List<String> mTexts = new ArrayList<>();
        private OnSheetItemClickListener mOnSheetItemClickListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        public BottomListSheetBuilder addItem(String text) {
            return addItem(null, text);
        }

        public BottomListSheetBuilder addItem(Drawable image, String text) {
            mImages.add(image);
            mTexts.add(text);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mOnSheetItemClickListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            QMUIBottomSheet sheet = new QMUIBottomSheet(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            for (int i = 0; i < mTexts.size(); i++) {
                TextView item = new TextView(mContext);
                item.setText(mTexts.get(i));
                item.setPadding(padding, padding, padding, padding);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setCompoundDrawablePadding(padding / 2);
                item.setCompoundDrawablesWithIntrinsicBounds(mImages.get(i), null, null, null);
                final int position = i;
                item.setOnClickListener(v -> {
                    if (mOnSheetItemClickListener != null) {
                        mOnSheetItemClickListener.onClick(sheet, v, position, mTexts.get(position));
                    }
                });
                list.addView(item);
            }
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            sheet.setContentView(scroll);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, android.view.View itemView, int position, String tag);
        }
    }
}
