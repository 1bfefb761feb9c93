/*
 * Renders a grid of picked images in which each item is a path or URL string, plus a special "add"
 * entry that shows a take-photo icon. Every cell is square and sized to a quarter of the screen
 * width. Tapping a cell's delete icon reports that cell's position to the registered
 * OnDelListener.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemImageSelectBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ImageSelectAdapter extends BaseAdapter<ItemImageSelectBinding, String> {

    public int wh;

    public ImageSelectAdapter(Context context, List<String> list) {
        super(context, list);

        // Cell side in pixels, using integer division. On a 1080-pixel-wide screen this gives
        // (1080 - 14) / 4 = 266.
        wh = (SysUtils.getScreenWidth(context) - 14) / 4;
    }

    @Override
    public void convert(ItemImageSelectBinding binding, String item, final int position) {

        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(wh, wh));

        // The literal "add" marks the slot for adding a photo, so that cell shows the take-photo
        // icon and hides delete. Any other string is loaded as an image.
        if (item.equals("add")) {

            binding.iv.setImageResource(R.mipmap.ic_takephoto);
            binding.ivDel.setVisibility(View.GONE);

        } else {

            ImageUtils.showImage(mContext, item, binding.iv);
            binding.ivDel.setVisibility(View.VISIBLE);
        }

        // Registered on every bind so the handler captures this bind's position.
        RxView.clicks(binding.ivDel, view -> onDelClicked(position, view));
    }

    private void onDelClicked(int position, View view) {
        // The listener is called without a null check, so one must be set before any delete tap.
        onDelListener.onDel(position);
    }

    public OnDelListener onDelListener;

    public void setOnDelListener(OnDelListener l) {
        onDelListener = l;
    }

    public interface OnDelListener {
        void onDel(int pos);
    }
}
