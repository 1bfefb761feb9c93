/*
 * Loads one set of questions from the server, flattens its grouped questions into a single list
 * and shows each question as one page of a ViewPager. initView calls initTopBar, which reads the
 * intent extras; initData needs classType from those extras to pick the request: practice, error
 * book, or one of two fixed URLs. A request whose body has code 200 goes to handleResponse, which
 * sets the countdown length and passes the groups to parseQuestions. parseQuestions fills beans on
 * a worker thread and posts message 99; the handler then builds one Answer_ChildFragment per bean,
 * starts the timer and closes the loading dialog. Timer ticks go out as REFRESH_TIME events, and
 * LOCATION_ANSWER events move the pager.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean.DataBeanX;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean.DataBeanX.Data1;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean.DataBeanX.ShiTiBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.renvenia.zhongxinvideo.fragment.Answer_ChildFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import e.app.core.adapter.QuestionPagerAdapter;
import e.app.core.http.HttpClient;
import e.app.core.http.JsonCallback;
import e.app.core.util.ApiManager;
import e.app.core.util.CountdownTimer;
import e.app.core.util.EventCode;
import e.app.core.util.EventMessage;
import downloadui.SpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * *    desc  : 练习-错题本
 * *    <p>
 * *     题目数据处理： 第一步 获取到所有的{小标题}{大标题}{题目数据}
 * *     第二步 构建实体类{@link ShiTiBean.DataBean}   {@link #beans }装所有的题目文件。
 * *     第三步 将{@link #beans} 动态添加进答题界面内的所有碎片内 {@link Answer_ChildFragment}
 */
public class ActivityErrorBook extends UIActivity {
    /**
     * Holds one page per entry of beans, in the same order; ActivityErrorBook_ViewBinding assigns
     * this field.
     */
    @BindView(R.id.Pager_view)
    public ViewPager Pager_view;

    @BindView(R.id.mTopBar)
    public QMUITopBarLayout mTopBar;
    /**
     * Gets one Answer_ChildFragment per bean, appended in the handler in bean order; the adapter
     * is built from a snapshot of this list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Theme passed to create() for the resume dialog.
     */
    public int themeResId = R.style.Theme4;
    /**
     * 处理大小标题
     */
    public String tgName;
    /**
     * Outer heading of the group parseQuestions is walking; copyBeanToList stores it with
     * setMaxTGName, and tgName goes in with setTGName.
     */
    public String maxTgName;
    /**
     * pagerAdapter
     */
    public QuestionPagerAdapter pagerAdapter;

    /**
     * item数据 用来添加进ViewPager
     */
    public List<ShiTiBean.DataBean> beans;


    /**
     * title
     */
    public String title;
    /**
     * typeId
     */
    public int typeId;

    /**
     * code
     */
    public String codeNo;

    /**
     * KSTime from the response, in minutes; handleResponse turns it into the timer's seconds.
     */
    public int timeLimit;
    /**
     * Read from the "Id" extra, sent as sjid in the practice and error-book requests, and passed
     * to every fragment.
     */
    public int sjId;
    /**
     * Progress entries, assigned only for classType 0; each one adds an "xh,mda" string to
     * answerList, and the jd of the last one is the resume target.
     */
    public List<Data1> jdData;
    /**
     * StId from the response, handed to every fragment as stId.
     */
    public int stageId;
    /**
     * From the "classtype" extra. It stays 0 when the extra or the whole bundle is missing, and 0
     * selects the practice request.
     */
    public int classType;
    /**
     * Paper-level data from the last response; copyBeanToList copies its KSTime, Ztishu, SJID,
     * TkNo, LName, Name and Lid into every question.
     */
    public DataBeanX answerData;
    /**
     * Fetched in initView, sized in handleResponse, started once the pages exist, cancelled in
     * onDestroy.
     */
    public CountdownTimer countdownTimer;


