/*
 * Binds a list of image URL strings as equal square thumbnails and opens a full-screen preview of
 * the whole list when one is tapped. The constructor works out the square side from the screen
 * width. convert applies that size with fixed right and bottom gaps. previewImageAt rebuilds a
 * LocalMedia list from listData, so the preview starts at the tapped position.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.databinding.ItemPostImgBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import com.quaberio.kjjl.utils.FileSelectUtil;

import java.util.ArrayList;
import java.util.List;

public class PostImgsAdapter extends BaseAdapter<ItemPostImgBinding, String> {
    public int wh;//item显示的正方形宽高
    public int dp5;//图片间隔
    public Activity mActivity;
    public OnAddCircleListener onAddCircleListener;


    public PostImgsAdapter(Context context, List<String> datas, Activity activity) {
        super(context, datas);
        // Three columns share the screen width minus 36dp, with integer division dropping any
        // remainder; e.g. a 1080px screen at density 3 gives (1080 - 108) / 3 = 324px per side.
        wh = (SysUtils.getScreenWidth(context) - SysUtils.Dp2Px(context, 36)) / 3;
        dp5 = SysUtils.Dp2Px(context, 5);
        this.mActivity = activity;

    }

    @Override
    public void convert(ItemPostImgBinding binding, String item, final int position) {
        // New params are built on each bind, so a recycled view always takes the current wh,
        // including a value changed by setPadding.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh, wh);
        params.rightMargin = dp5;
        params.bottomMargin = dp5;
        binding.ivImg.setLayoutParams(params);
        //加载图片
        ImageUtils.showImage(mContext, item, binding.ivImg);
        RxView.clicks(binding.ivImg, v -> previewImageAt(position, v));


    }

    public void setOnAddCircleListener(OnAddCircleListener onAddCircleListener) {
        this.onAddCircleListener = onAddCircleListener;
    }

    public interface OnAddCircleListener {
        void onAddCircle(int position);
    }

    //设置宽高度
    public void setPadding(int padding) {
        // Extra padding in pixels is taken out before dividing by three; only items bound after
        // this call get the new size.
        wh = (SysUtils.getScreenWidth(mContext) - SysUtils.Dp2Px(mContext, 36) - padding) / 3;

    }

    /**
     * position indexes listData, so the preview list is built in the same order as the adapter's
     * data and the tapped image opens first.
     */
    private void previewImageAt(int position, View v) {
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(listData.get(i));
            images.add(media);
        }
        FileSelectUtil.previewImages(mActivity, images, position);
    }

}
