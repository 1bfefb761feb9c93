/*
 * Hosts a single evaluate button that opens PingJjaActivity with the live session id, video id and
 * teacher details as extras. The owner pushes those details in through setLiveInfo and
 * setLiveVideoInfo, and they are read only at click time, so any call made before the click is
 * picked up. It uses no presenter and loads nothing itself.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.ui.common.PingJjaActivity;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;

import downloadui.BasePresenter2;

import app.binding.FragmentLivePjBinding;

public class LivePjFragment extends BaseFragment2<FragmentLivePjBinding, BasePresenter2> {

    /**
     * These defaults are what the evaluate screen receives when the setters were never called.
     */
    public String liveId = "0", videoId = "0", teacherId = "0", teacherAvatar = "", teacherName = "";

    public static LivePjFragment newInstance(Bundle bundle) {
        LivePjFragment fragment = new LivePjFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_pj;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnEvaluate.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PingJjaActivity.class);
            intent.putExtra("PARAM_ID", liveId);
            intent.putExtra("PARAM_ID2", videoId);
            intent.putExtra("PARAM_ID3", teacherId);
            intent.putExtra("PARAM_CONTENT", teacherAvatar);
            intent.putExtra("PARAM_CONTENT2", teacherName);
            activity.startActivity(intent);
        });
    }

    /**
     * Fills every field except videoId, which only setLiveVideoInfo sets.
     */
    public void setLiveInfo(LiveInfo info) {
        this.liveId = info.getId();
        this.teacherId = info.getTeacherId();
        this.teacherAvatar = info.getTeacherAvatar();
        this.teacherName = info.getTeacherName();
    }

    public void setLiveVideoInfo(LiveVideoInfo info) {
        this.videoId = info.getId();
    }
}
