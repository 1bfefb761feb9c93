/*
 * Lists the knowledge points of the current camp task with how many are marked grasped, and opens
 * a point's details or a purchase prompt when tapped. The list comes through PagedDataPresenter
 * backed by KnowledgePointRequest2, which delivers results to showItems. It loads in initData with
 * the activity's task content id, again on each RxBus 4099 event, and when the fragment becomes
 * visible again with the "key_data" argument.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.KnowledgePoint;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;

import app.api.KnowledgePointRequest2;

import app.presenter.PagedDataPresenter;

import downloadui.DialogBuilder;

import java.util.ArrayList;

import dialog.ConfirmDialog;

import app.binding.FragmentCampKnowledgePointBinding;

import app.event.RxBus;

/**
 * 描述：知识点
 */
public class KnowledgePointFragment extends BaseFragment2<FragmentCampKnowledgePointBinding, PagedDataPresenter> implements PageItemView<ArrayList<KnowledgePoint>> {


    public BaseQuickAdapter<KnowledgePoint, BaseViewHolder> knowledgeAdapter;

    /**
     * Handler for event 4099 (posted by ExamPagerFragment when its title changes); it reloads with
     * the activity's current task content id.
     */
    private void refreshCampId(Boolean event)throws Exception {
        presenter.onSendStored(new SendBase<>(((ActivityCamp) getActivity()).getCampTaskContent().getId()));
    }

    @Override
    public PagedDataPresenter createPresenter() {
        return new PagedDataPresenter<>(this, new KnowledgePointRequest2());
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
        presenter.onSendStored(new SendBase<>(((ActivityCamp) getActivity()).getCampTaskContent().getId()));
        // 收到刷新事件后重新加载数据
        RxBus.getInstance().observe(4099,Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(it->{refreshCampId(it);});
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.tvTitle.setText(getArguments().getString("key_title"));
        knowledgeAdapter = new BaseQuickAdapter<KnowledgePoint, BaseViewHolder>(R.layout.item_fragment_camp_knowledge_point) {
            @Override
            protected void convert(BaseViewHolder helper, KnowledgePoint item) {
                // Status 1 means grasped: it picks the grasped icon and toggles between the
                // grasped label and the not-grasped button.
                helper.setText(R.id.tvText, item.getKnowledgeName())
                        .setImageResource(R.id.ivIcon, item.getStatus() == 1 ? R.mipmap.ic_knowledge_grasp : R.mipmap.ic_knowledge_un_grasp)
                        .setGone(R.id.tvGrasp, item.getStatus() == 1)
                        .setGone(R.id.btnUnGrasp, item.getStatus() != 1);
            }
        };
        knowledgeAdapter.setOnItemClickListener((adapter, view, position) -> onKnowledgePointClick(adapter, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to the RecyclerView before setEmptyView, which uses the bound view
        // to inflate the layout resource.
        knowledgeAdapter.bindToRecyclerView(binding.recyclerView);
        knowledgeAdapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(knowledgeAdapter);
    }

    @Override
    public void showItems(ArrayList<KnowledgePoint> list, Page page) {
        // Total is the list size; the grasped count is the number of items whose status is 1, e.g.
        // statuses 1, 0, 1 show 3 and 2.
        binding.tvTotalCount.setText("" + list.size());
        int i = 0;
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getStatus() == 1) {
                i++;
            }
        }
        binding.tvGraspCount.setText("" + i);
        knowledgeAdapter.setNewData(list);
    }

    private void onKnowledgePointClick(BaseQuickAdapter adapter, View view, int position) {
        KnowledgePoint knowledgePoint = knowledgeAdapter.getItem(position);
        //弹出知识点 购买介绍
        boolean isBuy = getArguments().getBoolean("key_bool");
        if (!isBuy) {
            DialogBuilder.create(activity, 3, false)
                    .setMessage("未购买,是否去购买?")
                    .setCancelText("取消").setConfirmText("购买")
                    .setConfirmClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(final ConfirmDialog confirmDialog) {
                            CampDescFragment fragment= new CampDescFragment();
                            Bundle b=new Bundle();
                            b.putString("key_title",((ActivityCamp)KnowledgePointFragment.this.getActivity()).getCamp().getName());
                            b.putString("key_data",((ActivityCamp)KnowledgePointFragment.this.getActivity()).getCamp().getId());
                            b.putBoolean("key_bool",((ActivityCamp)KnowledgePointFragment.this.getActivity()).getCamp().isBuyed());
                            // Opens the camp description for the current camp, passing its name,
                            // id and bought flag, after popping the current fragment.
                            fragment.setArguments(b);
                            ((ActivityApp)KnowledgePointFragment.this.getActivity()).popFragment();
                            ((ActivityApp)KnowledgePointFragment.this.getActivity()).switchFragment((CampStudyFragment) ((ActivityCamp)KnowledgePointFragment.this.getActivity()).findFragment(CampStudyFragment.class.getCanonicalName()), fragment);

                        }
                    })
                    .show();
        } else {
            Bundle b = new Bundle();
            b.putString("key_data", knowledgePoint.getKnowledgeId());
            // The details screen gets the point's id, task id and name, plus whether it is already
            // grasped.
            b.putBoolean("key_bool", knowledgePoint.getStatus() == 1);
            b.putString("key_obj", knowledgePoint.getTaskId());
            b.putString("key_title", knowledgePoint.getKnowledgeName());
            KnowledgePointInfoFragment fragment = new KnowledgePointInfoFragment();
            fragment.setArguments(b);
            ((ActivityCamp) getActivity()).switchFragment((CampStudyFragment) ((ActivityCamp) getActivity()).findFragment(CampStudyFragment.class.getCanonicalName()), fragment);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when becoming visible, using the "key_data" argument as the request id.
        if(!hidden){
            presenter.onSendStored(new SendBase<>(getArguments().getString("key_data")));
        }
    }
}