    /**
     * 定位到指定的题目
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage<Integer> event) {
        // The event carries a 1-based question number, so 5 opens page index 4; false jumps there
        // without the scroll animation.
        if (event.getCode() == EventCode.LOCATION_ANSWER) {
            Pager_view.setCurrentItem(event.getData() - 1, false);
        }
    }


    /**
     * 复制item实体类到{@link #beans}
     * 初次构造的beans没有添加大小标题，添加进去
     * ShiTiBean：第一层
     *
     * @param item   item
     * @param bigTit 大标题
     */
    public final void copyBeanToList(ShiTiBean.DataBean item, String bigTit, String minTit) {
        // Builds a new bean instead of changing item; any field not set below keeps its default
        // value.
        ShiTiBean.DataBean dataBeanItem = new ShiTiBean.DataBean();
        // These paper-level values are the same for every question of one response.
        dataBeanItem.setKSTime(answerData.getKSTime());
        dataBeanItem.setZtishu(answerData.getZtishu());
        dataBeanItem.setSJID(answerData.getSJID());
        dataBeanItem.setTkNo(answerData.getTkNo());
        dataBeanItem.setLName(answerData.getLName());
        dataBeanItem.setName(answerData.getName());
        dataBeanItem.setLid(answerData.getLid());


        dataBeanItem.setId(item.getId());
        dataBeanItem.setJX(item.getJX());
        // Callers pass the group's MaxTGName as minTit and its TGName as bigTit, so MaxTGName and
        // TGName are copied across unchanged.
        dataBeanItem.setMaxTGName(minTit);
        dataBeanItem.setMinTGName(item.getMinTGName());
        dataBeanItem.setMyOk(item.getMyOk());
        dataBeanItem.setND(item.getND());
        dataBeanItem.setOK(item.getOK());
        dataBeanItem.setOption(item.getOption());
        dataBeanItem.setOType(item.getOType());
        dataBeanItem.setScid(item.getScid());
        dataBeanItem.setTaid(item.getTaid());
        dataBeanItem.setTgid(item.getTgid());
        dataBeanItem.setTGName(bigTit);
        dataBeanItem.setTbid(item.getTbid());
        dataBeanItem.setTx(item.getTx());
        dataBeanItem.setXH(item.getXH());
        dataBeanItem.setZSD(item.getZSD());
        dataBeanItem.setTiKaIndex(item.getTiKaIndex());

        // Appends, so the order of calls fixes the page order.
        beans.add(dataBeanItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initListener() {
        // Every tick is posted to any EventBus subscriber as REFRESH_TIME with the timer's time
        // string.
        countdownTimer.setListener(new CountdownTimer.Callback() {
            @Override
            public void onTick(String time) {
                EventBus.getDefault().post(new EventMessage<String>(EventCode.REFRESH_TIME, time));
            }

            @Override
            public void onFinish() {
                System.out.println("时间结束了");
            }
        });


        Pager_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Forwards the 0-based index of the newly selected page.
                pageListener.onPageSelected2(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * 页面切换回调
     */

    public interface PageSelectListener {
        /**
         * position is the ViewPager's 0-based page index.
         */
        void onPageSelected2(int position);
    }

    public PageSelectListener pageListener;

    @Override
    public void initData() {
        // Registered before any request so LOCATION_ANSWER events are received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Example: classtype 2 requests classTypeTwoUrl with only Uid. A value outside 0 to 3
        // starts no request.
        if (classType == 0) {
            loadPracticeList();
        } else if (classType == 1) {
            loadErrorList();
        } else if (classType == 2) {
            loadAnswerList(ApiManager.getInstance().classTypeTwoUrl);
        } else if (classType == 3) {
            loadAnswerList(ApiManager.getInstance().classTypeThreeUrl);
        }
    }

    @Override
    public void initView() {
        // Created before any request is sent, because parseQuestions clears it and copyBeanToList
        // appends to it.
        beans = new ArrayList<>();
        initTopBar();
        showLoading(this);
        // Must be set here, since initListener and handleResponse both use it.
        countdownTimer = CountdownTimer.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer started by the handler, then drops the EventBus registration made in
        // initData.
        countdownTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载做题接口
     */
    public final void loadPracticeList() {
        HttpParams params = new HttpParams();
        params.put("sjid", sjId);
        params.put("Uid", ApiManager.getUser().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", codeNo);

        // Subject id saved under sp_key_subject_id, or an empty string when none is stored; the
        // error-book request does not send it.
        params.put("OneId", SpUtils.get(this, "sp_key_subject_id", "").toString());
        HttpClient.request(ApiManager.getInstance().practiceUrl, params, new JsonCallback<AnswerChildBean>(this, AnswerChildBean.class) {
            @Override
            public void onStart(Request<AnswerChildBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<AnswerChildBean> response) {
                super.onSuccess(response);
                // Only code 200 reaches handleResponse; any other code changes nothing on screen.
                if (response.body().getCode() == 200
                ) {
                    handleResponse(response);
                }
            }
        });
    }

    /**
     * Entries look like "xh,mda", for example Xh 3 with Mda "B" gives "3,B"; the same list goes to
     * every fragment as xhlist.
     */
    public List<String> answerList = new ArrayList<>();


    /**
     * Sends the same parameters as loadPracticeList except OneId, to errorBookUrl.
     */
    public final void loadErrorList() {
        HttpParams params = new HttpParams();
        params.put("sjid", sjId);
        params.put("Uid", ApiManager.getUser().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", codeNo);
        HttpClient.request(ApiManager.getInstance().errorBookUrl, params, new JsonCallback<AnswerChildBean>(this, AnswerChildBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<AnswerChildBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200
                ) {
                    handleResponse(response);
                }
            }
        });
    }

    /**
     * 显示弹出的进度框
     */
    public final void showLoading(Context context) {
        //通用弹出框
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        // Spinner with the loading text; the handler dismisses it when the pages are ready or the
        // list turns out empty.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.loading));
        loadingDialog = builder.create();
        //显示对话框
        loadingDialog.show();
    }

    /**
     * 加载标题栏
     */
    public final void initTopBar() {
        // Reads title, typeId, Id as sjId, CodeNo and classtype. Without a bundle the fields keep
        // their defaults and the bar gets no title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            typeId = bundle.getInt("typeId");
            sjId = bundle.getInt("Id");
            codeNo = bundle.getString("CodeNo");
            bundle.getInt("allshow");
            classType = bundle.getInt("classtype");
            mTopBar.setTitle(title);
        }
        //添加左侧图片按钮
        mTopBar.addLeftImageButton(R.mipmap.dhs_nav_icon_back, R.id.topbar_left_change_mode_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity through ActivityUtils instead of the system back path.
                ActivityUtils.finishActivity(ActivityErrorBook.class);
            }
        });
        //添加右侧图片按钮
        mTopBar.addRightImageButton(R.mipmap.share, R.id.topbar_right_share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button only shows the errorbook_not_allow message.
                ToastUtils.showShort(getString(R.string.errorbook_not_allow));
            }
        });
    }


