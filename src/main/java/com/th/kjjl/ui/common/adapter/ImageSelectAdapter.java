/*
 * Shows picked images as square cells. The item string "add" stands for the take-photo cell, and
 * every other string is passed to ImageUtils.showImage as the image source. Each cell's delete
 * icon reports its bound position to the OnDelListener set by the host.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemImageSelectBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ImageSelectAdapter extends BaseAdapter<ItemImageSelectBinding, String> {

    OnDelListener onDelListener;
    int wh;

    public ImageSelectAdapter(Context context, List<String> data) {
        super(context, data);

        // The cell side is the screen width minus 14, split four ways, e.g. 1080 gives (1080-14)/4
        // = 266 after integer division.
        wh = (SysUtils.getScreenWidth(context) - 14) / 4;


    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    @Override
    public void convert(ItemImageSelectBinding vb, String data, int pos) {
        vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(wh, wh));

        // equals is called on the item, so list entries must not be null.
        if (data.equals("add")) {
            vb.iv.setImageResource(R.mipmap.ic_takephoto);

            vb.ivDel.setVisibility(View.GONE);

        } else {
            ImageUtils.showImage(mContext, data, vb.iv);

            vb.ivDel.setVisibility(View.VISIBLE);
        }

        // pos is captured at bind time, so the host must rebind after removing an item for later
        // positions to report correctly.
        RxView.clicks(vb.ivDel, view -> onDelListener.onDel(pos));

    }

    public interface OnDelListener {
        public void onDel(int pos);
    }

}
