/*
 * Notes tab hosted by ActivityVideo. initData stores the course, first and second ids from the
 * host's extras, requests the notes with them and registers on the default EventBus. A
 * REFRESH_NOTELIST event, delivered on the main thread, re-sends the request with the stored ids.
 * The note button opens the note editor for the current chapter when the user is logged in, and
 * otherwise shows a toast and opens the login screen. onDestroy unregisters from EventBus.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.activity.ActivitySubEditNote;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.activity.ActivityVideo;
import com.renvenia.zhongxinvideo.bean.UserBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.user.auth.core.util.NetworkUtils;
import base.BaseFragment2;
import app.video.common.data.VideoCourseResponse;
import app.video.common.data.VideoNoteAdapter;
import app.video.common.http.HttpClient;
import app.video.common.http.JsonCallback;
import app.video.common.util.ApiManager;
import app.video.common.util.DividerItemDecoration;
import app.video.common.util.EventCode;
import app.video.common.util.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频笔记
 */

public class FragmentVideoNote extends BaseFragment2 {
    @BindView(2131297236)
    public RecyclerView note_list;
    @BindView(2131296440)
    public QMUIRadiusImageView bt_notes;
    /**
     * Inflated by initView with a null parent; the code shown here never attaches it to the list.
     */
    public View footerView;

    public BaseQuickAdapter noteAdapter;
    /**
     * initData sets these, and Event reuses them to re-request. If the host had no extras, they
     * stay 0.
     */
    public int courseId,oneId,twoId;
    public String courseName;


    @Override
    public int getLayoutId() {
        return 2131493656;
    }

    /**
     * FragmentVideoNote_ViewBinding calls this method through a debouncing listener on bt_notes,
     * and the identity check ignores any other view.
     */
    @OnClick(2131296440)
    public void OnClick(View view){
        ActivityVideo activity=(ActivityVideo) getHostActivity();
        if(view==bt_notes){
            // The editor gets the course id and name, plus the chapter id and title read from the
            // host's current video bean at the moment of the tap.
            if(NetworkUtils.isLogin(getActivity())){
                Bundle bundle=new Bundle();
                bundle.putInt("CourseId",courseId);
                bundle.putInt("ChapterId",activity.getVideoBean().getChapterId());
                bundle.putString("CourseName",courseName);
                bundle.putString("ChapterName",activity.getVideoBean().getTitle());
                ActivityUtils.startActivity(bundle, ActivitySubEditNote.class);
            }else{
                // Shows a short toast asking the user to log in before writing a note, then starts
                // the login screen.
                ToastUtils.showShort("请先登录，再写笔记");
                ActivityUtils.startActivity(ActivityUserLogin.class);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage<String> msg){
        // Events with any other code are ignored.
        if(msg.getCode()== EventCode.REFRESH_NOTELIST) {
            requestNotes(courseId,oneId,twoId);
        }
    }


    @Override
    public void initData() {
        ActivityVideo activity=(ActivityVideo) getHostActivity();
        Bundle bundle=activity.getIntentExtras();

        if(bundle!=null){
            courseId=bundle.getInt("CourseID");
            oneId=bundle.getInt("OneId");
            twoId=bundle.getInt("TwoId");
            requestNotes(courseId,oneId,twoId);
        }
        // Registration happens even without extras, and only once per instance because a second
        // register of the same instance makes EventBus throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onUserInfoChanged(UserBean userInfo) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        initNoteList();
        footerView= LayoutInflater.from(getHostActivity()).inflate(2131493061,null);
    }

    @Override
    public void setListeners()
    {

    }

    /**
     * Sends the course request with Uid fixed at 0. A response is acted on only when its code is
     * 200.
     */
    public final void requestNotes(int CourseId,int OneId,int TwoId){
        HttpParams params=new HttpParams();
        params.put("CourseID",CourseId);
        params.put("OneId",OneId);
        params.put("TwoId",TwoId);
        params.put("Uid",0);
        HttpClient.request(ApiManager.getInstance().videoCourseUrl, params, new JsonCallback<VideoCourseResponse>(getHostActivity(),VideoCourseResponse.class) {
            @Override
            public void onSuccess(Response<VideoCourseResponse> response) {
                // The base callback's onSuccess runs before the code is checked.
                super.onSuccess(response);

                if(response.body().getCode()==200){

                    response.body().getData().getNotes();
                    // always ends in a NullPointerException
                    throw null;

                }
            }
        });
    }

    /**
     * Sets up a vertical list with dividers and an empty VideoNoteAdapter. It must run before any
     * response arrives, because noteAdapter is assigned here.
     */
    public final void initNoteList(){
        note_list.setLayoutManager(new LinearLayoutManager(getHostActivity(),LinearLayoutManager.VERTICAL,false));
        note_list.addItemDecoration(new DividerItemDecoration(getHostActivity(), 1));
        noteAdapter=new VideoNoteAdapter(2131493354,new ArrayList<>());
        note_list.setAdapter(noteAdapter);
    }
}