    /**
     * 解析所有的item
     *
     * @param shiTi response
     */
    public final void parseQuestions(final List<ShiTiBean> shiTi) {
        // Both lists are emptied on the calling thread before the worker starts filling them
        // again.
        beans.clear();
        //答题卡数据
        answerList.clear();
        // The flattening runs on its own thread and hands back through message 99, so pages and
        // views are only touched in the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (classType == 0) {
                    // jdData is read only when classType is 0, the only mode in which
                    // handleResponse assigns it.
                    if (jdData.size() != 0) {
                        for (Data1 bean1 : jdData) {
                            answerList.add(bean1.getXh() + "," + bean1.getMda());
                        }
                    }
                }
                // Example: two groups with 3 and 2 questions give 5 beans, the first group's
                // questions first.
                for (int i = 0; i < shiTi.size(); i++) {
                    //应该在这里进行处理数据的操作：：
                    tgName = shiTi.get(i).getTGName();
                    //为了方便操作最大标题  放在这里
                    maxTgName = shiTi.get(i).getMaxTGName();
                    //每个小标题下的题目
                    List<ShiTiBean.DataBean> data = shiTi.get(i).getData();
                    for (int j = 0; j < data.size(); j++) {
                        //需要对item进行操作 添加大小标题
                        copyBeanToList(data.get(j), tgName, maxTgName);
                    }
                }
                //通过Handler 发送message
                handler.sendEmptyMessage(99);
            }
        }).start();

    }

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so handleMessage runs on the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                // With no questions the pager is hidden and the timer is never started.
                if (beans.size() == 0) {
                    Pager_view.setVisibility(View.GONE);
                    loadingDialog.dismiss();
                    return;
                }
                for (int i = 0; i < beans.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", beans.get(i));
                    // Each fragment gets the total and its 1-based position; with 5 beans, the
                    // third page gets allnum 5 and curr_position 3.
                    bundle.putInt("allnum", beans.size());
                    bundle.putInt("curr_position", i + 1);
                    bundle.putInt("typid", typeId);
                    bundle.putInt("stId", stageId);
                    bundle.putInt("sjId", sjId);
                    bundle.putString("title", title);
                    // The cast holds because answerList is created as an ArrayList.
                    bundle.putStringArrayList("xhlist", (ArrayList<String>) answerList);
                    fragments.add(Answer_ChildFragment.newInstance(bundle));
                }
                if (pagerAdapter == null) {
                    // Built once from the current fragments; an offscreen limit equal to the page
                    // count keeps every page's fragment alive.
                    pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments.toArray(new Fragment[fragments.size()]));
                    Pager_view.setAdapter(pagerAdapter);
                    Pager_view.setOffscreenPageLimit(pagerAdapter.getCount());
                } else {
                    pagerAdapter.notifyDataSetChanged();
                }
                // Starts only after the pages exist, with the seconds set in handleResponse.
                startTimer();
                if (!StringUtils.isEmpty(codeNo)) {
                    // The resume prompt is offered only in practice mode, because only that mode
                    // loads jdData, and only when it holds saved progress.
                    if (classType == 0 && !jdData.isEmpty()) {
                        showResumeDialog();
                    }
                }
                loadingDialog.dismiss();
            }

        }
    };


    public final void handleResponse(com.lzy.okgo.model.Response<AnswerChildBean> response) {
        // Minutes; converted to seconds just below.
        timeLimit = response.body().getData().getKSTime();
        stageId = response.body().getData().getStId();
        // Kept in a field because copyBeanToList reads it from the worker thread.
        answerData = response.body().getData();
        if (classType == 0) {
            jdData = response.body().getData().getJDData();

        }
        // The limit is in minutes and is multiplied by 60. So 45 gives 2700 seconds and
        // 90 gives 5400.
        if (timeLimit > 60) {
            countdownTimer.setSeconds(60 * timeLimit);
        } else {
            countdownTimer.setSeconds(60 * timeLimit);
        }
        // Called last, since parsing reads answerData, jdData and classType, which are set above.
        parseQuestions(response.body().getData().getShiTi());
    }


    /**
     * 设置弹窗
     */
    public final void showResumeDialog() {
        prepareDialog();
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this);
        dialog.setTitle("提示");
        dialog.setMessage("需要跳转到上次的题目嘛？");
        // Cancel only closes the dialog and the pager stays on the first page.
        dialog.addAction("取消", (di, which) -> di.dismiss());
        QMUIDialog.MessageDialogBuilder finalDialog = dialog;
        finalDialog.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {
                dialog.dismiss();
                // jd is 1-based, so a last entry with jd 7 opens page index 6.
                Pager_view.setCurrentItem(jdData.get(jdData.size() - 1).getJd() - 1);
            }
        });
        finalDialog.create(themeResId).show();
    }


    /**
     * 按地址加载题目数据
     */
    public final void loadAnswerList(String url) {
        HttpParams params = new HttpParams();
        params.put("Uid", ApiManager.getUser().getData().getId());
        // Sends only Uid; a code-200 body is handled the same way as in the other two loaders.
        HttpClient.request(url, params, new JsonCallback<AnswerChildBean>(this, AnswerChildBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<AnswerChildBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200
                ) {
                    handleResponse(response);
                }
            }
        });
    }

    /**
     * Called from the handler after the pages are built.
     */
    public void startTimer() {
        countdownTimer.start();
    }
}
