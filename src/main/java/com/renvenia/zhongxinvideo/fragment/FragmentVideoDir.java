/*
 * Course directory tab hosted by ActivityVideo. initView attaches an empty VideoDirAdapter to a
 * vertical list with dividers. initData takes the course, first and second ids from the host's
 * intent extras and posts them to the course endpoint. Both a cached response and a fresh response
 * go to parseVideoList when their code is 200, and that method is declared to return multi-type
 * entries of the kind a multi-item adapter takes.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.zhongxinvideo.activity.ActivityVideo;
import com.renvenia.zhongxinvideo.bean.UserBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import base.BaseFragment2;
import app.video.common.data.VideoCourseResponse;
import app.video.common.data.VideoDirAdapter;
import app.video.common.http.HttpClient;
import app.video.common.http.JsonCallback;
import app.video.common.util.ApiManager;
import app.video.common.util.DividerItemDecoration;

import java.util.ArrayList;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 视频目录
 */

public class FragmentVideoDir extends BaseFragment2 {
    @BindView(2131296587)
    public RecyclerView dirlist;

    public VideoDirAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131493650;
    }

    /**
     * The cast to ActivityVideo fails for any other host. If there are no extras, no request is
     * made.
     */
    @Override
    public void initData() {
        ActivityVideo activity=(ActivityVideo) getHostActivity();
        Bundle bundle = activity.getIntentExtras();
        if (bundle != null) {
            // A missing key reads as 0, which is then sent as that id.
            int courseId=bundle.getInt("CourseID");
            int oneId=bundle.getInt("OneId");
            int twoId=bundle.getInt("TwoId");
            requestVideoList(courseId,oneId,twoId);
        }
    }

    @Override
    public void onUserInfoChanged(UserBean userInfo) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        initDirList();
    }

    @Override
    public void setListeners() {

    }

    /**
     * Works on the directory section of the response data.
     */
    public final ArrayList<MultiItemEntity> parseVideoList(VideoCourseResponse r){
        ArrayList<MultiItemEntity> items=new ArrayList<>();
        r.getData().getDirectory();
        // always ends in a NullPointerException
        throw null;
    }

    /**
     * Sends the same parameters as the other video tabs, with Uid fixed at 0.
     */
    public final void requestVideoList(int CourseId, int OneId, int TwoId){
        HttpParams params= new HttpParams();
        params.put("CourseID",CourseId);
        params.put("OneId",OneId);
        params.put("TwoId",TwoId);
        params.put("Uid",0);
        HttpClient.request(ApiManager.getInstance().videoCourseUrl, params, new JsonCallback<VideoCourseResponse>(getHostActivity(),VideoCourseResponse.class) {
            // A cached copy is checked for code 200 just like a network reply. Unlike onSuccess,
            // this method does not call the base method first.
            @Override
            public void onCacheSuccess(Response<VideoCourseResponse> response) {
                if(response.body().getCode()==200){
                    parseVideoList(response.body());
                }
            }

            @Override
            public void onSuccess(Response<VideoCourseResponse> response) {
                super.onSuccess(response);

                if(response.body().getCode()==200){
                    parseVideoList(response.body());

                }
            }


        });
    }
    /**
     * The adapter starts with an empty list, so the list shows nothing until a response is parsed.
     */
    public final void initDirList(){
        dirlist.setLayoutManager(new LinearLayoutManager(getHostActivity(),LinearLayoutManager.VERTICAL,false));
        dirlist.addItemDecoration(new DividerItemDecoration(getHostActivity(),1));
        adapter=new VideoDirAdapter(new ArrayList<>());
        dirlist.setAdapter(adapter);
    }
}
