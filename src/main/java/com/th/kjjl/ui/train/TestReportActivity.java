/*
 * Shows the result of a placement test for the term of the TrainTaskBean passed in the intent.
 * initView loads a fixed QR-code image and fills in the avatar and nickname from the locally
 * logged-in user. initData then fetches the test record and shows the level, a tips line and a
 * remark. Long-pressing the QR code offers to save it to the device. The other two buttons either
 * open the exam analysis or share a mini-program link.
 */
package com.th.kjjl.ui.train;

import android.content.Intent;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.databinding.ActivityTrainTestReportBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.ShareContent;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.model.TrainTestBean;
import com.th.kjjl.utils.DownLoadUtils;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.ShareUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.UserBean;

import app.account.LoginUtil;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

public class TestReportActivity extends BaseActivity<ActivityTrainTestReportBinding> {
    String qrCodeUrl = "";
    TrainTaskBean trainTaskBean;
    UserBean userBean;

    @Override

    public void initView() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(mContext, false);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);

        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        qrCodeUrl = "https://img.example/miniapp/images/qrcode.jpg";
        LogUtil.e("qrCodeUrl>>" + qrCodeUrl);
        Glide.with(mContext)
                .load(qrCodeUrl)
                .apply(RequestOptions.placeholderOf(R.color.def_bg_img).dontAnimate())
                .into(vb.ivQrCode);
        // Name and avatar come from the stored login, not from the test record, so a null user
        // would fail here.
        userBean = LoginUtil.getUser();
        ImageUtils.showAvatar(mContext, userBean.getAvatar(), vb.ivAvatar);
        vb.tvUsername.setText(userBean.getNickName());
    }

    @Override
    public void initData() {
        CourseSubscribe.newInstance().TrainingCampGetTestingRecord(trainTaskBean.getTermId()).subscribe(new BaseObserver<HttpResult<TrainTestBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<TrainTestBean> result) {
                TrainTestBean bean = result.result;
                vb.tvTermName.setText(bean.getTermName());
                // A level such as "B+" is shown as "B" with tvLevel2 visible, while "B" hides
                // tvLevel2.
                if (bean.getResult().contains("+")) {
                    vb.tvLevel.setText(bean.getResult().replace("+", ""));
                    vb.tvLevel2.setVisibility(View.VISIBLE);
                } else {
                    vb.tvLevel.setText(bean.getResult());
                    vb.tvLevel2.setVisibility(View.GONE);
                }
                // The tips line keeps the raw result, plus sign included. For example, "B+" and
                // rate 80 read as "您的评测结果为B+", then a line break, then "超过了80%的学员".
                vb.tvLevelTips.setText("您的评测结果为" + bean.getResult() + "\n" + "超过了" + bean.getCorrectRate() + "%的学员");
                vb.tvComment.setText(bean.getRemark());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showNetError(msg);
            }
        });

    }

    @Override
    public void initClick() {
        RxView.longClicks(vb.ivQrCode, unit -> {
            // Saving starts only after the user confirms in the dialog.
            AlertDialogUtil.show(mContext, "是否保存图片？", v -> {
                saveQrCode(v);
            });
            return true;
        });
        RxView.clicks(vb.tvShowAnalysis, unit -> {
            Intent intent = new Intent(mContext, TrainExamActivity.class);
            // The restart flag is cleared so the exam screen opens in review mode. This report
            // then closes, so going back skips it.
            trainTaskBean.setRestart(false);
            intent.putExtra("PARAM_CONTENT", trainTaskBean);
            mContext.startActivity(intent);
            finish();
        });
        // Despite its name, this button shares the same mini-program link as the course report
        // rather than restarting the test.
        RxView.clicks(vb.tvRestart, unit -> {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(trainTaskBean.getName());
            shareContent.setImg_url(trainTaskBean.getProCover());
            shareContent.setPath("/pages/train?id=" + trainTaskBean.getTermId() + "&shareType=1");
            ShareUtil.shareWXMiniProgram(shareContent);
        });
    }

    /**
     * Downloads qrCodeUrl and then makes the file visible outside the app. When
     * isVersionGreaterThanQ is true, the private copy is duplicated into common storage under the
     * file name taken from the URL. Otherwise the path is passed to scanAlbum. The success toast
     * shows in both cases.
     */
    private void saveQrCode(View v) {
        DownLoadUtils downLoadUtil = new DownLoadUtils();
        File10Utils.saveImg(mContext, downLoadUtil, qrCodeUrl,
                new DownLoadUtils.DownLoadListener() {
                    @Override
                    public void OnSuccess() {
                        String imgPath = File10Utils.getImagePath(mContext, qrCodeUrl);
                        if (File10Utils.isVersionGreaterThanQ()) {
                            File10Utils.copyPrivateImgToCommon(mContext, imgPath, File10Utils.getImageName(qrCodeUrl));
                        } else {
                            ImageUtils.scanAlbum(mContext, File10Utils.getImagePath(mContext, qrCodeUrl));
                        }
                        ToastUtil.showToast(mContext, "图片保存成功");
                    }

                    @Override
                    public void OnFailure(String error) {
                        // Any download failure shows the fixed save-failed string; the error text
                        // is not shown.
                        ToastUtil.showToast(mContext, getResources().getString(R.string.save_photo_to_sd_fail));
                    }

                    @Override
                    public void progress(DownLoadUtils.ProgressInfo progressInfo) {

                    }
                });
    }
}
