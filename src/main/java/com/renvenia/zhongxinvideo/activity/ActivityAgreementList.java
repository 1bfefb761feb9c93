/*
 * Shows the signed-in user's agreements in a pull-to-refresh list and opens a detail screen for
 * the one tapped. The presenter, built around an AgreementModel, is asked for data with a JSON
 * body holding the user id. The list comes back through showResult, which stops the refresh
 * spinner and swaps in the new rows. A load runs on every resume and on each pull, and every tap,
 * on a row or on either of its two buttons, hands the chosen agreement to ActivityAgreementInfo as
 * a JSON string.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.AgreementInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import decoration.DividerDecoration;
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import com.app.main.mvp.contract.BasePresenter;
import com.app.main.mvp.contract.ExamResultView;
import com.app.main.mvp.model.AgreementModel;
import com.app.main.mvp.presenter.BasePresenterImpl;
import com.app.main.util.UrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

@Route(path = "/app/activityAgreementList", name = "协议列表")
public class ActivityAgreementList extends ActivityBase<ActivityDownloadVideoListBinding, BasePresenter> implements ExamResultView<ArrayList<AgreementInfo>> {


    /**
     * Starts empty and is filled only by showResult; onItemClick and onItemChildClick read rows
     * from it by position.
     */
    public BaseQuickAdapter<AgreementInfo, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenterImpl<>(this,new AgreementModel());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.tvTitle.setText("协议列表");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listLayout.recyclerView.addItemDecoration(new DividerDecoration(context)
                .sizeResId(R.dimen.size_1dp)
                .colorResId(R.color.textColorSecondary2)
                .build());
        adapter = new BaseQuickAdapter<AgreementInfo, BaseViewHolder>(R.layout.item_agreement_list_layout
                , new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, AgreementInfo agreementInfo) {
                holder.setText(R.id.tvAgreementName,agreementInfo.getContractTemplate().getName());
                holder.setGone(R.id.tvAgreementTime,agreementInfo.isSign());
                holder.setText(R.id.tvAgreementTime,String.format("签署时间: %s",agreementInfo.getSignTime()));
                holder.setGone(R.id.tvAgreementState,!agreementInfo.isEffect());

                holder.setText(R.id.tvAgreementState,agreementInfo.isSign()?"已签署":"未签署");
                holder.setTextColor(R.id.tvAgreementState,agreementInfo.isSign()?getResources().getColor(R.color.btnBackgroundSecondary):getResources().getColor(R.color.textColorSecondary));

                holder.setVisible(R.id.ivEffect,agreementInfo.isSign());
                holder.setText(R.id.ivEffect,agreementInfo.isEffect()?"已生效":"待审核");
                holder.setTextColor(R.id.ivEffect,agreementInfo.isEffect()?getResources().getColor(R.color.doneColor):getResources().getColor(R.color.textColorSecondary));

                holder.setGone(R.id.btnCheck,agreementInfo.isSign());
                holder.setGone(R.id.btnSign,!agreementInfo.isEffect());
                holder.setText(R.id.btnSign,agreementInfo.isSign()?"重新签署":"签署");
                holder.setTextColor(R.id.btnSign,agreementInfo.isSign()?getResources().getColor(R.color.btnBackgroundSecondary):getResources().getColor(R.color.textColorSecondary));
                holder.setBackgroundRes(R.id.btnSign,agreementInfo.isSign()?R.drawable.background_orange2:R.drawable.background_grey2);


                // Registering the two buttons as child views routes their taps to onItemChildClick
                // instead of the row click.
                holder.addOnClickListener(R.id.btnCheck)
                        .addOnClickListener(R.id.btnSign);
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // The layout-id form of setEmptyView inflates against the adapter's RecyclerView, so
        // binding must happen before it.
        adapter.bindToRecyclerView(binding.listLayout.recyclerView);
        adapter.setEmptyView(R.layout.layout_empty);
        binding.listLayout.recyclerView.setAdapter(adapter);

        binding.listLayout.refreshLayout.setOnRefreshListener(this::refreshAgreements);
    }




    @Override
    public void onResume() {
        super.onResume();
        // Posting waits until the refresh layout is attached before turning its spinner on;
        // running on every resume also reloads the list after coming back from the detail screen.
        binding.listLayout.refreshLayout.post(this::loadAgreements);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    private void onItemClick(BaseQuickAdapter radioAdapter, View view, int i) {
        // Both click paths look the row up in the adapter field by position and ignore the adapter
        // passed in.
        AgreementInfo agreementInfo = adapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putString("key_data", JSON.toJSONString(agreementInfo));
        openActivity(ActivityAgreementInfo.class, bundle);
    }

    private void onItemChildClick(BaseQuickAdapter radioAdapter, View view, int i) {
        AgreementInfo agreementInfo = adapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putString("key_data", JSON.toJSONString(agreementInfo));
        openActivity(ActivityAgreementInfo.class, bundle);
    }

    /**
     * Builds the same request as loadAgreements, a JSON body with only the current user's id.
     */
    private void refreshAgreements() {
        binding.listLayout.refreshLayout.setRefreshing(true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UrlUtils.getUser(context).getId());
        presenter.loadData(new SendBase<>(jsonObject));
    }


    private void loadAgreements() {
        binding.listLayout.refreshLayout.setRefreshing(true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UrlUtils.getUser(context).getId());
        presenter.loadData(new SendBase<>(jsonObject));
    }

    @Override
    public void showResult(ArrayList<AgreementInfo> agreementInfos, Page page) {
        // setNewData replaces the whole list rather than appending, so the page argument plays no
        // part.
        binding.listLayout.refreshLayout.setRefreshing(false);
        adapter.setNewData(agreementInfos);
    }
}
