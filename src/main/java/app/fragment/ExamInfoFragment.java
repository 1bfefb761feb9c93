/*
 * Offers four buttons that each open an exam screen through ARouter, passing the fragment's
 * key_obj argument as an integer content id.
 */
package app.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.View;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;

import downloadui.BasePresenter2;


import app.binding.ExamInfoBinding;

public class ExamInfoFragment extends BaseFragment2<ExamInfoBinding, BasePresenter2> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classes_info_exam;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is created; the screen only routes clicks.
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
    public void initView(Bundle view) {
        // All four views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.zjlx.setOnClickListener(this);
        binding.lnzt.setOnClickListener(this);
        binding.mjst.setOnClickListener(this);
        binding.mryl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zjlx:
                // key_obj is parsed on every click, so it must be present and hold a decimal
                // integer, or parseInt throws NumberFormatException.
                ARouter.getInstance().build("/exam/ActivityQBChapter").withInt("PARAM_CONTENT", Integer.parseInt(getArguments().getString("key_obj"))).navigation();

                break;
            case R.id.lnzt:
                // The lnzt and mjst buttons open the same route and differ only in PARAM_TYPE, 2
                // here and 1 below.
                ARouter.getInstance().build("/exam/QBMockActivity").withInt("PARAM_CONTENT", Integer.parseInt(getArguments().getString("key_obj")))
                        .withInt("PARAM_TYPE", 2)
                        .navigation();
                break;
            case R.id.mjst:
                ARouter.getInstance().build("/exam/QBMockActivity").withInt("PARAM_CONTENT", Integer.parseInt(getArguments().getString("key_obj")))
                        .withInt("PARAM_TYPE", 1)
                        .navigation();
                break;
            case R.id.mryl:
                ARouter.getInstance().build("/exam/QBDayLxActivity").withInt("PARAM_CONTENT", Integer.parseInt(getArguments().getString("key_obj"))).navigation();

                break;

        }
    }
}
