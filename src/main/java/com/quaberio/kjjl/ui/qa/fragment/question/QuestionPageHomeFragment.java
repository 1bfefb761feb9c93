/*
 * Shows the question feed for one subject: an optional banner, a header row and a paged question
 * list, stacked as vlayout delegate adapters in one RecyclerView. Loading is chained: lazyLoadData
 * requests banners, and both the banner success and failure callbacks call initQaList. initQaList
 * appends the header and list sections, resets pageNo to 1 and requests the first question page.
 * Pull to refresh rebuilds the delegate adapter from scratch before rerunning that chain. Load
 * more fetches further pages with the same arguments until the base class marks the last page.
 */
package com.quaberio.kjjl.ui.qa.fragment.question;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import downloadui.SpUtils;
import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaQPageHomeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.adapter.BannerDelegateAdapter;
import com.th.kjjl.ui.common.model.BannerBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.mvpview.BannerMvpView;
import com.th.kjjl.ui.common.presenter.BannerPresenter;
import com.quaberio.kjjl.ui.qa.adapter.QuestionListDelegateAdapter;
import com.quaberio.kjjl.ui.qa.adapter.QuestionTopDelegateAdapter;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QAPresenter;
import com.th.kjjl.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionPageHomeFragment extends BaseFragment<FragmentQaQPageHomeBinding> implements BannerMvpView, QAMvpView {


    /**
     * Ordered sections for the delegate adapter: the banner is added first when present, then the
     * header, then the list, and setAdapters keeps that order.
     */
    public List<DelegateAdapter.Adapter> adapters;

    public DelegateAdapter delegateAdapter;


    //问
    public List<QABean> qaBeanList;

    @InjectPresenter
    public BannerPresenter bannerPresenter;

    //问
    @InjectPresenter
    public QAPresenter qaPresenter;


    /**
     * Recreated on each initQaList call; getQAListSuccess passes the current instance to initList.
     */
    public QuestionListDelegateAdapter questionListDelegateAdapter;

    /**
     * initRecyclerView runs first because initQaList only appends to adapters; without a fresh
     * list and delegate adapter, the banner, header and list sections would be added again beside
     * the old ones.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        initRecyclerView();
        lazyLoadData();
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        // isLastPage and pageNo belong to the base class; once the last page is reached, no
        // request is made and the footer is closed here with a toast instead.
        if (!isLastPage) {
            // Same arguments as initQaList (saved subject id, PARAM_ID defaulting to "0", true and
            // 0), so only the page number differs between requests.
            qaPresenter.getQAList(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString(),
                    getArguments().getString("PARAM_ID","0"), true, 0, pageNo, pageSize);
        } else {
            vb.refreshLayout.finishLoadMore();
            ToastUtil.show(mContext, getResources().getString(R.string.str_no_more_data));
        }
    }


    /**
     * QuestionPageFragment passes the saved subject id here for its fixed first tab.
     */
    public static QuestionPageHomeFragment getInstance(String id) {
        QuestionPageHomeFragment fragment =  new QuestionPageHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initClick() {


    }

    @Override
    public void initData() {
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(virtualLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
    }

    @Override
    public void initView() {
        // Created once; every refresh keeps feeding this same instance through initList.
        qaBeanList = new ArrayList<>();

    }

    @Override
    public void lazyLoadData() {
        // Banners are fetched for the saved subject name and a fixed scene key; the question list
        // is not requested until this call reports back.
        bannerPresenter.queryBannerAD(SpUtils.get(getActivity(), "sp_key_subject_name", "").toString(),"app_ask");

    }

    @Override
    public void fail(int code, String msg) {
        // Only load-more is finished here, because both banner callbacks already close the refresh
        // indicator before the list request starts.
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }

    @Override
    public void queryBannerSuccess(List<BannerBean> list) {

    }

    @Override
    public void queryBannerADSuccess(List<BannerAD> list) {
        ArrayList<BannerBean> result = new ArrayList<>();
        // Each BannerAD is copied field by field into a BannerBean, so the banner order matches
        // the response.
        for (int i = 0; i < list.size(); i++) {
            BannerBean bean = new BannerBean();
            bean.setPic(list.get(i).getPic());
            bean.setSceneCode(list.get(i).getSceneCode());
            bean.setMaterialCode(list.get(i).getMaterialCode());
            bean.setLink(list.get(i).getLink());
            result.add(bean);
        }
        // With no ads, one default banner with only a url set is added, so result is never empty
        // after this block.
        if(result.size()<1){
            BannerBean bannerBean = new BannerBean();
            bannerBean.setUrl("https://image.example/common/app/default_banner.jpg");
            result.add(bannerBean);
        }
        // Refresh finishes here, before the question list request is sent.
        vb.refreshLayout.finishRefresh();

        if (result.size() > 0) {
            BannerDelegateAdapter bannerAdapter = new BannerDelegateAdapter(mContext);
            bannerAdapter.setBannerList(result);
            adapters.add(bannerAdapter);
        }
        // The banner section is already in adapters at this point, so it sits above the header.
        initQaList();

    }

    @Override
    public void queryBannerFail(int code, String msg) {
        // A banner failure still builds the header and the list, just without a banner section.
        vb.refreshLayout.finishRefresh();
        initQaList();
    }

    /**
     * Needs adapters and delegateAdapter from initRecyclerView, and adds two new sections on each
     * call.
     */
    public void initQaList() {
        //加载顶部标题
        QuestionTopDelegateAdapter header = new QuestionTopDelegateAdapter(mContext);
        adapters.add(header);
        //问题列表
        questionListDelegateAdapter = new QuestionListDelegateAdapter(mContext, new LinearLayoutHelper());
        questionListDelegateAdapter.setShowTitle(true);
        questionListDelegateAdapter.setDatas(qaBeanList);
        adapters.add(questionListDelegateAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
        // Resetting to 1 makes each refresh start from the first page, however far load more had
        // gone.
        pageNo = 1;
        qaPresenter.getQAList(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString(),
                getArguments().getString("PARAM_ID","0"), true, 0, pageNo, pageSize);
    }

    @Override
    public void getQAListSuccess(Page page, List<QABean> list) {
        // The empty-view argument is null here, unlike QuestionPageOtherChildFragment, which
        // passes its mNoDataView.
        initList(qaBeanList, list, questionListDelegateAdapter, page, null);
    }

    @Override
    public void askQuestionSuccess(ReplyInfoBean replyInfoBean) {

    }

    @Override
    public void getMyQAListSuccess(Page page, List<QuestionInfoBean> list) {

    }
}
