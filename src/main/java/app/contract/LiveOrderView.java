/*
 * Activity callbacks that match the live-order loads, one per result type, plus String callbacks
 * for errors, messages, titles and tokens. Typed with rxlifecycle's ActivityEvent.
 */
package app.contract;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.pay.wxpay.WXPayData;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface LiveOrderView extends ViewContext<ActivityEvent> {

    void showCouponList(ArrayList<Coupon> coupons);

    void showLiveConfig(LiveVideoConfig config);

    void showLiveError(String message);

    /**
     * Takes a boxed Boolean, so null can also be passed in.
     */
    void showLiveFlag(Boolean flag);

    void showLiveInfo(LiveInfo info);

    void showLiveMessage(String message);

    void showLiveTitle(String title);

    void showLiveToken(String token);

    void showOrderInfo(OrderInfo info);

    void showRewardOrder(LiveRewardOrder order);

    void showWxPayParams(WXPayData data);
}
