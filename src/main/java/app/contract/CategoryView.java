/*
 * Activity-bound view contract for a category screen. It receives lists of categories and
 * teachers, plus a course list paired with its Page.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.TeacherInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CategoryView extends ViewContext<ActivityEvent> {
    void showCategories(ArrayList<Category> arrayList);

    void showTeachers(ArrayList<TeacherInfo> arrayList);

    void showCoursePage(ArrayList<Course> arrayList, Page page);
}
