/*
 * Shows the exercise tab, where the user picks a category from a popup list, the choice is saved
 * to preferences, and answer statistics for that category and the logged-in account are requested.
 * loadCategory asks the presenter for categories under the stored subject id, and the presenter
 * answers through getCategroy, which fills the popup adapter. Picking an item, restoring from
 * preferences in initView or onHiddenChanged, or an RxBus event with code 5 each lead to a
 * statistics request answered in getExerciseStatistics. categoryId is the shared state that
 * onClick passes to every practice screen it opens.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseChapterPractice;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseColloct;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseDailyPractice;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseMockTest;
import com.renvenia.zhongxinvideo.activity.ActivityExercisePastExam;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseRecord;
import com.renvenia.zhongxinvideo.activity.ActivityExerciseWrongBook;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.ExerciseStatistics;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Subject;
import app.binding.FragmentTabExerciseBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabExercise;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentTabExercise;
import com.renvenia.zhongxinvideo.tools.Util;
import com.renvenia.zhongxinvideo.widget.QMUIListPopup;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class FragmentTabExercise extends FragmentBase<FragmentTabExerciseBinding, ContractFragmentTabExercise.Presenter> implements ContractFragmentTabExercise.View, View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_exercise;
    }

    public static FragmentTabExercise newInstance() {
        Bundle args = new Bundle();
        FragmentTabExercise fragment = new FragmentTabExercise();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentTabExercise.Presenter getPresenter() {
        return new PresenterFragmentTabExercise(this);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private BaseQuickAdapter<Subject, BaseViewHolder> mCategoryAdapter;
    private QMUIListPopup mListPopup;
    private String categoryId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The popup is built lazily on the first tap. By then mCategoryAdapter, which is assigned
        // just below, already exists because the listener cannot run before initView returns.
        mBinding.tvCategory.setOnClickListener(view -> {
            if (mListPopup == null) {
                mListPopup = new QMUIListPopup(mActivity, 1, mCategoryAdapter);
                // Width and height are 330dp and 200dp converted to pixels; the last two arguments
                // are passed through as given.
                mListPopup.create(QMUIDisplayHelper.dp2px(mActivity, 330), QMUIDisplayHelper.dp2px(mActivity, 200), 0, 2);
                mListPopup.setAnimStyle(3);
                mListPopup.setPreferredDirection(0);
            }
            mListPopup.show(mBinding.tvCategory);
        });

        mCategoryAdapter = new BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.item_pop_text) {
            @Override
            protected void convert(BaseViewHolder helper, Subject item) {
                helper.setText(R.id.classname, item.getTitle());
            }
        };
        // A pick is saved to preferences even when the user is logged out. In that case no
        // statistics are requested and the login screen opens instead.
        mCategoryAdapter.setOnItemClickListener((adapter2, view, position) -> {
            //刷新数据信息
            categoryId = mCategoryAdapter.getItem(position).getId();
            mListPopup.dismiss();
            String categoryName = mCategoryAdapter.getItem(position).getTitle();
            mBinding.tvCategory.setText(categoryName);
            // These two keys are read back in initView and onHiddenChanged, so the choice survives
            // restarts and tab switches.
            SPUtils.put(mActivity, "key_category_id", categoryId);
            SPUtils.put(mActivity, "key_category_name", categoryName);
            if (Utils.isLogin(mActivity)) {
                JSONObject object = new JSONObject();
                object.put("subjectId", categoryId);
                object.put("accountId", Util.getUserLogin(mActivity).getId());
                mPresenter.getExerciseStatistics(new SendBase<>(object));
            } else {
                showToast("请登录");
                startActivity(ActivityUserLogin.class);
            }
        });

        mBinding.zjlx.setOnClickListener(this);
        mBinding.mjst.setOnClickListener(this);
        mBinding.lnzt.setOnClickListener(this);
        mBinding.mryl.setOnClickListener(this);
        mBinding.llMyColloct.setOnClickListener(this);
        mBinding.llErrorBook.setOnClickListener(this);
        mBinding.llExerciseRecord.setOnClickListener(this);
        // An empty string means no category has been chosen yet. onClick and the statistics
        // requests check for that case, and the label falls back to its placeholder text.
        categoryId = SPUtils.get(mActivity, "key_category_id", "").toString();
        mBinding.tvCategory.setText(SPUtils.get(mActivity, "key_category_name", "选择分类").toString());
        // Statistics are requested only when there is both a login and a saved category; otherwise
        // the counters keep their layout values.
        if (com.fenterex.app.librarycore.utils.Utils.isLogin(mActivity) && !TextUtils.isEmpty(categoryId)) {
            JSONObject object = new JSONObject();
            object.put("subjectId", categoryId);
            object.put("accountId", Util.getUserLogin(mActivity).getId());
            mPresenter.getExerciseStatistics(new SendBase<>(object));
        }
    }

    /**
     * 加载分类信息
     */
    private void loadCategory() {
        // The parent subject id comes from its own preference key. If it was never saved, the
        // empty string is still sent to the presenter.
        String subjectId = SPUtils.get(MyAppliaction.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        SendBase<String> sendBase = new SendBase<>(subjectId);
        mPresenter.getCategroy(sendBase);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadCategory();
        // Events posted under code 5 with a Boolean payload reload the categories and re-request
        // statistics. The Boolean value itself is ignored, and bindToLifecycle ties the
        // subscription to this fragment's lifecycle.
        RxBus.getDefault().toObservable(5, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        loadCategory();
                        if (com.fenterex.app.librarycore.utils.Utils.isLogin(mActivity) && !TextUtils.isEmpty(categoryId)) {
                            JSONObject object = new JSONObject();
                            object.put("subjectId", categoryId);
                            object.put("accountId", Util.getUserLogin(mActivity).getId());
                            mPresenter.getExerciseStatistics(new SendBase<>(object));
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, it re-reads the saved category and label. When
        // logged out, it resets the three counters to zero instead of calling the presenter.
        if (!hidden) {
            categoryId = SPUtils.get(mActivity, "key_category_id", "").toString();
            mBinding.tvCategory.setText(SPUtils.get(mActivity, "key_category_name", "选择分类").toString());
            if (com.fenterex.app.librarycore.utils.Utils.isLogin(mActivity)) {
                JSONObject object = new JSONObject();
                object.put("accountId", Util.getUserLogin(mActivity).getId());
                object.put("subjectId", categoryId);
                SendBase<JSONObject> sendBase = new SendBase<>(object);
                mPresenter.getExerciseStatistics(sendBase);
            } else {
                mBinding.tvRightNum.setText("0/0");
                mBinding.tvAllNum.setText("0%");
                mBinding.tvErrNum.setText("0/0");
            }
        }
    }

    @Override
    public void getCategroy(ArrayList<Subject> subjects) {
        // Only the children of the first returned subject fill the dropdown, so the list must hold
        // at least one subject.
        mCategoryAdapter.setNewData(subjects.get(0).getChildren());
    }

    @Override
    public void getExerciseStatistics(ExerciseStatistics statistics) {
        // For example, rightCount 8, totalCount 10 and accuracyRate 80 give "8/10" and "80%",
        // since %% writes a literal percent sign. The third label pairs anwserCount with the same
        // total.
        mBinding.tvRightNum.setText(String.format("%s/%s", statistics.getRightCount(), statistics.getTotalCount()));
        mBinding.tvAllNum.setText(String.format("%s%%", statistics.getAccuracyRate()));
        mBinding.tvErrNum.setText(String.format("%s/%s", statistics.getAnwserCount(), statistics.getTotalCount()));
    }

    @Override
    public void onClick(View view) {
        // The checks run in order, login first and then category, and either one returns before
        // any screen opens. The chosen category id travels to every target activity under
        // "key_data".
        if (!Utils.isLogin(mActivity)) {
            showToast("请登录");
            startActivity(ActivityUserLogin.class);
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            showTap("请选择分类");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_data", categoryId);
        // A view id with no matching case falls through and does nothing.
        switch (view.getId()) {
            case R.id.zjlx:  //章节练习
                ActivityUtils.startActivity(bundle, ActivityExerciseChapterPractice.class);
                break;
            case R.id.mjst: //模拟试题
                ActivityUtils.startActivity(bundle, ActivityExerciseMockTest.class);
                break;
            case R.id.lnzt: //历年真题
                ActivityUtils.startActivity(bundle, ActivityExercisePastExam.class);
                break;
            case R.id.mryl:  //每日一练
                ActivityUtils.startActivity(bundle, ActivityExerciseDailyPractice.class);
                break;
            case R.id.llMyColloct: //我的收藏
                ActivityUtils.startActivity(bundle, ActivityExerciseColloct.class);
                break;
            case R.id.llErrorBook: //我的错题
                ActivityUtils.startActivity(bundle, ActivityExerciseWrongBook.class);
                break;
            case R.id.llExerciseRecord: //做题记录
                ActivityUtils.startActivity(bundle, ActivityExerciseRecord.class);
                break;
        }
    }
}
