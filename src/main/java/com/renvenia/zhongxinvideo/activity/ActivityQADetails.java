/*
 * Shows one question-and-answer entry. The header is filled from intent extras, and the list below
 * it comes from the answerDetails endpoint. initView must run first: it creates the shared list,
 * the adapter, and the header and footer views that initListener and initData use. requestDetails
 * adds typed QADetailsItem rows to that list: type 1 only when the answer list is not empty, then
 * type 2 once, then one type 3 row per related question. Tapping a related question opens the same
 * screen for it and finishes this one. The follow and reply actions both check login first and use
 * the answerId field.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.core.utils.CommonUtil;
import app.edu.main.adapter.QADetailsAdapter;
import app.edu.main.adapter.QADetailsItem;
import app.edu.main.common.AppStore;
import common.MessageEvent;
import app.edu.main.http.HttpUtils;
import app.edu.main.http.RequestCallback;

import butterknife.BindView;
import butterknife.R;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.bean.AqDetailsBean;
import com.renvenia.zhongxinvideo.bean.AqDetailsBean.DataBean.RelevantBean;
import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.bean.UserBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ActivityUtils;

public class ActivityQADetails extends UIActivity {

    /**
     * ButterKnife fills these two views through ActivityQADetails_ViewBinding. The ids here must
     * match the ones used there.
     */
    @BindView(2131297855)
    public QMUITopBarLayout mTopBar;
    @BindView(2131297048)
    public RecyclerView all_list;

    /**
     * These header views are not bound by ButterKnife. initHeaderViews looks them up in the
     * inflated header layout, so they stay null until it has run.
     */
    public TextView titleView;
    public TextView timeView;
    public TextView contentView;
    public TextView followView;
    public ImageView followIcon;
    public TextView countView;
    public AppCompatButton replyButton;

    /**
     * The adapter is built on this same list, so rows added here show up when setNewData is
     * called.
     */
    public List<QADetailsItem> list;
    public BaseMultiItemQuickAdapter adapter;
    /**
     * Read from the "AnswerId" extra in initData, then used by the reply button and by
     * sendFollowRequest.
     */
    public int answerId;

    @Override
    public int getLayoutId() {
        return 2131492903;
    }


    @Override
    public void initView() {
        // The list has to exist before initRecyclerView hands it to the adapter. initRecyclerView
        // has to run before initListener, which uses the adapter and the header views.
        list = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    @Override
    public void initListener() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Child click on a related-question row. Its fields are copied into the same
                    // extra keys that initData reads.
                    case 2131296899:
                        QADetailsItem entity = list.get(position);
                        RelevantBean bean = entity.getRelevant();
                        Bundle bundle = new Bundle();
                        bundle.putInt("AnswerId", bean.getId());
                        bundle.putInt("TwoId", bean.getA_TwoTypeId());
                        bundle.putInt("OneId", bean.getA_OneTypeId());
                        bundle.putInt("m_count", bean.getA_Count());

                        bundle.putString("name", bean.getA_NickName());
                        // Reparses the server's timestamp in the same pattern and turns the
                        // literal T into a space, so "yyyy-MM-dd'T'HH:mm:ss" text becomes
                        // "yyyy-MM-dd HH:mm:ss". If parsing fails, "time" is left out and the next
                        // screen gets null for it.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        try {
                            String startTime = sdf.format(sdf.parse(bean.getA_CreateDate())).replace("T", " ");
                            bundle.putString("time", startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        bundle.putString("content", bean.getA_Content());
                        ToastUtils.showLong(String.valueOf(bean.getId()));
                        // Starts a fresh copy of this activity for the related question, with no
                        // transition animation. Finishing this copy keeps only one of them on the
                        // back stack.
                        ActivityUtils.startActivity(bundle, ActivityQADetails.class);
                        overridePendingTransition(0, 0);
                        ActivityQADetails.this.finish();
                        break;
                }
            }
        });

        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users who are not logged in get a toast and the login screen, and the reply
                // screen is not opened.
                if (!CommonUtil.isLogin(ActivityQADetails.this)) {
                    ToastUtils.showShort("请登录后再进行回答");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("AnswerId", answerId);
                ActivityUtils.startActivity(bundle, ActivitySubEditReply.class);
            }
        });
        // sendFollowRequest reads the stored user's id, so it runs only after the login check
        // passes.
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtil.isLogin(ActivityQADetails.this)) {
                    sendFollowRequest();
                } else {
                    ToastUtils.showShort("请登录后再进行关注");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                }
            }
        });
    }


    //得到服务器数据
    public final void requestDetails(int AnswerId, int OneId, int TwoId) {
        HttpParams params = new HttpParams();
        params.put("AnswerId", AnswerId);
        params.put("OneId", OneId);
        params.put("TwoId", TwoId);
        // Guests send Uid 0 so that the request still carries the parameter.
        if (CommonUtil.isLogin(ActivityQADetails.this)) {
            params.put("Uid", AppStore.getUserBean().getData().getId());
        } else {
            params.put("Uid", 0);
        }

        String path = AppStore.getUrls().answerDetails;
        HttpUtils.request(path,
                params, new RequestCallback<AqDetailsBean>(ActivityQADetails.this, AqDetailsBean.class) {
                    @Override
                    public void onSuccess(Response<AqDetailsBean> response) {
                        super.onSuccess(response);
                        // Only an HTTP 200 fills the list. Any other code leaves the list and the
                        // follow style unchanged.
                        if (response.code() == 200) {
                            // isColl 0 shows the not-followed style, and any other value shows the
                            // followed style.
                            if (response.body().getData().getIsColl() == 0) {
                                updateFollowStyle(followView, followIcon, false);
                            } else {
                                updateFollowStyle(followView, followIcon, true);
                            }
                            if (response.body().getData().getList().size() != 0) {
                                list.add(new QADetailsItem(1, response.body().getData()));
                            }
                            // The type 2 row is always added. The type 1 row is added before it
                            // only when the response's answer list has entries.
                            list.add(new QADetailsItem(2, response.body().getData()));

                            for (RelevantBean bean : response.body().getData().getRelevant()) {
                                list.add(new QADetailsItem(3, bean));
                            }
                            // New rows are appended to the existing list rather than replacing it,
                            // and the adapter is then pointed at the full list.
                            adapter.setNewData(list);
                        }

                    }
                });

    }


    public final void initHeaderViews() {
        // The header holds the question's title, time, content, follow control, count and reply
        // button. The footer is added after all data rows.
        View head = getLayoutInflater().inflate(2131493222, null);
        View foot = getLayoutInflater().inflate(2131493113, null);
        titleView = head.findViewById(2131297436);
        timeView = head.findViewById(R.id.time);
        contentView = head.findViewById(com.quaberio.kjjl.R.id.content);
        followView = head.findViewById(2131297792);
        followIcon = head.findViewById(2131297793);
        countView = head.findViewById(2131297662);
        replyButton = head.findViewById(2131296502);
        adapter.addHeaderView(head);
        adapter.addFooterView(foot);
    }


    //    布局标题栏
    public final void initTopBar() {
        mTopBar.setTitle(getString(2131820594));
        // The left button finishes this activity class through ActivityUtils.
        mTopBar.addLeftImageButton(2131624195, 2131297856).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivityQADetails.class);
            }
        });
    }

    //    放置绘制到RecyclerView里
    public final void initRecyclerView() {
        View title_layout = getLayoutInflater().inflate(2131493115, null);
        // title_layout is passed to QADetailsAdapter together with the shared list.
        // initHeaderViews needs this adapter to exist before it can add the header and footer.
        adapter = new QADetailsAdapter(list, title_layout);
        all_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        all_list.setAdapter(adapter);
        initHeaderViews();
    }


    @Override
    public void initData() {
        // Without extras, no header text is set and no request is made, but the EventBus
        // registration below still happens.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            answerId = bundle.getInt("AnswerId");
            int OneId = bundle.getInt("OneId");
            int TwoId = bundle.getInt("TwoId");
            titleView.setText(bundle.getString("name"));
            timeView.setText(bundle.getString("time"));
            contentView.setText(bundle.getString("content"));
            countView.setText(String.valueOf(bundle.getInt("m_count")));
            requestDetails(answerId, OneId, TwoId);
        }
        // Registers for the @Subscribe method. EventBus requires a class that registers to declare
        // at least one such method.
        EventBus.getDefault().register(this);
    }

    /**
     * Only the text colour and the icon background change here. sendFollowRequest sets the label
     * text separately.
     */
    public final void updateFollowStyle(TextView textView, ImageView img, boolean isFollow) {
        if (isFollow) {
            textView.setTextColor(getResources().getColor(2131099855));
            img.setBackgroundResource(2131624300);
        } else {
            textView.setTextColor(getResources().getColor(2131099849));
            img.setBackgroundResource(2131624301);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent<UserBean> event) {
        event.getData();
        throw null;
    }

    /**
     * The server toggles the follow state, and its reply code says which state resulted.
     */
    public final void sendFollowRequest() {
        HttpParams params = new HttpParams();
        params.put("AnswerId", answerId);
        params.put("Uid", AppStore.getUserBean().getData().getId());
        String path = AppStore.getUrls().answerFollow;
        HttpUtils.request(path,
                params, new RequestCallback<ChooseClassBean>(ActivityQADetails.this, ChooseClassBean.class) {
                    @Override
                    public void onSuccess(Response<ChooseClassBean> response) {
                        super.onSuccess(response);
                        // 6001007 is handled as now followed and 6001006 as now unfollowed. Any
                        // other code leaves the control as it was.
                        if (response.body().getCode() == 6001007) {
                            ToastUtils.showShort("已关注");
                            followView.setText("已关注");
                            updateFollowStyle(followView, followIcon, true);
                        } else if (response.body().getCode() == 6001006) {
                            ToastUtils.showShort("已取消关注");
                            followView.setText("关注");
                            updateFollowStyle(followView, followIcon, false);
                        }
                    }
                });
    }

}
