/*
 * Renders one banner row whose layout holds a BannerView. On the first bind with a list available,
 * convert configures and fills that view; on later binds it only calls recovery(). The host must
 * call setBannerList, setParentWidth and setRadius before that first bind, because convert reads
 * those values only while the BannerView has no list.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.widget.BannerView;

import java.util.List;

public class BannerDelegateAdapter extends BaseSingleDelegateAdapter {

    private Context context;
    List<BannerBean> bannerBeanList;
    float scaleWH;
    int parentW;
    int gap;
    int radius = 0;

    public BannerDelegateAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * scaleWH is w divided by h, e.g. w=750 and h=300 give 2.5. When h is 0 or negative it keeps
     * its default of 0f.
     */
    public BannerDelegateAdapter(Context context, int w, int h, int gap) {
        super(context);
        this.context = context;

        if (h > 0)
            this.scaleWH = (float) w / (float) h;

        this.gap = gap;


    }

    @Override
    public int createView() {
        return R.layout.item_delegate_banner;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        LinearLayout ll_content = holder.getView(R.id.ll_content);

        BannerView bannerView = holder.getView(R.id.bannerView);
        // A BannerView that already holds a list is never rebuilt. A null bannerBeanList also goes
        // to recovery(), so the banners are never set.
        if (bannerView.getList() == null && bannerBeanList != null) {
            bannerView.setParentWidth(parentW);
            bannerView.setGap(gap);
            bannerView.setScaleWH(scaleWH);
            bannerView.setRadius(radius);
            bannerView.setBanners(bannerBeanList);
        } else {
            bannerView.recovery();
        }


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
