/*
 * Supplies camp and study data to a StudyRecordView through a StudyService: flag checks that
 * return Booleans, camp video info, and the latest study record for a video. The two record loads
 * share one fallback for when the server returns no record. A fresh record at study time zero is
 * built from the request's videoId, or null is shown if the request names no video. Every request
 * uses the view as its request owner.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.StudyRecordApi;
import app.contract.SendFlagView;
import app.contract.StudyRecordView;

import app.api.StudyService;

import java.util.ArrayList;

public class StudyRecordPresenter2 extends BasePresenter2<StudyRecordView, StudyRecordApi> implements SendFlagView {

    public StudyRecordPresenter2(StudyRecordView view) {
        super(view, new StudyService());
    }

    @Override
    public void onSendPending(SendBase sendBase) {
        api.checkCampFlag(view.getRequestOwner(), sendBase, new ApiCallback<Boolean>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean data) {
                view.showLiveStatus(data);
            }
        });
    }


    @Override
    public void onSendToggled(SendBase sendBase, boolean isSetMeal) {
        // When isSetMeal is true the callback gets null instead of the view. isSetMeal is also handed back, so
        // the view can tell which kind of check answered.
        api.checkStudyFlag(view.getRequestOwner(), sendBase, new ApiCallback<Boolean>(isSetMeal ? null : view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean data) {
                view.showCampFlags(isSetMeal, data);
            }
        });
    }

    @Override
    public void onSendFinished(SendBase sendBase) {
        // onSendFinished and onSendArchived call different endpoints but both end in
        // showCampVideo, so the view cannot tell which request a given CampVideoInfo came from.
        api.loadCampVideo(view.getRequestOwner(), sendBase, new ApiCallback<CampVideoInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<CampVideoInfo>> call, CampVideoInfo data) {
                view.showCampVideo(data);
            }
        });
    }

    @Override
    public void onSendArchived(SendBase sendBase) {
        api.loadCampVideoDetail(view.getRequestOwner(), sendBase, new ApiCallback<CampVideoInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<CampVideoInfo>> call, CampVideoInfo data) {
                view.showCampVideo(data);
            }
        });
    }

    @Override
    public void onSendCleared(SendBase sendBase) {
        api.loadStudyHistory(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<StudyRecord>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> data) {
                // The first element is taken as the current record; any further records in the
                // list are ignored.
                if (data.size() > 0) {
                    view.showStudyRecord(data.get(0));
                } else {
                    // No record yet: start the requested video from zero
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(sendBase.getParam()));
                    // Turning the param into JSON and parsing it back gives a JSONObject whether
                    // the param is a map or a bean, so the key can be checked by name. For
                    // example, a param with videoId v12 yields a record for v12 at study time 0.
                    if (jsonObject.containsKey("videoId")) {
                        StudyRecord record = new StudyRecord();
                        record.setVideoId(jsonObject.getString("videoId"));
                        record.setStudyTime(0);

                        view.showStudyRecord(record);
                    } else {
                        // Without a videoId no record can be built, so the view receives null
                        // instead of a record.
                        view.showStudyRecord(null);
                    }
                }
            }
        });
    }

    @Override
    public void onSendMoved(SendBase sendBase) {
        // Uses the same fallback as onSendCleared, but the records come from loadStudyRecords
        // instead of loadStudyHistory.
        api.loadStudyRecords(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<StudyRecord>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> data) {
                if (data.size() > 0) {
                    view.showStudyRecord(data.get(0));
                } else {
                    // No record yet: start the requested video from zero
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(sendBase.getParam()));
                    // getString returns the value as text, so a numeric videoId in the param also
                    // ends up as a string id.
                    if (jsonObject.containsKey("videoId")) {
                        StudyRecord record = new StudyRecord();
                        record.setVideoId(jsonObject.getString("videoId"));
                        record.setStudyTime(0);

                        view.showStudyRecord(record);
                    } else {
                        view.showStudyRecord(null);
                    }
                }
            }
        });
    }

}
