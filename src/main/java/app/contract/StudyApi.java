/*
 * Model contract for a course's study data. It fetches the course detail and course info, study
 * records, three separate text results, order info, and whether study is enabled, each from a
 * SendBase request through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface StudyApi extends ModelHost {
    void getCourseDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> apiCallback);

    /**
     * Returns a list of StudyRecord, while CourseView3 and StudyView each take a single record.
     */
    void getStudyRecords(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<StudyRecord>> apiCallback);

    void getCourseInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> apiCallback);

    void getStudyProgressText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getStudyStatusText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getStudyDetailText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getOrderInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderInfo> apiCallback);

    /**
     * The outcome arrives as a boxed Boolean, the same type CourseView3.showCourseEnabled takes.
     */
    void checkStudyEnabled(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> apiCallback);
}
