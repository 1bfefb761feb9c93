/*
 * Turns media picked through PictureSelector into FileSelectBean objects and hands them to the
 * subclass. onActivityResult reacts only to a successful CHOOSE_REQUEST result, builds a fresh
 * fileSelectBeanList from each LocalMedia and passes it to the abstract fileSelectedList. The path
 * stored in each bean depends on File10Utils.isVersionGreaterThanQ, and getFilePath reads the
 * matching field back under the same test. onDestroy calls File10Utils.clearCache after the base
 * teardown.
 */
package com.quaberio.kjjl.ui.base;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.LogUtil;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFileSelectActivity<VB extends ViewBinding> extends BaseActivity<VB> {


    /**
     * A new list is assigned on each non-empty picker result, so a reference held from an earlier
     * call keeps the old entries.
     */
    public List<FileSelectBean> fileSelectBeanList;


    public abstract void fileSelectedList(List<FileSelectBean> fileSelectBeanList);

    /**
     * Reads pathQ when isVersionGreaterThanQ is true and path otherwise, matching the branch
     * onActivityResult used to build the bean.
     */
    public String getFilePath(FileSelectBean selectBean) {

        if (File10Utils.isVersionGreaterThanQ()) {

            return selectBean.getPathQ();

        } else {

            return selectBean.getPath();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns without touching fileSelectBeanList or calling
            // fileSelectedList, so the previous list stays in place.
            if (selectList.size() <= 0) {

                return;
            } else {

                fileSelectBeanList = new ArrayList<>();

                for (LocalMedia info : selectList) {


                    String path = info.getPath();

                    // A non-empty cut path replaces the path. The result is used only when
                    // isVersionGreaterThanQ is false.
                    if (!TextUtils.isEmpty(info.getCutPath())) {
                        path = info.getCutPath();

                    }

                    if (File10Utils.isVersionGreaterThanQ()) {

                        LogUtil.e("path:" + path);
                        LogUtil.e("pathQ:"+info.getAndroidQToPath());

                        // getAndroidQToPath is passed for both constructor arguments, and the cut
                        // path is ignored on this branch.
                        fileSelectBeanList.add(new FileSelectBean(info.getAndroidQToPath(), info.getAndroidQToPath()));

                    } else {

                        fileSelectBeanList.add(new FileSelectBean(path));
                    }


                }

                fileSelectedList(fileSelectBeanList);

            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();


        File10Utils.clearCache(mContext);
    }
}
