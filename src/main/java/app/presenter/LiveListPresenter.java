/*
 * Presenter for course search. It sends two requests for each keyword, courses through the
 * inherited CourseTeacherRequest and live lessons through its own LiveRequest3, and hides the
 * loading view once both have answered. Two fields coordinate this: pending counts the answers
 * still due, and generation numbers each search so that answers from an older search are dropped.
 */
package app.presenter;

import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.CourseTeacherRequest;
import app.api.LiveRequest3;
import app.base.BasePresenter2;
import app.contract.HomeCourseView;
import app.contract.CourseSearchPresenter;
import app.contract.CourseSearchView;
import app.contract.LiveListView;
import network.ResponseCall;

/**
 * The course search: one keyword is sent both to the course catalogue and to the live-course
 * list, and each result goes to its tab; the search ends when both have answered.
 */
public class LiveListPresenter extends BasePresenter2<CourseSearchView, HomeCourseView> implements CourseSearchPresenter {

    /**
     * A second model beside the inherited one, which can hold only one; the live list request goes
     * through this field.
     */
    private final LiveListView liveModel = new LiveRequest3();

    /**
     * Answers still expected for the latest search: set to 2 by each search and lowered by
     * answered.
     */
    private int pending;

    /**
     * Raised by each search; every callback keeps the value from when it started and ignores
     * itself if a newer search has begun.
     */
    private int generation;

    public LiveListPresenter(CourseSearchView view) {
        super(view, new CourseTeacherRequest());
    }

    @Override
    public void searchCourses(SendBase sendBase) {
        // A new search overwrites the count of any earlier one, whose late answers are then
        // ignored by the generation check.
        pending = 2;
        final int gen = ++generation;
        model.requestCourses(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<Course>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
                // Stale answer. For example, search A takes gen 1, search B raises generation to
                // 2, and A's late reply sees 1 != 2 and returns without touching the view or
                // pending.
                if (gen != generation) return;
                view.showCourseResults(data != null ? data : new ArrayList<>());
                answered();
            }

            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<Course>>> call, Throwable e) {
                super.handleFailure(call, e);
                // A failure still counts as an answer, so hideLoading runs when the other request
                // finishes; stale failures are ignored just like stale data.
                if (gen == generation) answered();
            }
        });
        liveModel.loadLives(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<LiveInfo>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveInfo>>> call, ArrayList<LiveInfo> data) {
                if (gen != generation) return;
                view.showLiveResults(data != null ? data : new ArrayList<>());
                answered();
            }

            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveInfo>>> call, Throwable e) {
                super.handleFailure(call, e);
                if (gen == generation) answered();
            }
        });
    }

    /**
     * hideLoading runs once per search, when its second answer arrives: pending goes 2 → 1 → 0.
     */
    private void answered() {
        if (--pending == 0) {
            view.hideLoading();
        }
    }
}
