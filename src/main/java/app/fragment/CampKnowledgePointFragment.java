/*
 * Shows the knowledge points of one exam with a total count and a count of mastered points. Each
 * load builds a JSON request from the exam id in the "key_data" argument and the logged-in user's
 * id, and hands it to the paged presenter backed by KnowledgePointRequest. The presenter answers
 * through showItems, which fills both counters and replaces the adapter's rows. The same request
 * is sent again when the RxBus event 4099 arrives and whenever the fragment is shown after being
 * hidden, so those paths always refresh the whole list.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import app.event.RxBus;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.KnowledgePoint;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.api.KnowledgePointRequest;
import app.binding.FragmentCampKnowledgePointBinding;
import app.contract.PageItemView;
import app.presenter.PagedDataPresenter;

import java.util.ArrayList;

public class CampKnowledgePointFragment extends BaseFragment2<FragmentCampKnowledgePointBinding, PagedDataPresenter> implements
        PageItemView<ArrayList<KnowledgePoint>> {
    /**
     * Created in initView; showItems swaps its whole data set on every load.
     */
    public BaseQuickAdapter<KnowledgePoint, BaseViewHolder> knowledgeAdapter;

    @Override
    public PagedDataPresenter createPresenter() {
        return new PagedDataPresenter<>(this, new KnowledgePointRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_knowledge_point;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        JSONObject jsonObject = new JSONObject();
        // getArguments() is null when no bundle was set, so this fragment must be created with
        // arguments holding "key_data".
        jsonObject.put("examId", getArguments().getString("key_data"));
        jsonObject.put("accountId",LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase(jsonObject));
        // The lambda calls the private refresh through this captured reference; bindToLifecycle
        // ends the subscription with the fragment's lifecycle, so events after that no longer
        // reload.
        final CampKnowledgePointFragment fragment = this;
        // reload whenever event 4099 is posted
        RxBus.getInstance()
                .observe(4099, Boolean.class)
                .compose(bindToLifecycle()).subscribe(aBoolean -> fragment.onExamRefresh(aBoolean));
    }

    /**
     * The Boolean payload of the event is ignored; any 4099 event resends the same exam and
     * account request.
     */
    private void onExamRefresh(Boolean aBoolean)  throws Exception{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", getArguments().getString("key_data"));
        jsonObject.put("accountId",LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase(jsonObject));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
       // The title is filled from "key_title" but the view stays hidden.
       binding.tvTitle.setVisibility(View.GONE);  binding.tvTitle.setText( getArguments().getString("key_title"));

        knowledgeAdapter = new BaseQuickAdapter<KnowledgePoint, BaseViewHolder>(R.layout.item_fragment_camp_knowledge_point) {
            @Override
            public void convert(BaseViewHolder helper, KnowledgePoint item) {
                // Status 1 marks a point as grasped: it gets the grasp icon, tvGrasp is hidden and
                // btnUnGrasp shown; any other status does the reverse.
                helper.setText(R.id.tvText, item.getKnowledgeName())
                        .setImageResource(R.id.ivIcon, item.getStatus() == 1 ? R.mipmap.ic_knowledge_grasp : R.mipmap.ic_knowledge_un_grasp)
                        .setGone(R.id.tvGrasp, item.getStatus() == 1)
                        .setGone(R.id.btnUnGrasp, item.getStatus() != 1);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        knowledgeAdapter.bindToRecyclerView(binding.recyclerView );
        // The empty layout replaces the list when a load returns no points.
        knowledgeAdapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(knowledgeAdapter);
    }


    @Override
    public void showItems(ArrayList<KnowledgePoint> list, Page page) {
        // Total is the list size and the grasped count is the number of items with status 1, e.g.
        // statuses [1, 0, 1] show 3 and 2.
        binding.tvTotalCount.setText(list.size() + "");
        int getCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                getCount++;
            }
        }
        binding.tvGraspCount.setText(getCount + "");
        knowledgeAdapter.setNewData(list);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden becomes false when a show/hide transaction reveals this fragment again, so the
        // data is reloaded each time it is reshown.
        if(!hidden){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("examId", getArguments().getString("key_data"));
            jsonObject.put("accountId",LoginUtil.getUser().getId());
            presenter.onSendStored(new SendBase(jsonObject));
        }


    }

}
