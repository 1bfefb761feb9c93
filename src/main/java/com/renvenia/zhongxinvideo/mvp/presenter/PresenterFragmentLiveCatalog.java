/*
 * Presenter for a live-course catalog screen that wires its own model to the view for live info,
 * favourites, live appointments, study records and live video state. Every call passes the view's
 * lifecycle provider. The appointment methods carry a list position through to the view so it
 * knows which item a reply belongs to. getStudyRecord fills in a zero-time record when the server
 * returns none. getLiveVideoState is the one request whose callback is built without the view and
 * whose failures are only printed.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentLiveCatalog;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentLiveCatalog;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentLiveCatalog extends BaseContract.BasePresenter<ContractFragmentLiveCatalog.View, ContractFragmentLiveCatalog.Model> implements ContractFragmentLiveCatalog.Presenter {
    public PresenterFragmentLiveCatalog(ContractFragmentLiveCatalog.View view) {
        super(view, new ModelFragmentLiveCatalog());
    }

    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<LiveInfo>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<LiveInfo>> call, LiveInfo info) {
                // There is no onFailure override, so load errors stay with the callback's own
                // handling.
                mView.onSuccess(info);
            }
        });
    }

    @Override
    public void addCollect(SendBase sendBase) {
        mModel.addCollect(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // The reply string is ignored in favour of a fixed message.
                mView.addCollect("收藏成功");
            }
        });
    }

    @Override
    public void cancelCollect(SendBase sendBase) {
        mModel.cancelCollect(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                mView.cancelCollect("已取消收藏");
            }
        });
    }


    @Override
    public void appointment(int position, SendBase sendBase) {
        // position is captured unchanged by the callback and handed back with the result, so
        // replies to several requests in flight stay tied to their items.
        mModel.appointment(mView.getLifecycleProvider(), sendBase, new ApiCallback<LiveAppointment>(mView) {

            @Override
            protected void onResponse(Call<ApiResponse<LiveAppointment>> call, LiveAppointment liveAppointment) {
                mView.appointment(position, liveAppointment);
            }
        });
    }

    @Override
    public void appointmentCancel(int position, SendBase sendBase) {
        mModel.appointmentCancel(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {

            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // The server's reply string is passed through with the same position the caller
                // gave.
                mView.appointmentCancel(position, s);
            }
        });
    }

    @Override
    public void addStudyRecord(SendBase sendBase, final boolean isFrist) {
        mModel.addStudyRecord(mView.getLifecycleProvider(), sendBase, new ApiCallback<StudyRecord>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<StudyRecord>> call, StudyRecord studyRecord) {
                // isFrist is not sent to the model; it is kept only to be handed back with the
                // saved record.
                mView.addStudyRecordSuccess(studyRecord, isFrist);
            }
        });
    }

    @Override
    public void getStudyRecord(final SendBase sendBase) {
        mModel.getStudyRecord(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<StudyRecord>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> studyRecords) {
                // A non-empty reply yields its first record, and any further records are ignored.
                if (studyRecords.size() > 0) {
                    mView.getStudyRecordSuccess(studyRecords.get(0));
                } else {
                    // Empty reply: the request's param is serialised and reparsed so it can be
                    // read by key, whether it is a map or a bean. For a param holding videoId
                    // "12", the view gets a new record with that video id and study time 0. With
                    // no videoId key, it gets null.
                    JSONObject json = JSON.parseObject(JSON.toJSONString(sendBase.getParam()));
                    boolean isContain = json.containsKey("videoId");
                    if (isContain) {
                        StudyRecord record = new StudyRecord();
                        record.setVideoId(json.getString("videoId"));
                        record.setStudyTime(0);
                        mView.getStudyRecordSuccess(record);
                    } else {
                        mView.getStudyRecordSuccess(null);
                    }
                }
            }
        });
    }

    @Override
    public void getLiveVideoState(SendBase sendBase) {
        // This callback is built without the view, unlike the others, and its onFailure skips
        // super. A failure is therefore only printed, and the view is never told.
        mModel.getLiveVideoState(mView.getLifecycleProvider(), sendBase, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            protected void onResponse(Call<ApiResponse<Boolean>> call, Boolean aBoolean) {
                mView.getLiveVideoStateSuccess(aBoolean);
            }
        });
    }
}
