/*
 * Video details tab hosted by ActivityVideo. initView builds a vertical list with dividers, an
 * empty VideoDetailAdapter and a header holding four text views. initData reads the course, first
 * and second ids from the host's intent extras and posts them to the course endpoint, and it
 * handles only a response whose code is 200. setListeners uses adapter, so it depends on initView
 * having created the adapter before it runs.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.activity.ActivityVideo;
import com.renvenia.zhongxinvideo.bean.UserBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import base.BaseFragment2;
import app.video.common.data.VideoCourseResponse;
import app.video.common.data.VideoDetailAdapter;
import app.video.common.http.HttpClient;
import app.video.common.http.JsonCallback;
import app.video.common.util.ApiManager;
import app.video.common.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情
 */

public class FragmentVideoDetails extends BaseFragment2 {
    /**
     * Filled by FragmentVideoDetails_ViewBinding.
     */
    @BindView(2131296581)
    public RecyclerView details;

    /**
     * These four fields point into the header that addHeaderView inflates, and they stay null
     * until it runs.
     */
    public TextView headerTvFirst;
    public TextView headerTvSecond;
    public TextView headerTvThird;
    public TextView headerTvFourth;

    public BaseQuickAdapter adapter;
    public List<VideoCourseResponse.Data.Item> items;
    @Override
    public int getLayoutId() {
        return 2131493649;
    }



    @Override
    public void initData() {
        // The cast assumes the host is ActivityVideo; any other host makes it throw
        // ClassCastException.
        ActivityVideo activity=(ActivityVideo) getHostActivity();
        Bundle bundle=activity.getIntentExtras();
        // If the activity has no extras, nothing is requested and the list stays empty.
        if(bundle!=null){
            // Bundle.getInt returns 0 for a key that is absent, so a missing id is sent as 0.
            int courseId=bundle.getInt("CourseID");
            int oneId=bundle.getInt("OneId");
            int twoId=bundle.getInt("TwoId");
            requestVideoDetails(courseId,oneId,twoId);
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
        initList();


    }

    @Override
    public void setListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on one child id is acted on; clicks on any other child fall through
                // to default and do nothing.
                switch (view.getId()){
                    case 2131296760:
                        getHostActivity();
                        StringBuilder builder = new StringBuilder();
                        builder.append("http://portal.example/");
                        items.get(position).getVideo().getUrl();
                        // always ends in a NullPointerException
                        throw null;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends the three ids with Uid fixed at 0 to the shared course URL. The details, directory and
     * notes tabs all send the same request.
     */
    public final void requestVideoDetails(int CourseId,int OneId,int TwoId)
    {
        HttpParams params=new HttpParams();
        params.put("CourseID",CourseId);
        params.put("OneId",OneId);
        params.put("TwoId",TwoId);
        params.put("Uid",0);
        HttpClient.request(ApiManager.getInstance().videoCourseUrl, params, new JsonCallback<VideoCourseResponse>(getHostActivity(),VideoCourseResponse.class) {
            @Override
            public void onSuccess(Response<VideoCourseResponse> response) {
                // The base callback's onSuccess runs before the response code is checked.
                super.onSuccess(response);
                if(response.body().getCode()==200){
                    TextView tv=headerTvFirst;
                    response.body().getData().getDetail();
                    // always ends in a NullPointerException
                    throw null;
                }
            }
        });
    }

    /**
     * Inflating with a null parent means the header's root layout parameters are not applied from
     * any container. The adapter must already exist, because the header is attached to it.
     */
    public final void addHeaderView(){
        View header= LayoutInflater.from(getHostActivity()).inflate(2131493151,null);
        headerTvFirst=header.findViewById(2131298060);
        headerTvSecond=header.findViewById(2131298128);
        headerTvThird=header.findViewById(2131298166);
        headerTvFourth=header.findViewById(2131298087);
        adapter.addHeaderView(header);
    }

    /**
     * The order of steps matters: addHeaderView runs last because it adds the header to the
     * adapter created just before it.
     */
    public final void initList(){
        details.setLayoutManager(new LinearLayoutManager(getHostActivity(),LinearLayoutManager.VERTICAL,false));
        details.addItemDecoration(new DividerItemDecoration(getHostActivity(),1));
        adapter=new VideoDetailAdapter(2131493356,new ArrayList<>());
        details.setAdapter(adapter);
        addHeaderView();
    }
}
