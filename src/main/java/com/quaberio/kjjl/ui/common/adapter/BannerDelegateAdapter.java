/*
 * Supplies a single delegate row holding a BannerView and pushes banner data and layout settings
 * into it. The caller sets the list, parent width and radius through setters, and width, height
 * and gap through the constructor, before the row is bound, because convert reads those fields
 * only at bind time.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.common.model.BannerBean;
import com.quaberio.kjjl.widget.BannerView;

import java.util.List;

public class BannerDelegateAdapter extends BaseSingleDelegateAdapter {
    private Context context;
    public List<BannerBean> bannerBeanList;
    public int parentW;
    public int gap;
    public float scaleWH;//宽高比
    public int radius = 0;
    public BannerDelegateAdapter(Context context) {
        super(context);
        this.context=context;
    }
    public BannerDelegateAdapter(Context context,int width,int height,int gap) {
        super(context);
        this.context=context;
        // Width over height of a banner, so a 750 by 300 size gives 2.5. When height is not
        // positive, scaleWH stays 0, which also avoids dividing by zero.
        if (height>0) {
            this.scaleWH = (float) width / (float) height;
        }
        this.gap = gap;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        LinearLayout llContent = holder.getView(R.id.ll_content);
        BannerView bannerView = holder.getView(R.id.bannerView);
        // The banner is configured only while its view holds no list yet and data exists. A view
        // that already has a list, or a bind with no data, calls recovery() and is not set up
        // again.
        if (bannerView.getList()==null&&bannerBeanList!=null) {

            bannerView.setParentWidth(parentW);
            bannerView.setGap(gap);
            bannerView.setScaleWH(scaleWH);
            bannerView.setRadius(radius);
            bannerView.setBanners(bannerBeanList);
        }else{
            bannerView.recovery();
        }
    }

    @Override
    public int createView() {
        return R.layout.item_delegate_banner;
    }
    public void setBannerList(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }
    public void setParentWidth(int parentW) {
        this.parentW = parentW;
    }
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
