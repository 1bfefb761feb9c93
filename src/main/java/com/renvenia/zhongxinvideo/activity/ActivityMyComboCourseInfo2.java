/*
 * Shows a package course's detail screen. onCreate hides the layout, wires the consult, share and
 * collect buttons, and asks the presenter for the course by the key_data ID, adding a subjectId
 * from key_obj when present. onComboLoaded logs an analytics event, keeps the course, fills the
 * title, collect state and price, attaches the course-list page, and only then makes the layout
 * visible. Collect taps go through the presenter, and onCollectSucceeded or onCollectCancelled set
 * the course flag and the bottom bar. A load error shows a dialog whose confirm button leaves the
 * screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.umeng.analytics.MobclickAgent;

import app.account.sdk.core.user.UserManager;
import app.core.lib.base.adapter.PagerFragmentAdapter;
import app.core.lib.base.util.CommonUtil;
import app.core.lib.base.util.DialogUtils;
import app.video.main.databinding.ActivityMyComboCourseInfo2Binding;
import app.video.main.fragment.ComboCourseListFragment;
import app.video.main.mvp.contract.ComboCourseInfoPresenter;
import app.video.main.mvp.contract.ComboCourseInfoView;
import app.video.main.mvp.model.ComboCourseInfoModel;
import app.video.main.mvp.presenter.ComboCourseInfoPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.R;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;

@Deprecated
public class ActivityMyComboCourseInfo2 extends ActivityBase<ActivityMyComboCourseInfo2Binding, ComboCourseInfoPresenter> implements ComboCourseInfoView {

    /**
     * Stays null until onComboLoaded runs; getCourseOrEmpty returns a fresh Course in that case
     * instead of null.
     */
    public Course course;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        CommonUtil.share(null, getString(R.string.app_name), getString(com.quaberio.kjjl.R.string.app_url), getString(com.quaberio.kjjl.R.string.app_intro), BitmapFactory.decodeResource(getResources(), com.quaberio.kjjl.R.mipmap.ic_launcher), getString(com.quaberio.kjjl.R.string.app_url));
    }

    /**
     * Without a login the user is sent to the login screen. Otherwise the request chosen follows
     * the current isCollect flag, which changes only when the presenter reports back, not on the
     * tap itself.
     */
    private void onCollectClick(View v) {
        if (CommonUtil.isLogin(context)) {
            if (course.isCollect()) {
                presenter.cancelCollect(new SendBase<>(course.getCourseId()));
            } else {
                presenter.collect(new SendBase<>(course.getCourseId()));
            }
        } else {
            launchActivity(ActivityUserLogin.class);
        }
    }

    private void onDialogConfirm(SweetAlertDialog d) {
        d.dismiss();
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The root stays hidden until onComboLoaded makes it visible, so the empty layout is never
        // shown.
        binding.getRoot().setVisibility(View.GONE);
        binding.bottomBar.btnConsult.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
        binding.bottomBar.btnShare.setOnClickListener(this::onShareClick);
        binding.bottomBar.btnCollect.setOnClickListener(this::onCollectClick);
        JSONObject jo = new JSONObject();
        jo.put("id", getIntent().getStringExtra("key_data"));
        // subjectId is sent only when the extra exists; it is read as an int, with 0 as the
        // default.
        if (getIntent().hasExtra("key_obj")) {
            jo.put("subjectId", getIntent().getIntExtra("key_obj", 0));
        }
        presenter.requestComboDetail(new SendBase<>(jo));
    }

    /**
     * The analytics map marks isbuy when the course is bought or its price parses to zero or less,
     * so a price of "0.00" counts as bought. A price that is not numeric makes Float.parseFloat
     * throw. When the user is not logged in, the user fields are empty strings.
     */
    @Override
    public void onComboLoaded(Course course) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("combo_id", course.getCourseId());
        map.put("combo_name", course.getName());
        map.put("category", course.getCourseClassid());
        map.put("category_name", course.getClassName());
        map.put("price", course.getPrice());
        map.put("isbuy", course.isBuyed() || Float.parseFloat(course.getPrice()) <= 0f);
        map.put("user_id", CommonUtil.isLogin(context) ? UserManager.getInstance().getId() : "");
        map.put("user_name", CommonUtil.isLogin(context) ? UserManager.getInstance().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(), "course_combo_statistics", map);

        this.course = course;
        getSupportActionBar().setTitle(this.course.getName());
        // A subtitle is added only when a non-empty key_title extra exists.
        if (getIntent().getExtras().containsKey("key_title") && !TextUtils.isEmpty(getIntent().getExtras().getString("key_title"))) {
            getSupportActionBar().setSubtitle("科目: " + getIntent().getExtras().getString("key_title"));
        }
        // The icon and label pairs here match the ones the collect callbacks set, so the bottom
        // bar looks the same after a reload and after a toggle.
        binding.bottomBar.ivCollect.setImageResource(this.course.isCollect() ? 2131624289 : 2131624290);
        binding.bottomBar.tvCollect.setText(this.course.isCollect() ? "已收藏" : "收藏");
        binding.bottomBar.tvPrice.setText(course.getPriceStr());
        binding.bottomBar.btnBuy.setVisibility(View.GONE);
        binding.getRoot().setVisibility(View.VISIBLE);
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"包含课程", "班型介绍", "学习情况"};
        Bundle comboCourseListBundle = new Bundle();
        // The course list reaches the fragment as a JSON string together with the bought flag.
        comboCourseListBundle.putString("key_data", JSON.toJSONString(this.course.getCourseList()));
        comboCourseListBundle.putBoolean("key_bool", course.isBuyed());
        ComboCourseListFragment courseListFragment = ComboCourseListFragment.newInstance(comboCourseListBundle);
        fragments.add(courseListFragment);

        Bundle comboCourseIntroBundle = new Bundle();
        comboCourseIntroBundle.putString("key_data", this.course.getIntro());

        Bundle comboLearningBundle = new Bundle();
        comboLearningBundle.putString("params1", course.getLearnPercent());
        comboLearningBundle.putString("params2", course.getLearnLivingPercent());
        comboLearningBundle.putString("params3", course.getLearnBackPercent());

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(Throwable e) {
        super.onLoadError(e);
        SweetAlertDialog dialog = DialogUtils.createDialog(context, 1, false);
        // Confirming dismisses the dialog and then leaves the screen through onBackPressed.
        dialog.setConfirmClickListener(this::onDialogConfirm);
        dialog.setContentText(e.getMessage());
        dialog.show();
    }

    @Override
    public void onCollectCancelled(String s) {
        // The local flag is updated before the message is shown, so the next collect tap sends the
        // opposite request.
        course.setCollect(false);
        binding.bottomBar.tvCollect.setText("收藏");
        binding.bottomBar.ivCollect.setImageResource(2131624290);
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
        confirmDialog.setContentText(s);
        confirmDialog.show();
    }

    @Override
    public void onCollectSucceeded(String s) {
        // Mirrors onCollectCancelled: it sets the flag to true, shows the collected icon and
        // label, then shows the message.
        course.setCollect(true);
        binding.bottomBar.tvCollect.setText("已收藏");
        binding.bottomBar.ivCollect.setImageResource(2131624289);
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
        confirmDialog.setContentText(s);
        confirmDialog.show();
    }

    @Override
    public void onCouponsLoaded(ArrayList<Coupon> couponList) {

    }

    @Override
    public void onInfoLoaded(String zipUrl) {
    }

    @Override
    public int getLayoutId() {
        return 2131492922;
    }

    @Override
    public ComboCourseInfoPresenter createPresenter() {
        return new ComboCourseInfoPresenterImpl(this, new ComboCourseInfoModel());
    }

    public Course getCourseOrEmpty() {
        return course == null ? new Course() : course;
    }
}
