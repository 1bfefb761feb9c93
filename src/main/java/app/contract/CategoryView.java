package app.contract;

import app.lifecycle.LifecycleState;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.TeacherInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CategoryView extends ViewContext<LifecycleState> {
    void showCategories(ArrayList<Category> arrayList);

    void showTeachers(ArrayList<TeacherInfo> arrayList);

    /**
     * Only courses come with a Page; categories and teachers arrive as whole lists.
     */
    void showCoursePage(ArrayList<Course> arrayList, Page page);
}
