package app.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renvenia.zhongxinvideo.R;

/**
 * The load-more footer of the app's paged lists: "loading", "failed, tap to retry" and "no more".
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadMoreLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loadMoreFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadMoreEnd;
    }
}
