/*
 * Shows a course's invite poster QR code and offers share text and saving the image to the device.
 * initView reads the course id and type and creates the share dialog with no data. initData
 * requests the poster and, independently, a list of share texts that replaces the dialog's data
 * when it is non-empty. getPosterSuccess decodes the Base64 image, displays it and enables a long
 * press. The long press asks for confirmation, then saves on a worker thread and returns to the UI
 * thread to finish.
 */
package com.quaberio.kjjl.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.api.subscribe.MarketingSubscribe;
import com.quaberio.kjjl.databinding.ActivityInviteCardBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.shop.model.PosterTempBean;
import com.quaberio.kjjl.ui.shop.mvpview.PosterMvpView;
import com.quaberio.kjjl.ui.shop.presenter.PosterPresenter;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.ShareTextDialog;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteCardActivity extends BaseActivity<ActivityInviteCardBinding> implements PosterMvpView {


    @InjectPresenter
    public PosterPresenter posterPresenter;
    /**
     * Created in initView before any data arrives, so opening it before the share texts load shows
     * whatever setData(null) left.
     */
    public ShareTextDialog shareTextDialog;

    /**
     * Both default to 0 when the intent lacks the extra; together they select the poster to
     * request.
     */
    public int courseId, courseType;


    private boolean showSaveImageDialog(Bitmap bitmap, View view) {
        // Saving starts only from the dialog's confirm callback; dismissing the dialog saves
        // nothing.
        AlertDialogUtil.show(mContext, "是否保存图片到本地？", view1 -> {
            startSaveImage(bitmap, view1);
        });
        return true;
    }

    private void showShareDialog(View view) {
        shareTextDialog.show();
    }

    private void openInviteCardInfo(View view) {
        Intent intent = new Intent(mContext, InviteCardInfoActivity.class);
        startActivity(intent);
    }

    private void onSaveFinished() {
        dismissLoading();
        ToastUtil.show(mContext, "");
    }

    private void saveImage(Bitmap bitmap) {
        // Runs on the worker thread started in startSaveImage and passes courseId along with the
        // bitmap.
        ImageUtils.saveBitmap(mContext, bitmap, courseId);
        // View and toast updates must happen on the main thread, so completion is posted back
        // instead of being run here.
        runOnUiThread(this::onSaveFinished);
    }

    private void startSaveImage(Bitmap bitmap, View view) {
        showLoading();
        // The file write runs on a new thread so it does not block the UI. The loading state shown
        // just before it is cleared by onSaveFinished.
        new Thread(() -> saveImage(bitmap)).start();
    }


    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("PARAM_ID", 0);
        courseType = getIntent().getIntExtra("PARAM_TYPE", 0);
        shareTextDialog = new ShareTextDialog(mContext);
        shareTextDialog.setData(null);

    }

    @Override
    public void initData() {
        posterPresenter.getPoster(courseId, courseType);
        // This request runs alongside the poster request, and neither depends on the other's
        // result. A failure is ignored, leaving the dialog with its initial data.
        MarketingSubscribe.newInstance().OperationGenerateCopyWriting().subscribe(new BaseObserver<HttpResult<List<String>>>(disposables) {
            @Override
            public void onSuccess(HttpResult<List<String>> result) {
                // A null or empty list keeps the dialog data from initView; otherwise each string
                // becomes one ShareTextBean in the same order.
                if (result.result != null && result.result.size() > 0) {
                    List<ShareTextDialog.ShareTextBean> list = new ArrayList<>();
                    for (int i = 0; i < result.result.size(); i++) {
                        ShareTextDialog.ShareTextBean bean = new ShareTextDialog.ShareTextBean();
                        bean.setContent(result.result.get(i));
                        list.add(bean);
                    }
                    shareTextDialog.setData(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivShareText, this::showShareDialog);
        RxView.clicks(vb.tvInfo, this::openInviteCardInfo);
    }


    @Override
    public void getTempSuccess(List<PosterTempBean> posterTempBeanList) {

    }

    @Override
    public void fail(int errorCode, String errorMsg) {
        // Only poster failures reach this callback; the share-text request handles its own failure
        // separately.
        showNetError(errorMsg);
    }

    @Override
    public void getPosterSuccess(String base64Qr) {
        // An empty or null result leaves the image blank and registers no long press, so nothing
        // can be saved.
        if (!TextUtils.isEmpty(base64Qr)) {
            byte[] bytes = Base64.decode(base64Qr, Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not a decodable image, and that null
            // is then both displayed and captured for saving.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            vb.ivQrContent.setImageBitmap(bitmap);
            // Registered here so the long press always saves the exact bitmap decoded for this
            // poster.
            RxView.longClicks(vb.ivQrContent, view -> {
                showSaveImageDialog(bitmap, view);
                return true;
            });
        }
    }
}
