/*
 * Activity callbacks for categories, live videos and teachers. Only the live video list comes with
 * a Page, so it is the one list here that carries paging data.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.TeacherInfo;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface CategoryListView extends ViewContext<ActivityEvent> {

    void showCategoryList(ArrayList<Category> categories);

    void showLiveVideos(ArrayList<LiveVideoInfo> videos, Page page);

    void showTeacherList(ArrayList<TeacherInfo> teachers);
}
