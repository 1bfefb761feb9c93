/*
 * Activity-bound view contract that shows the detail of one NewsInfo.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.NewsInfo;
import downloadui.ViewContext;

public interface NewsView extends ViewContext<ActivityEvent> {
    void showNewsDetail(NewsInfo newsInfo);
}
