/*
 * Stand-in for BGABanner 2.2.6 (cn.bingoogolapple:bga-banner, not served): the banner view with
 * its Adapter (fills an item view from its model) and Delegate (an item view was clicked). The
 * tree only implements the two interfaces (the older copy's FragmentTabHome); nothing sets a
 * banner up, so the view itself holds no pages.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class BGABanner extends RelativeLayout {
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
