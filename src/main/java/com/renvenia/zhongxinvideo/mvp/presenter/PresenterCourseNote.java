/*
 * Adds a note to a course and fetches a course's notes, sending each reply to the view. addNode
 * uses a raw ApiCallback and ignores the reply body, telling the view only the fixed text meaning
 * "added successfully". getCourseNode parses the reply as a Course and passes it on whole.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractCourseNote;
import com.renvenia.zhongxinvideo.mvp.model.ModelCourseNote;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterCourseNote extends BaseContract.BasePresenter<ContractCourseNote.View, ContractCourseNote.Model> implements ContractCourseNote.Presenter {
    public PresenterCourseNote(ContractCourseNote.View mView) {
        super(mView, new ModelCourseNote());
    }

    @Override
    public void addNode(SendBase sendBase) {
        // With the raw callback type, data arrives as Object and is never read, so the reply's
        // content does not change what the view is shown.
        mModel.addNode(mView.getLifecycleProvider(), sendBase, new ApiCallback(mView) {
            @Override
            protected void onResponse(Call call, Object data) {
                mView.addNodeSuccess("添加成功");
            }
        });
    }

    @Override
    public void getCourseNode(SendBase sendBase) {
        mModel.getCourseNode(mView.getLifecycleProvider(), sendBase, new ApiCallback<Course>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<Course>> call, Course data) {
                mView.getCourseNode(data);
            }
        });
    }
}
