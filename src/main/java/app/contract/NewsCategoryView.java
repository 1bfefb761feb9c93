package app.contract;

import app.lifecycle.LifecycleState;
import com.zx.zxjy.bean.NewsCategory;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface NewsCategoryView extends ViewContext<LifecycleState> {
    /**
     * Receives the whole category list at once, with no paging.
     */
    void showNewsCategories(ArrayList<NewsCategory> arrayList);
}
