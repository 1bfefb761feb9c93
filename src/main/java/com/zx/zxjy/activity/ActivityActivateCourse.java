/*
 * Lets the user redeem an activation code and lists the courses already exchanged, grouped under
 * their exchange orders. The activity passes itself to ExchangeCoursePresenter as its
 * CourseExchangeView, and that presenter carries both the redemption request and list loading. The
 * first load, pull-to-refresh and confirming the result dialog each send the same accountId
 * request. Tapping a course opens the live player, course player or combo page by its goods type,
 * while an expired course only shows a message.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;

import app.adapter.ExchangeCourseAdapter;

import app.contract.CourseExchangeView;
import app.contract.SendBaseHandler;

import app.binding.ActivityCourseCdkeyBinding;

import dialog.ConfirmDialog;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.presenter.ExchangeCoursePresenter;

import downloadui.DialogBuilder;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActivityActivateCourse extends ActivityBase<ActivityCourseCdkeyBinding, SendBaseHandler> implements CourseExchangeView {
    public ExchangeCourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_cdkey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置导航事件
        binding.layoutTitle.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("课程兑换");
        // 激活码文字变更监听
        binding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString();
                // The submit button tracks the field: it is enabled for any non-empty text,
                // including whitespace only, and disabled when the field is cleared.
                if (!TextUtils.isEmpty(key)) {
                    binding.btnSubmit.setEnabled(true);
                } else {
                    binding.btnSubmit.setEnabled(false);
                }
            }
        });
        // 点击提交兑换激活码
        binding.btnSubmit.setOnClickListener(ActivityActivateCourse.this::submitActivationCode);

        adapter = new ExchangeCourseAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> ActivityActivateCourse.this.onCourseItemClick(baseQuickAdapter, view, i));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter is
        // bound first.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
        // 刷新事件监听
        binding.refreshLayout.setOnRefreshListener(() -> ActivityActivateCourse.this.refreshCourseList());
        // 加载数据
        binding.refreshLayout.post(() -> ActivityActivateCourse.this.loadCourses());
    }

    private void submitActivationCode(View view) {
        // 提交的是激活码值
        String cdKey = binding.editCode.getText().toString();
        // The button state already blocks empty input, but the value is checked again here before
        // the request is built.
        if (!TextUtils.isEmpty(cdKey)) {
            // Request body, for example {"code": "ABC123", "accountId": <user id>}, wrapped in
            // SendBase for the presenter.
            JSONObject json = new JSONObject();
            // 添加激活码数值
            json.put("code", cdKey);
            // 添加账户ID信息
            json.put("accountId", LoginUtil.getUser().getId());
            // 创建请求参数,并提交激活码兑换请求
            presenter.activateCourse(new SendBase<>(json));
        } else {
            showToast("请输入激活码.");
        }
    }

    private void onCourseItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Positions index the flattened list, so i can point at an order header as well as a
        // course row.
        MultiItemEntity child = adapter.getItem(i);
        // Only rows of item type 20 respond, and showExchangeCourses gives that type to every
        // product whose goods type is not 5; headers and type-10 rows do nothing.
        if (child.getItemType() == 20) {
            Course course = (Course) ((VideoItem) child).getData();
            // Any non-zero expire status counts as expired and blocks opening the course.
            if (course.getExpireStatus() != 0) {
                showMessage(3, "已过期");
            } else if (course.getGoodsType() == 6) {
                Intent intent = new Intent(context, ActivityLivePlayer.class);
                intent.putExtra("key_data", course.getCourseId());
                intent.putExtra("key_data", course.getCourseId());
                startActivity(intent);
            } else if (course.getGoodsType() == 1) {
                Intent intent = new Intent(context, ActivityCoursePlayer.class);
                intent.putExtra("key_data", course.getCourseId());
                startActivity(intent);
            } else if (course.getGoodsType() == 5) {
                Intent intent = new Intent(context, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", course.getCourseId());
                startActivity(intent);
            }
        }
    }

    /**
     * Pull-to-refresh and the first load send the same request, and showExchangeCourses clears the
     * spinner when the list arrives.
     */
    private void refreshCourseList() {
        JSONObject json = new JSONObject();
        json.put("accountId", LoginUtil.getUser().getId());
        presenter.loadExchangeCourses(new SendBase<>(json));
    }

    private void loadCourses() {
        JSONObject json = new JSONObject();
        json.put("accountId", LoginUtil.getUser().getId());
        presenter.loadExchangeCourses(new SendBase<>(json));
    }

    /**
     * Dismisses the dialog first, then reloads the course list for the current account.
     */
    private void onExchangeDialogConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        JSONObject json = new JSONObject();
        json.put("accountId", LoginUtil.getUser().getId());
        presenter.loadExchangeCourses(new SendBase<>(json));
    }

    @Override
    public SendBaseHandler createPresenter() {
        return new ExchangeCoursePresenter(this);
    }

    @Override
    public void showExchangeCourses(ArrayList<ExchangeCourse> exchangeCourses) {
        // Builds a two-level tree: one ChapterItem per exchange order, holding a VideoItem for
        // each of its products.
        ArrayList<MultiItemEntity> rootItems = new ArrayList<>();
        for (int i = 0; i < exchangeCourses.size(); i++) {
            ExchangeCourse orderCourse = exchangeCourses.get(i);
            ChapterItem item = new ChapterItem<>();
            item.setData(orderCourse);
            List<MultiItemEntity> sub = new ArrayList<>();
            for (int j = 0; j < orderCourse.getProductList().size(); j++) {
                Course productItem = orderCourse.getProductList().get(j);
                // 套餐课程与普通课程使用不同的条目类型
                productItem.setItemType(productItem.getGoodsType() == 5 ? 10 : 20);
                // Flags only the final product of each order; with three products, j = 2 is the
                // last one, since size - 1 = 2.
                productItem.setLast(j == orderCourse.getProductList().size() - 1);
                sub.add(new VideoItem(productItem));
            }
            item.setSubItems(sub);
            rootItems.add(item);
        }
        // setNewData replaces the whole list, then expandAll opens every order so its products
        // show without tapping.
        adapter.setNewData(rootItems);
        adapter.expandAll();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showExchangeError(String error) {
        // Shows a success-type dialog whose confirm button dismisses it and reloads the list
        // through onExchangeDialogConfirm.
        DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false)
                .setTitleText("兑换成功!")
                .setConfirmText("确定")
                .setConfirmClickListener(dialog -> onExchangeDialogConfirm(dialog))
                .show();
    }
}
