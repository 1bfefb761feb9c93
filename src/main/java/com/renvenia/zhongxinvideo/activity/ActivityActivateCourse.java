/*
 * Screen where a user redeems an activation code for courses and sees the courses already
 * redeemed. The code field enables the activate button only while it holds text; a tap sends the
 * code with the user id through the presenter. On success the view gets onExchangeSuccess and
 * shows a dialog. The list loads once after layout and again on each pull-to-refresh.
 * onCoursesLoaded turns each ExchangeCourse into an expandable group of CourseItem children;
 * tapping an unexpired child opens a live, on-demand or combo screen depending on its goods type.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.ExchangeCourse;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;


import h.e0.a.a.b.UserManager;
import h.k.b.d.ActivateCourseAdapter;
import app.binding.ActivateCourseBinding;
import h.k.b.l.c.ActivateCoursePresenter;
import h.k.b.l.c.ActivateCourseView;
import h.k.b.l.e.ActivateCoursePresenterImpl;
import h.s.a.a.e.CourseItem;
import h.s.a.a.e.ExchangeCourseItem;
import h.s.a.a.k.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 激活课程
 */
public class ActivityActivateCourse extends ActivityBase<ActivateCourseBinding, ActivateCoursePresenter> implements ActivateCourseView {

    /**
     * Holds ExchangeCourseItem groups with CourseItem children, rebuilt as a whole in
     * onCoursesLoaded.
     */
    public ActivateCourseAdapter courseAdapter;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onActivateClicked(View view) {
        String code = binding.etCode.getText().toString();
        // An empty code only shows a toast; normally the button is already disabled then, by the
        // TextWatcher set up in onCreate.
        if (!TextUtils.isEmpty(code)) {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("code", code);
            // Needs a logged-in user; its id names the account that receives the redeemed courses.
            jsonParam.put("accountId", UserManager.getUser().getId());
            presenter.exchangeCourse(new SendBase<>(jsonParam));
        } else
            showToast("请输入激活码.");
    }

    private void onCourseItemClicked(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItem = courseAdapter.getItem(position);
        // Only course items react to a tap. onCoursesLoaded gives type 10 to goods type 5 and
        // type 20 to everything else.
        if (multiItem instanceof CourseItem) {
            Course course = (Course) ((CourseItem) multiItem).getData();
            // Any non-zero expireStatus counts as expired and only shows a message, e.g.
            // expireStatus 1 with goodsType 1 opens nothing.
            if (course.getExpireStatus() != 0) {//是否过期
                showMessage(3, "已过期");
            } else {
                // Goods types other than 6, 1 and 5 match no branch, so tapping them does nothing.
                if (course.getGoodsType() == 6) {//未过期

                    //直播
                    Intent preIntent = new Intent(activity, ActivityLivePlayer.class);
                    // The course id goes under key_data, the same key the on-demand and combo
                    // branches use.
                    preIntent.putExtra("key_data", course.getCourseId());
                    preIntent.putExtra("key_data", course.getCourseId());
                    startActivity(preIntent);
                } else if (course.getGoodsType() == 1) {
                    //点播
                    Intent intent = new Intent(activity, ActivityCoursePlayer.class);
                    intent.putExtra("key_data", course.getCourseId());
                    startActivity(intent);
                } else if (course.getGoodsType() == 5) {
                    //套课
                    Intent intent = new Intent(activity, ActivityComboCourseInfo.class);
                    intent.putExtra("key_data", course.getCourseId());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Sends the same request as loadCourses; the refresh spinner is stopped only in
     * onCoursesLoaded.
     */
    private void onCoursesRefresh() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("accountId", UserManager.getUser().getId());
        presenter.getExchangeCourses(new SendBase<>(jsonParam));
    }

    /**
     * Run through refreshLayout.post in onCreate, so the first request starts after the views are
     * laid out.
     */
    private void loadCourses() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("accountId", UserManager.getUser().getId());
        presenter.getExchangeCourses(new SendBase<>(jsonParam));
    }

    @Override
    public int getLayoutId() {
        return 2131492924;
    }

    @Override
    public ActivateCoursePresenter createPresenter() {
        return new ActivateCoursePresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClicked);

        binding.titleBar.tvTitle.setText("课程兑换");

        // Keeps the button's enabled state in step with whether the field is empty; before the
        // first edit the button keeps its layout state.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.btnActivate.setEnabled(true);
                } else {
                    binding.btnActivate.setEnabled(false);
                }
            }
        });
        binding.btnActivate.setOnClickListener(this::onActivateClicked);

        courseAdapter = new ActivateCourseAdapter(new ArrayList<>());
        courseAdapter.setOnItemClickListener(this::onCourseItemClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound to the RecyclerView before setEmptyView, because the empty view is
        // inflated against that RecyclerView.
        courseAdapter.bindToRecyclerView(binding.recyclerView);
        courseAdapter.setEmptyView(2131493101);
        binding.recyclerView.setAdapter(courseAdapter);
        binding.refreshLayout.setOnRefreshListener(this::onCoursesRefresh);
        binding.refreshLayout.post(this::loadCourses);
    }

    @Override
    public void onExchangeSuccess(String message) {
        //弹出已兑换对话框
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(activity, 2, false);
        confirmDialog.setContentText("兑换成功!");
        confirmDialog.setConfirmText("确定");
        confirmDialog.setConfirmClickListener(this::onExchangeConfirmed);
        confirmDialog.show();
    }

    /**
     * Dismisses the dialog, then requests the same list as loadCourses so the newly redeemed
     * courses appear.
     */
    private void onExchangeConfirmed(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("accountId", UserManager.getUser().getId());
        presenter.getExchangeCourses(new SendBase<>(jsonParam));
    }

    @Override
    public void onCoursesLoaded(ArrayList<ExchangeCourse> courses) {
        // Builds one group per redeemed package. Each product becomes a child with item type 10
        // for goods type 5 and 20 for any other type. Only the final product of a group gets last
        // set, e.g. three products give false, false, true.
        ArrayList<MultiItemEntity> courseItems = new ArrayList<>();
        ExchangeCourseItem multiItem;
        ExchangeCourse course;
        for (int i = 0; i < courses.size(); i++) {
            course = courses.get(i);
            multiItem = new ExchangeCourseItem<>();
            multiItem.setData(course);
            List<CourseItem> subItems = new ArrayList<>();
            for (int j = 0; j < course.getProductList().size(); j++) {
                // Each product-list entry is cast to Course, so the list has to hold Course
                // objects.
                Course subCourse = (Course) course.getProductList().get(j);
                subCourse.setItemType(subCourse.getGoodsType() == 5 ? 10 : 20);
                subCourse.setLast(j == course.getProductList().size() - 1);
                subItems.add(new CourseItem(subCourse));
            }
            multiItem.setSubItems(subItems);
            courseItems.add(multiItem);
        }
        // setNewData replaces the whole list rather than appending, and expandAll then opens every
        // group so the children are visible and clickable.
        courseAdapter.setNewData(courseItems);
        courseAdapter.expandAll();
        binding.refreshLayout.setRefreshing(false);
    }
}
