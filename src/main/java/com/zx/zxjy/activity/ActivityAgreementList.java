/*
 * Lists the current user's agreements, fetched by a PagedPresenter built on AgreementRequest. Each
 * time the screen resumes, and on pull-to-refresh, it sends the user's id as a JSON body and shows
 * the refresh spinner. The presenter calls showPagedResult, which replaces the whole list and
 * stops the spinner. Each row shows the template name, a signed or unsigned status, and a check or
 * action button depending on that status. Tapping a row or either button opens the agreement
 * detail screen with the item as JSON.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.SendBase;

import app.api.AgreementRequest;
import app.binding.BottomBarBinding;
import app.common.ShareUtil2;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import decoration.DividerDecoration;
import app.presenter.PagedPresenter;

import java.util.ArrayList;

@Route(path = "/app/activityAgreementList", name = "协议列表")
public class ActivityAgreementList extends ActivityBase<BottomBarBinding, SendBaseNoticeView>
        implements PagedResultView<ArrayList<AgreementInfo>> {

    public BaseQuickAdapter<AgreementInfo, BaseViewHolder> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        // The presenter is handed this activity as its PagedResultView, which is how results get
        // back to showPagedResult.
        return new PagedPresenter<>(this, new AgreementRequest());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setSizeResId(R.dimen.divider_bold).setColorResId(R.color.transparent).build());
        adapter = new BaseQuickAdapter<AgreementInfo, BaseViewHolder>(R.layout.item_activity_agreement, new ArrayList<AgreementInfo>()) {

            @Override
            public void convert(BaseViewHolder helper, AgreementInfo item) {

                helper.setText(R.id.tvName, item.getContractTemplate().getName());
                // With this adapter library, setGone(id, true) shows the view and false hides it,
                // so the sign date appears only for signed items. The check button is visible only
                // when signed and the action button only when unsigned; setVisible keeps their
                // space when hidden.
                helper.setGone(R.id.tvDate, item.isSign()).setText(R.id.tvDate, String.format("签署时间: %s", item.getSignTime()))
                        .setText(R.id.tvSign, item.isSign() ? "已签署" : "未签署")
                        .setTextColor(R.id.tvSign, item.isSign() ?
                                getResources().getColor(R.color.text_black) : getResources().getColor(R.color.text_red))
                        .setVisible(com.th.kjjl.R.id.btnCheck, item.isSign()).setVisible(R.id.btnAction, !item.isSign())
                        .setTextColor(R.id.btnAction, item.isSign() ?
                                getResources().getColor(R.color.text_black) : getResources().getColor(R.color.text_red))
                        .setBackgroundRes(R.id.btnAction, item.isSign() ?
                                R.drawable.bg_radius_gray : R.drawable.bg_radius_red_white)
                        .addOnClickListener(com.th.kjjl.R.id.btnCheck).addOnClickListener(R.id.btnAction);
            }
        };
        adapter.setOnItemClickListener(this::onAgreementClick);
        adapter.setOnItemChildClickListener(this::onAgreementChildClick);
        adapter.bindToRecyclerView(binding.bottomBar.recyclerView);
        // The empty layout appears while the adapter has no items, for example before the first
        // result or when the user has no agreements.
        adapter.setEmptyView(R.layout.empty_nodata);

        binding.bottomBar.recyclerView.setAdapter(adapter);
        binding.bottomBar.refreshLayout.setOnRefreshListener(this::refreshAgreements);

        binding.emptyView.titleText.setText("协议列表");
        binding.emptyView.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void onAgreementClick(BaseQuickAdapter adapter, View view, int position) {
        AgreementInfo agreement = this.adapter.getItem(position);
        Bundle extras = new Bundle();
        extras.putString("key_data", JSON.toJSONString(agreement));
        openActivity(ActivityAgreementInfo.class, extras);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the refresh layout runs the load after the view is laid out, so
        // setRefreshing(true) shows the spinner. The list reloads every time the screen returns to
        // the front, which picks up a newly signed agreement.
        binding.bottomBar.refreshLayout.post(this::loadAgreementsOnResume);
    }

    private void refreshAgreements() {
        binding.bottomBar.refreshLayout.setRefreshing(true);
        JSONObject jo=new JSONObject();
        // The request body is a JSON object holding only the logged-in user's id.
        jo.put("userId", ShareUtil2.getUser(context).getId());
        presenter.onSendBaseNotice(new SendBase<>(jo));
    }

    private void loadAgreementsOnResume() {
        binding.bottomBar.refreshLayout.setRefreshing(true);
        JSONObject jo=new JSONObject();
        jo.put("userId", ShareUtil2.getUser(context).getId());
        presenter.onSendBaseNotice(new SendBase<>(jo));
    }

    @Override
    public void showPagedResult(ArrayList<AgreementInfo> agreementInfos, Page page) {
        binding.bottomBar.refreshLayout.setRefreshing(false);
        adapter.setNewData(agreementInfos);
    }

    private void onAgreementChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The check and action buttons both open the same detail screen as a row tap; the detail
        // screen decides whether signing is offered.
        AgreementInfo agreement = this.adapter.getItem(position);

        Bundle extras = new Bundle();
        extras.putString("key_data", JSON.toJSONString(agreement));
        openActivity(ActivityAgreementInfo.class, extras);
    }
}
