/*
 * Model contract for browsing courses with three requests. Each takes a lifecycle owner and a
 * SendBase and returns a list of courses, teachers or categories through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface CourseApi extends ModelHost {
    void getCourseList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Course>> apiCallback);

    void getTeacherList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> apiCallback);

    void getCategoryList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> apiCallback);
}
