/*
 * Offers four exercise entries, one each for chapter practice, mock test, daily practice and
 * error-prone questions. Every click first checks login: a user who is not logged in gets a toast
 * and is sent to ActivityUserLogin. Otherwise the matching activity opens with this fragment's own
 * arguments forwarded unchanged. There is no presenter and no data loading.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.ActivityExerciseChapterPractice;
import com.zx.zxjy.activity.ActivityExerciseDailyPractice;
import com.zx.zxjy.activity.ActivityExerciseFallibility;
import com.zx.zxjy.activity.ActivityExerciseMockTest;
import com.zx.zxjy.activity.ActivityUserLogin;

import app.binding.FragmentHomeExerciseBinding;

import downloadui.BasePresenter2;
import downloadui.LoginUtils;

public class ExerciseHomeFragment extends BaseFragment2<FragmentHomeExerciseBinding, BasePresenter2> implements View.OnClickListener {


    /**
     * The bundle given here is the one later forwarded to every exercise activity.
     */
    public static ExerciseHomeFragment newInstance(Bundle bundle) {
        ExerciseHomeFragment instance = new ExerciseHomeFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_exercise;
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
        binding.zjlx.setOnClickListener(this);
        binding.zjlx.setOnClickListener(this);
        binding.mnst.setOnClickListener(this);
        binding.mryl.setOnClickListener(this);
        binding.yct.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The login check runs before the view id is read, so no entry opens without a login.
        if(!LoginUtils.isLoggedIn(activity)){
            showToast("请登录");
            openActivity(ActivityUserLogin.class);
            return;
        }
        // The same bundle is passed to whichever activity opens; it is null if the fragment was
        // created without arguments.
        Bundle arguments = getArguments();
        // A view id matching none of the cases does nothing.
        switch (v.getId()) {
            case R.id.zjlx:
                openActivityWithArgs(ActivityExerciseChapterPractice.class,arguments );
                break;
            case R.id.mnst:
                openActivityWithArgs(ActivityExerciseMockTest.class,arguments );
                break;
            case R.id.mryl:
                openActivityWithArgs(ActivityExerciseDailyPractice.class,arguments );
                break;
            case R.id.yct:
                openActivityWithArgs(ActivityExerciseFallibility.class,arguments );
                break;
        }

    }
}
