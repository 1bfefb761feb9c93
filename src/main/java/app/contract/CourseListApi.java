/*
 * Model contract that returns either text or a course list for a SendBase request, each through an
 * ApiCallback of the matching type.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface CourseListApi extends ModelHost {
    void getCourseText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getCourseListByType(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Course>> apiCallback);
}
