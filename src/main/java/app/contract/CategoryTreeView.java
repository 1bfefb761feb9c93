/*
 * Activity callbacks for the category tree, its title and a failure message, typed with
 * rxlifecycle's ActivityEvent.
 */
package app.contract;

import com.zx.zxjy.bean.Category;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface CategoryTreeView extends ViewContext<ActivityEvent> {

    void showCategoryError(String message);

    void showCategoryTitle(String title);

    void showCategoryTree(ArrayList<Category> categories);
}
