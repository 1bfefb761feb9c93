/*
 * Captures a handwritten signature and returns it to the caller as a small PNG file. Cancel goes
 * back, clear empties the signature view, and save does nothing but show a toast until something
 * has been drawn. On save, the view's bitmap is scaled to exactly 100 by 40 pixels and written to
 * sign.png in the app's pictures storage directory. The file path is then returned under
 * "key_data" with RESULT_OK. On an I/O failure the screen stays open and shows a save-failed
 * toast.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import app.binding.ActivityAgreementSignBinding;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import downloadui.LoginUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActivityAgreementSign extends ActivityBase<ActivityAgreementSignBinding, SendBaseNoticeView>
        implements PagedResultView<String> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_sign;
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.cancelButton.setOnClickListener(v -> onBackPressed());
        binding.clearButton.setOnClickListener(this::onClearClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onClearClick(View v) {
        binding.signView.clear();
    }

    private void onSaveClick(View v) {
        if (!binding.signView.isSigned()) {
            showToast("请签名.");
            return;
        }

        File file = new File(LoginUtils.getStorageDir(getApplicationContext(), Environment.DIRECTORY_PICTURES).getPath()
                + File.separator + "sign.png");
        // Any earlier signature at the same fixed path is removed first.
        if (file.exists()) file.delete();

        Bitmap bitmap = binding.signView.getCachebBitmap();
        try {
            // 对图片进行压缩
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            //缩放图片的尺寸
            float scaleWidth = (float) 100 / bitmapWidth;
            float scaleHeight = (float) 40 / bitmapHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 产生缩放后的Bitmap对象
            Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
                bos.close();
            }
            // Both bitmaps are recycled only after the file is written; after this point neither
            // may be drawn again.
            bitmap.recycle();
            resizeBitmap.recycle();
            Intent data = new Intent();
            // The caller receives a file path, not image data, under "key_data".
            data.putExtra("key_data", file.getPath());
            setResult(RESULT_OK, data);
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast("保存失败.");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败.");
        }
    }

    @Override
    public void showPagedResult(String path, Page page) {

    }
}
