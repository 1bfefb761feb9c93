/*
 * Backs a study screen with several requests: a boolean check reported per row, the study record
 * for a video, adding and removing a collection with a fixed message each, and two per-row
 * requests whose results return with the row position. Each callback forwards only the value the
 * view needs; the study record callback builds a default record when the list comes back empty.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.StudyRecordApi;
import app.base.BasePresenter2;
import app.contract.LiveAppointmentApi;
import app.contract.SendLevelView;
import app.contract.StudyView;
import network.ResponseCall;

import java.util.ArrayList;

public class StudyRecordPresenter extends BasePresenter2<StudyView, LiveAppointmentApi> implements SendLevelView {

    public StudyRecordPresenter(StudyView view) {
        super(view, new StudyRecordApi());
    }

    @Override
    public void onSendLevelSet(int position, SendBase param) {
        // Built without the view; a failure is logged and reported as false so the row still gets
        // an answer.
        model.checkAppointment(view.getModelHost(), param, new ApiCallback<Boolean>() {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<Boolean>> call, Throwable error) {
                error.printStackTrace();
                // Because failure is reported as false, the view cannot tell a failed check from a
                // false answer.
                view.onCheckedChanged(position, false);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean value) {
                view.onCheckedChanged(position, value);
            }
        });

    }

    @Override
    public void onSendFlagged(SendBase data) {
        model.loadStudyRecordList(view.getModelHost(), data, new ApiCallback<ArrayList<StudyRecord>>(view) {

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> value) {
                // Only the first record is used when several come back.
                if (value.size() > 0) {
                    view.showStudyRecord(value.get(0));
                } else {
                    // 新增播放记录
                    JSONObject jsonobject = JSON.parseObject(JSON.toJSONString(data.getParam()));
                    StudyRecord record = new StudyRecord();
                    record.setVideoId(jsonobject.getString("videoId"));
                    // A new record starts at study time 0.
                    record.setStudyTime(0);
                    view.showStudyRecord(record);
                }
            }
        });
    }

    @Override
    public void onSendLabeled(SendBase data) {
        model.loadAppointmentToken(view.getModelHost(), data, new ApiCallback<String>(view) {

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                // The server value is ignored; the view always gets the same fixed text saying the
                // collection was removed.
                view.showErrorMessage("已取消收藏");
            }
        });

    }

    @Override
    public void onSendTagged(SendBase data) {
        model.loadAppointmentCode(view.getModelHost(), data, new ApiCallback<String>(view) {

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                // The server value is ignored; the view gets a fixed success text.
                view.showMessage("收藏成功");
            }
        });

    }

    @Override
    public void onSendPriorityChanged(int param, SendBase data) {
        model.loadAppointmentStatus(view.getModelHost(), data, new ApiCallback<String>(view) {

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                // The returned string is given to the view for the row at param.
                view.updateItemText(param, value);
            }
        });
    }

    @Override
    public void onSendCountUpdated(int position, SendBase data) {
        model.loadAppointment(view.getModelHost(), data, new ApiCallback<LiveAppointment>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveAppointment>> call, LiveAppointment value) {
                // The returned appointment goes back with the same position.
                view.updateAppointment(position, value);
            }
        });
    }
}
