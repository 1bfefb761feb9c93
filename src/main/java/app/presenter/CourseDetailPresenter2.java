/*
 * Presenter for the recorded-course player. Each callback sends one StudyApi request through
 * CourseRequest2 and passes the result to a single view method, and no state is kept between
 * calls. The names cross over: getCourseInfo feeds showCourseDetail and getCourseDetail feeds
 * showCourseInfo, so rename or move them as a pair.
 */
package app.presenter;

import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.CourseRequest2;
import app.base.BasePresenter2;
import app.contract.CourseView3;
import app.contract.SendBaseEventCallback;
import app.contract.StudyApi;
import network.ResponseCall;

/**
 * The recorded-course player's requests: the course with its catalogue (onSendBaseEvent), its
 * notes (onSendBaseLocked), where the user stopped (onSendBaseYielded), deleting a note
 * (onSendBaseIndexChanged), buying (onSendBaseHandled), collecting and uncollecting
 * (onSendBaseChanged, onSendBaseBound) and the study-time upload (onSendBaseLoaded).
 */
public class CourseDetailPresenter2 extends BasePresenter2<CourseView3, StudyApi> implements SendBaseEventCallback {

    public CourseDetailPresenter2(CourseView3 view) {
        super(view, new CourseRequest2());
    }

    @Override
    public void onSendBaseEvent(SendBase sendBase) {
        // The course with its catalogue; the result goes to showCourseDetail.
        model.getCourseInfo(view.getRequestOwner(), sendBase, new ApiCallback<Course>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Course>> call, Course data) {
                view.showCourseDetail(data);
            }
        });
    }

    @Override
    public void onSendBaseLocked(SendBase sendBase) {
        // The notes request; its Course result is shown through showCourseInfo.
        model.getCourseDetail(view.getRequestOwner(), sendBase, new ApiCallback<Course>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Course>> call, Course data) {
                view.showCourseInfo(data);
            }
        });
    }

    /**
     * The latest study record of the course (or of one lesson); none gives null.
     */
    @Override
    public void onSendBaseYielded(SendBase sendBase) {
        // Only the first element is used, so the order of the model's list decides which record
        // counts. For example, [r1, r2] gives r1, and both an empty list and null give null.
        model.getStudyRecords(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<StudyRecord>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> data) {
                view.showCourseStudyRecord(data != null && data.size() > 0 ? data.get(0) : null);
            }
        });
    }

    @Override
    public void onSendBaseIndexChanged(SendBase sendBase, int position) {
        // position is captured when the call is made and handed back with the text, so the view
        // learns which note index the request was about; it is not checked again when the answer
        // arrives.
        model.getStudyDetailText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showCourseMessage(data, position);
            }
        });
    }

    @Override
    public void onSendBaseHandled(SendBase sendBase) {
        // Buying: the OrderInfo goes to showOrderInfo for the purchase step.
        model.getOrderInfo(view.getRequestOwner(), sendBase, new ApiCallback<OrderInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderInfo>> call, OrderInfo data) {
                view.showOrderInfo(data);
            }
        });
    }

    @Override
    public void onSendBaseBound(SendBase sendBase) {
        // The collect-related call; the server's text is shown as a tip.
        model.getStudyProgressText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showCourseTip(data);
            }
        });
    }

    @Override
    public void onSendBaseChanged(SendBase sendBase) {
        // The returned text reaches showCourseError even though this is the success path; the view
        // decides how to present it.
        model.getStudyStatusText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showCourseError(data);
            }
        });
    }

    @Override
    public void onSendBaseLoaded(SendBase sendBase) {
        // The study-time upload is the only request in this class built with a false second
        // argument to ApiCallback; the Boolean result goes straight to showCourseEnabled.
        model.checkStudyEnabled(view.getRequestOwner(), sendBase, new ApiCallback<Boolean>(view, false) {
            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean data) {
                view.showCourseEnabled(data);
            }
        });
    }
}
