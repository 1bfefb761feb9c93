/*
 * Captures a handwritten signature and returns it to the caller as a small PNG file. Clear empties
 * the drawing view. Confirm refuses an empty signature, scales the drawing to about 100 by 40
 * pixels, writes it to sign.png in the app's external pictures directory and finishes with
 * RESULT_OK and the file path under "key_data". No presenter is created, and showResult does
 * nothing.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import com.app.library.core.utils.CommonUtil;
import app.binding.ActivityAgreementSignBinding;
import com.app.main.mvp.contract.BasePresenter;
import com.app.main.mvp.contract.ExamResultView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActivityAgreementSign
        extends ActivityBase<ActivityAgreementSignBinding, BasePresenter> implements ExamResultView<String> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_sign;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnClear.setOnClickListener(this::onClearSignClick);
        binding.btnConfirm.setOnClickListener(this::onSaveSignClick);
    }
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearSignClick(View view) {
        binding.signView.clear();
    }

    private void onSaveSignClick(View view) {
        if (!binding.signView.isSigned()){
            showToast("请签名.");
            return;
        }

        File file = new File(CommonUtil.getExternalDir(getApplicationContext(), Environment.DIRECTORY_PICTURES) + File.separator + "sign.png");
        // Any earlier signature file is removed first so the new PNG replaces it under the same
        // name.
        if (file.exists()) file.delete();

        Bitmap bitmap = binding.signView.getCachebBitmap();
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 计算缩放比例
            float scaleWidth = ((float) 100) / width;
            float scaleHeight = ((float) 40) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 得到新的图片
            Bitmap newbitmap = Bitmap.createBitmap(bitmap,0, 0, width, height, matrix, true);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                newbitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
                bos.close();
            }
            // Both bitmaps are released only after the PNG is written; on an exception the screen
            // stays open with a toast and no result is set.
            bitmap.recycle();
            newbitmap.recycle();
            Intent intent = new Intent();
            // ActivityAgreementSignVerify reads this path back as its signUrl.
            intent.putExtra("key_data",file.getPath());
            setResult(Activity.RESULT_OK,intent);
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
    public void showResult(String s, Page page) {

    }
}
