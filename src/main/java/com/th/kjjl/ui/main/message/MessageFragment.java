package com.th.kjjl.ui.main.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.databinding.FragmentMessageBinding;
import com.th.kjjl.ui.main.message.adapter.MessageAdapter;
import com.th.kjjl.ui.main.message.bean.MessageInfo;
import com.th.kjjl.ui.main.message.mvpview.MessageMvpView;
import com.th.kjjl.ui.main.message.presenter.MessagePresenter;
import com.th.kjjl.utils.OneKeyLoginUtils;

import downloadui.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Message tab of the main screen: the user's notices (orders, courses, exam notices,
 * customer-service messages), newest first, page by page; a tap opens what a notice is about, as
 * tapping its push would. The customer-service row opens the online chat. Signed out, the tab
 * asks the user to sign in instead of loading.
 */
@Route(path = "/exam/messageFragment")
public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements MessageMvpView {

    @InjectPresenter
    MessagePresenter messagePresenter;

    List<MessageInfo> listBean;
    MessageAdapter adapter;

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("消息");
        listBean = new ArrayList<>();
        adapter = new MessageAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        vb.llKf.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
        vb.mNoDataView.getRetry().setOnClickListener(v -> {
            if (LoginUtils.isLogin()) {
                pageNo = 1;
                lazyLoadData();
            } else {
                OneKeyLoginUtils.login(mContext);
            }
        });
    }

    /**
     * The tab is added once and then shown or hidden, so it loads here rather than on a page
     * becoming visible.
     */
    @Override
    public void initData() {
        pageNo = 1;
        lazyLoadData();
    }

    @Override
    public void lazyLoadData() {
        if (!LoginUtils.isLogin()) {
            vb.refreshLayout.finishRefresh();
            vb.refreshLayout.finishLoadMore();
            listBean.clear();
            adapter.notifyDataSetChanged();
            vb.mNoDataView.setStrTps("登录后查看消息");
            vb.mNoDataView.setStrRetry("去登录");
            vb.mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        vb.mNoDataView.setStrTps("暂无消息");
        vb.mNoDataView.setStrRetry("刷新");
        messagePresenter.getMessageList(pageNo, pageSize);
    }

    @Override
    public void getMessageListSuccess(Page page, List<MessageInfo> list) {
        initList(listBean, list, adapter, page);
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNo = 1;
            lazyLoadData();
        }
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.LOGIN_SUCCESS || eventMsg.code == MsgCode.LOGIN_OUT) {
            pageNo = 1;
            lazyLoadData();
        }
    }
}
