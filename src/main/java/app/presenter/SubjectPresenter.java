/*
 * Loads subjects and turns them into two shapes for the view: a flat list of every child subject
 * and an expandable list with one chapter item per top-level subject, each holding a VideoItem per
 * child. The loading indicator is shown before the request, and both lists are sent to the view in
 * that order once the response arrives.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.SubjectListRequest;
import app.base.BasePresenter2;
import app.contract.JsonResultView;
import app.contract.SubjectApi;
import app.contract.SubjectView;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import network.ResponseCall;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubjectPresenter extends BasePresenter2<SubjectView,SubjectApi> implements JsonResultView {

    public SubjectPresenter(SubjectView view) {
        super(view,new SubjectListRequest());
    }

    @Override
    public void loadSubjects(JSONObject object) {
        view.showLoading();
        model.requestSubjectList(view.getModelHost(), object, new ApiCallback<ArrayList<Subject>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Subject>>> call, ArrayList<Subject> value) {
                ArrayList<Subject> res = new ArrayList<>();
                ArrayList<MultiItemEntity> chapterItems = new ArrayList<>();
                // For example, two subjects with 3 and 2 children give res with 5 children and 2
                // chapter items holding 3 and 2 video items.
                for(int i =0; i< value.size(); i++){
                    Subject subject = value.get(i);
                    // Only the children go into the flat list, never the top-level subject itself.
                    res.addAll(subject.getChildren());
                    ChapterItem chapterItem = new ChapterItem<>();
                    List<VideoItem> videoItems = new ArrayList<>();
                    for(int j =0; j< subject.getChildren().size(); j++){
                        videoItems.add(new VideoItem(subject.getChildren().get(j)));
                    }
                    chapterItem.setSubItems(videoItems);
                    // The chapter keeps its parent subject so the header can show it above its
                    // video items.
                    chapterItem.setSubject(subject);
                    chapterItems.add(chapterItem);
                }
                view.showSubjects(res);
                view.showSubjectItems(chapterItems);
            }
        });
    }
}
