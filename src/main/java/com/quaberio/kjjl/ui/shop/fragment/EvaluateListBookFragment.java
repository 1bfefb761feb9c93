/*
 * Lists the comments on the book shown by the host ShopBookDetailActivity and lets the user praise
 * or unpraise each one. lazyLoadData reads the goods id from the host and asks
 * EvaluateBookPresenter for a page of comments. getCommentsSuccess passes that page to initList
 * along with listBean, the list the CommentAdapter draws. A praise tap goes to the presenter with
 * the row position, and the matching success callback updates that row in listBean and refreshes
 * only it. initRecyclerView must have built listBean and adapter before any callback arrives.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentEvaluateListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.mine.adapter.CommentAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;
import com.quaberio.kjjl.ui.shop.mvpview.EvaluateMvpView;
import com.quaberio.kjjl.ui.shop.presenter.EvaluateBookPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListBookFragment
        extends BaseFragment<FragmentEvaluateListBinding>
        implements EvaluateMvpView {
    @InjectPresenter
    public EvaluateBookPresenter evaluateBookPresenter;
    public CommentAdapter adapter;
    public List<CommentBean> listBean;
    public int id;

    public static EvaluateListBookFragment getInstance() {
        return new EvaluateListBookFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {
        // Retrying from the no-data view reruns the same load with the current pageNo and
        // pageSize.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reloadOnRetry(view));
    }

    private void reloadOnRetry(View v) {
        lazyLoadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new CommentAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        // The adapter reports the tapped row index. togglePraise uses it to read the comment and
        // passes it with the id, so the success callback can address the same row.
        adapter.setOnClickPraiseListener(pos -> togglePraise(pos));
    }

    private void togglePraise(int pos) {
        // The current isIsPraise flag picks the request: a comment that is already praised gets a
        // cancel, otherwise a praise.
        if (listBean.get(pos).isIsPraise()) {
            evaluateBookPresenter.cancelPraise(listBean.get(pos).getId(), pos);
        } else {
            evaluateBookPresenter.praise(listBean.get(pos).getId(), pos);
        }
    }

    @Override
    public void lazyLoadData() {
        // The host is cast without a check, so any host other than ShopBookDetailActivity throws
        // ClassCastException here.
        id = ((ShopBookDetailActivity) mContext).goodsId;
        evaluateBookPresenter.getComments(id, pageNo, pageSize);
    }

    @Override
    public void commentSuccess(CommentBean commentBean) {

    }

    @Override
    public void addPraiseSuccess(int position) {
        listBean.get(position).setZanNum(listBean.get(position).getZanNum() + 1);
        listBean.get(position).setIsPraise(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelPraiseSuccess(int position) {
        // Math.max keeps the count at zero or above, so a count of 0 stays 0 instead of becoming
        // -1.
        listBean.get(position).setZanNum(Math.max(listBean.get(position).getZanNum() - 1, 0));
        listBean.get(position).setIsPraise(false);
        adapter.notifyItemChanged(position);
    }


    @Override
    public void fail(int msgType, String msg) {
        showNetError(msg);
    }

    @Override
    public void getCommentsSuccess(Page page, List<CommentBean> list) {
        initList(listBean, list, adapter, page);
    }
}
