/*
 * Activity-bound view contract that receives the news category list to display.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.NewsCategory;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface NewsCategoryView extends ViewContext<ActivityEvent> {
    void showNewsCategories(ArrayList<NewsCategory> arrayList);
}
