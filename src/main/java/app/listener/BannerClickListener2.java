package app.listener;

import android.content.Context;

import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.listener.OnBannerListener;

import banner.BannerClickListener;

/**
 * Opens the target of a tapped page of a list's banner (home, course lists, camps), as the
 * pop-up ad does (BannerClickListener).
 */
public class BannerClickListener2 implements OnBannerListener<BannerAD> {

    private final Context context;

    public BannerClickListener2(Context context) {
        this.context = context;
    }

    @Override
    public void OnBannerClick(BannerAD data, int position) {
        BannerClickListener.open(context, data);
    }
}
