/*
 * Shows the detail of one course as either a recorded-course view (type 1) or a live-course view
 * (type 6), picked by the PARAM_TYPE intent extra. initView reads the course id and type, and
 * initData asks the presenter for the matching detail. Both success callbacks go through getData,
 * which fills the header and builds the list. A TRAIN_JUDGEMENT event repeats the request, and
 * getData then rebuilds the list from the new bean. Any other type sends no request.
 */
package com.th.kjjl.ui.myclass;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityClassCourseDetail2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.ChapterBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.myclass.adapter.ClassLiveAdapter;
import com.th.kjjl.ui.myclass.adapter.ClassVideoAdapter;
import com.th.kjjl.ui.myclass.mvpview.MyClassCourseMvpView;
import com.th.kjjl.ui.myclass.presenter.MyClassCoursePresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class ClassCourseDetailActivity extends BaseActivity<ActivityClassCourseDetail2Binding> implements MyClassCourseMvpView {

    /**
     * Course id from the PARAM_ID extra; it is 0 when the extra is missing, and it is sent to the
     * presenter as is.
     */
    int id;

    CourseDetailBean courseDetailBean;
    List<ChapterBean> listVideo;
    List<VideoBean> listLive;
    ClassVideoAdapter adapterVideo;
    ClassLiveAdapter adapterLive;

    /**
     * Only 1 and 6 pick a branch in initData and getData; any other value leaves the list empty.
     */
    int type;

    @InjectPresenter
    MyClassCoursePresenter myClassCoursePresenter;

    @Override
    public void fail(int id, String msg) {
        showNetError(msg);
    }

    @Override
    public void getCourseDetailSuccess(CourseDetailBean courseDetailBean) {
        // Both callbacks share getData, so the layout follows the intent's type and not which
        // request answered.
        getData(courseDetailBean);
    }

    @Override
    public void getLiveDetailSuccess(CourseDetailBean courseDetailBean) {
        getData(courseDetailBean);
    }

    /**
     * Fills the header and then one list branch. It expects type to be already set, because it
     * chooses between chapter and live lists by type.
     */
    public void getData(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        ImageUtils.showImage(mContext, courseDetailBean.getCoverImg(), vb.ivCover);
        // The tag follows the bean's own courseType, which is separate from the intent's type used
        // below.
        if (courseDetailBean.getCourseType() == 1) {
            vb.tvVideo.setVisibility(View.VISIBLE);
        } else {
            vb.tvLive.setVisibility(View.VISIBLE);
        }
        vb.tvCourseName.setText(courseDetailBean.getName());
        if (type == 1) {//录播课详情
            // The cast drops any fraction: a value of 45.7 sets the bar to 45, while the label
            // below shows 45.7%.
            vb.progressBar.setProgress((int) courseDetailBean.getLearnPercent());
            vb.tvStudyDuration.setText(courseDetailBean.getLearnPercent() + "%");
            // The text is the teacher name plus the last chapter and section, and then one of two
            // status words picked by isFinished.
            vb.tvInfo.setText(courseDetailBean.getTeacherName() + " 更新至第" + courseDetailBean.getLastChapter() + "章" + courseDetailBean.getLastSection() + "节 " + (courseDetailBean.isFinished() ? "已完结" : "更新中"));
            // With a null chapter list the recycler keeps whatever adapter it had before.
            if (courseDetailBean.getChapterList() != null) {
                listVideo = courseDetailBean.getChapterList();
                if (!listVideo.isEmpty()) {
                    // Marks the first chapter as selected; the isEmpty check avoids an
                    // IndexOutOfBoundsException on an empty list.
                    listVideo.get(0).setSelect(true);
                }
                // A new adapter is built on each call, so a reload replaces the old list instead
                // of adding to it.
                adapterVideo = new ClassVideoAdapter(mContext, listVideo);
                vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.mRecyclerView.setAdapter(adapterVideo);
                adapterVideo.notifyDataSetChanged();
            }
        } else if (type == 6) {//直播课详情
            vb.progressBar.setProgress((int) courseDetailBean.getLearnLivingPercent());
            vb.tvStudyDuration.setText(courseDetailBean.getLearnLivingPercent() + "%");
            // The live info shows the video count instead of a chapter and section.
            vb.tvInfo.setText(courseDetailBean.getTeacherName() + " 更新至第" + courseDetailBean.getVideoNum() + "节 " + (courseDetailBean.isFinished() ? "已完结" : "更新中"));
            if (courseDetailBean.getVideoList() != null) {
                listLive = courseDetailBean.getVideoList();
                adapterLive = new ClassLiveAdapter(mContext, listLive);
                vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.mRecyclerView.setAdapter(adapterLive);
            }
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Only TRAIN_JUDGEMENT triggers a refetch; other codes are left to the base class.
        switch (msg.code) {
            case TRAIN_JUDGEMENT:
                initData();
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        id = getIntent().getIntExtra("PARAM_ID", 0);
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
    }

    @Override
    public void initData() {
        if (type == 1) {
            myClassCoursePresenter.getClassCourseDetail(id);
        } else if (type == 6) {
            myClassCoursePresenter.getClassLiveDetail(id);
        }
    }
}
