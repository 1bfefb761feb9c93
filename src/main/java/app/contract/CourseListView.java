/*
 * Loads a course list asynchronously. The ArrayList arrives through the ApiCallback, with a
 * LifecycleOwner passed alongside the request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface CourseListView extends ModelHost {
    void loadCourses(LifecycleOwner owner, SendBase sendBase, ApiCallback<ArrayList<Course>> apiCallback);
}
