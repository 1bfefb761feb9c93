/*
 * Activity-bound callbacks for a purchase page: collect and cancel-collect outcomes as Strings,
 * the loaded LiveInfo, and the created OrderInfo.
 */
package app.contract;

import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.OrderInfo;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface OrderInfoPayView extends ViewContext<ActivityEvent> {
  void onCollected(String message);
  void onCollectCanceled(String result);
  void onLiveInfoLoaded(LiveInfo liveInfo);
  void onOrderCreated(OrderInfo orderInfo);
}
