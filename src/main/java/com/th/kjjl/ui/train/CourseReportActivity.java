/*
 * Shows a training-camp report for the term of the TrainTaskBean passed in the intent. initView
 * sets up the status bar, reads that bean and loads a fixed QR-code image with Glide. initData
 * fetches the user's statistics for the term and fills in the avatar, name, days, percentage,
 * study time and a grade. The share button sends a mini-program link that carries the term id.
 */
package com.th.kjjl.ui.train;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.databinding.ActivityTrainCourseReportBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.ShareContent;
import com.th.kjjl.ui.train.model.TrainResultBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.ShareUtil;
import com.quaberio.kjjl.widget.RxView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

public class CourseReportActivity extends BaseActivity<ActivityTrainCourseReportBinding> {

    String qrCodeUrl = "";
    TrainTaskBean trainTaskBean;

    @Override

    public void initView() {
        StatusBarUtil.darkMode(mContext, false);
        //侵入式状态栏
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        // initData and the share handler both read this bean, so the report cannot work without
        // the "PARAM_CONTENT" extra.
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        qrCodeUrl = "https://img.example/miniapp/images/qrcode.jpg";
        LogUtil.e("qrCodeUrl>>" + qrCodeUrl);
        Glide.with(mContext)
                .load(qrCodeUrl)
                .apply(RequestOptions.placeholderOf(R.color.def_bg_img).dontAnimate())
                .into(vb.ivQrCode);
    }

    @Override
    public void initData() {
        CourseSubscribe.newInstance().TrainingCampGetUserStatistics(trainTaskBean.getTermId()).subscribe(new BaseObserver<HttpResult<TrainResultBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<TrainResultBean> result) {
                TrainResultBean bean = result.result;
                ImageUtils.showAvatar(mContext, bean.getAvatar(), vb.ivAvatar);
                vb.tvUsername.setText("恭喜，" + bean.getNickName());
                vb.tvDay.setText(bean.getJoinCount() + "");
                // This uses integer percent arithmetic guarded against a zero total. For example,
                // finishedCount 7 and totalScore 20 give 700 / 20 = 35, and a total of 0 gives 0.
                vb.tvRightPercent.setText((bean.getTotalScore() > 0 ? bean.getFinishedCount() * 100 / bean.getTotalScore() : 0) + "");
                // Integer division drops the remainder, so 150 shows as 2.
                vb.tvStudyTime.setText(bean.getStudyTime() / 60 + "");
                // The same percentage is computed again to pick the grade: 60 or more gives 优, 40
                // to 59 gives 良, and anything lower gives 差. For example, 35 gives 差.
                int score = bean.getTotalScore() > 0 ? bean.getFinishedCount() * 100 / bean.getTotalScore() : 0;
                String scoreLevel = "";
                if (score >= 60) {
                    scoreLevel = "优";
                } else if (score >= 40) {
                    scoreLevel = "良";
                } else {
                    scoreLevel = "差";
                }
                vb.tvScore.setText(scoreLevel);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showNetError(msg);
            }
        });

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvShare, unit -> {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(trainTaskBean.getName());
            shareContent.setImg_url(trainTaskBean.getProCover());
            // For example, termId 12 gives "/pages/train?id=12&shareType=1".
            shareContent.setPath("/pages/train?id=" + trainTaskBean.getTermId() + "&shareType=1");
            ShareUtil.shareWXMiniProgram(shareContent);
        });
    }
}
