package app.contract;

import app.lifecycle.LifecycleState;
import com.zx.zxjy.bean.NewsInfo;
import downloadui.ViewContext;

public interface NewsView extends ViewContext<LifecycleState> {
    /**
     * Shows one news item rather than a page of them.
     */
    void showNewsDetail(NewsInfo newsInfo);
}
