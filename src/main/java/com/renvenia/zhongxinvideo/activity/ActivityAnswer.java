/*
 * Runs a timed question-answering screen: initView reads the intent extras and shows a loading
 * dialog, then initData registers for EventBus and, depending on classType (0 to 3), requests
 * questions from one of four endpoints. A response with code 200 goes through handleAnswerData,
 * which sets the countdown length and passes the grouped questions to fillQuestions. A worker
 * thread flattens those groups into shiTiList and xhList and posts message 99. The handler then
 * builds one Answer_ChildFragment per question, starts the timer and closes the loading dialog.
 * Timer ticks are rebroadcast as REFRESH_TIME events, and LOCATION_ANSWER events move the pager to
 * a 1-based question number.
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
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.renvenia.zhongxinvideo.fragment.Answer_ChildFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import app.edu.core.adapter.AnswerPagerAdapter;
import app.edu.core.http.HttpClient;
import app.edu.core.http.JsonCallback;
import app.edu.core.common.ApiManager;
import app.edu.core.common.CountdownTimer;
import app.edu.core.common.EventCode;
import app.edu.core.common.EventMessage;
import downloadui.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ActivityAnswer extends UIActivity {
    /**
     * Taken from the response data and passed to every question fragment under "stId".
     */
    private int stId;
    /**
     * Read from the "allshow" extra and only exposed through getAllShow.
     */
    private int allShow;
    /**
     * Chooses the loading endpoint in initData; value 0 also enables the xhList entries built from
     * jdData and the resume dialog.
     */
    private int classType;
    private String title;
    private int typeId;
    private String maxTgName;
    private String tgName;
    /**
     * The whole response data; appendQuestionBean copies exam-level fields from it into every
     * question, so handleAnswerData sets it before calling fillQuestions.
     */
    private AnswerChildBean.DataBeanX dataBean;
    /**
     * Holds one fragment per entry of shiTiList, in the same order; the adapter receives an array
     * copy of it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AnswerPagerAdapter adapter;
    private int subjectId;
    @BindView(R.id.Pager_view)
    ViewPager Pager_view;
    private List<AnswerChildBean.DataBeanX.ShiTiBean.DataBean> shiTiList;
    /**
     * Assigned only when classType is 0, so it stays null for the other types.
     */
    private List<AnswerChildBean.DataBeanX.Data1> jdData;
    /**
     * Shared instance from CountdownTimer.getInstance, stopped in onDestroy.
     */
    private CountdownTimer timer;

    int dialogTheme = R.style.dialogTheme;
    /**
     * Read from the "CodeNo" extra and sent as "NoCode"; when it is non-empty and classType is 0,
     * the resume dialog is offered.
     */
    private String codeNo;
    private int ksTime;
    /**
     * 加载数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                // With no questions the pager is hidden and the method returns early, so no
                // fragments are built and the timer is not started.
                if (shiTiList.size() == 0) {
                    Pager_view.setVisibility(View.GONE);
                    loadingDialog.dismiss();
                    return;
                }
                // Each question gets its own bundle with a 1-based position, e.g. three questions
                // give curr_position 1, 2 and 3, each with allnum 3.
                for (int i = 0; i < shiTiList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) shiTiList.get(i));
                    bundle.putInt("allnum", shiTiList.size());
                    bundle.putInt("curr_position", i + 1);
                    bundle.putInt("typid", typeId);
                    bundle.putInt("stId", stId);
                    bundle.putInt("sjId", subjectId);
                    bundle.putString("title", title);
                    // The cast holds because xhList is created as an ArrayList.
                    bundle.putStringArrayList("xhlist", (ArrayList<String>) xhList);
                    fragments.add(Answer_ChildFragment.newInstance(bundle));
                }
                // The adapter is built only once; later passes only notify it of changes.
                if (adapter == null) {
                    adapter = new AnswerPagerAdapter(getSupportFragmentManager(), fragments.toArray(new Fragment[fragments.size()]));
                    Pager_view.setAdapter(adapter);

                    // 设置ViewPager可以加载的页面数量
                    Pager_view.setOffscreenPageLimit(adapter.getCount());
                } else {
                    adapter.notifyDataSetChanged();
                }
                // The countdown starts only after the questions are in place.
                startTimer();
                if(!StringUtils.isEmpty(codeNo)){
                    if(classType==0){
                        showResumeDialog();
                    }
                }
                loadingDialog.dismiss();
            }
        }
    };
    /**
     * Set through setPageListener; onPageSelected calls it directly, so a listener has to be
     * registered before any page change.
     */
    private PageSelectListener pageListener;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage<Integer> eventMeaage) {

        // The event data is a 1-based question number, e.g. 5 selects page index 4, without
        // animation.
        if (eventMeaage.getCode() == EventCode.LOCATION_ANSWER) {
            Pager_view.setCurrentItem(eventMeaage.getData() - 1, false);
        }
    }

    /**
     * 重组试题
     *
     * @param b
     */
    private void appendQuestionBean(AnswerChildBean.DataBeanX.ShiTiBean.DataBean b, String s, String maxTgName) {
        // Builds a new bean that combines exam-level fields from dataBean with this question's
        // fields, replaces TGName with the group name s and MaxTGName with the given value, and
        // appends it to shiTiList in call order.
        AnswerChildBean.DataBeanX.ShiTiBean.DataBean bean = new AnswerChildBean.DataBeanX.ShiTiBean.DataBean();
        bean.setKSTime(dataBean.getKSTime());
        bean.setZtishu(dataBean.getZtishu());
        bean.setSJID(dataBean.getSJID());
        bean.setTkNo(dataBean.getTkNo());
        bean.setLName(dataBean.getLName());
        bean.setName(dataBean.getName());
        bean.setLid(dataBean.getLid());
        bean.setId(b.getId());
        bean.setJX(b.getJX());
        bean.setMaxTGName(maxTgName);
        bean.setMinTGName(b.getMinTGName());
        bean.setMyOk(b.getMyOk());
        bean.setND(b.getND());
        bean.setOK(b.getOK());
        bean.setOption(b.getOption());
        bean.setOType(b.getOType());
        bean.setScid(b.getScid());
        bean.setTaid(b.getTaid());
        bean.setTgid(b.getTgid());
        bean.setTGName(s);
        bean.setTbid(b.getTbid());
        bean.setTx(b.getTx());
        bean.setXH(b.getXH());
        bean.setZSD(b.getZSD());
        bean.setTiKaIndex(b.getTiKaIndex());
        shiTiList.add(bean);
    }

    public Integer getAllShow() {
        return allShow;
    }

    /**
     * 根据科目ID加载答案
     */
    private void loadAnswerWithSubjectId() {
        // Sends five parameters; OneId comes from the "sp_key_subject_id" preference, with an
        // empty string as the default.
        HttpParams params = new HttpParams();
        params.put("sjid", subjectId);
        params.put("Uid", ApiManager.getUserInfo().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", codeNo);
        params.put("OneId", SpUtils.get(this, "sp_key_subject_id", "").toString());
        HttpClient.request(ApiManager.getUrls().subjectQuestionsUrl, params, new JsonCallback<AnswerChildBean>(ActivityAnswer.this, AnswerChildBean.class) {
            @Override
            public void onSuccess(Response<AnswerChildBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200) {
                    handleAnswerData(response);
                }
            }

            // An empty override, so the base callback's start handling does not run for this
            // request.
            @Override
            public void onStart(Request<AnswerChildBean, ? extends Request> request) {
            }
        });
    }

    /**
     * 根据分类ID加载试题
     */
    private void loadAnswerByType(){
          // Same request as loadAnswerWithSubjectId without OneId, sent to the type URL.
          HttpParams params=new HttpParams();
        params.put("sjid", subjectId);
        params.put("Uid", ApiManager.getUserInfo().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", codeNo);
        HttpClient.request(ApiManager.getUrls().typeQuestionsUrl, params,new JsonCallback<AnswerChildBean>(ActivityAnswer.this, AnswerChildBean.class) {
              @Override
              public void onSuccess(Response<AnswerChildBean> response) {
                  super.onSuccess(response);
                  if (response.body().getCode() == 200) {
                      handleAnswerData(response);
                  }
              }
          });
    }

    /**
     * 通过URL加载试题
     */
    private void loadAnswerByUrl(String url){
        // Sends only the user id; initData uses it for classType 2 and 3 with different URLs.
        HttpParams  params=new HttpParams();
        params.put("Uid", ApiManager.getUserInfo().getData().getId());
        HttpClient.request(url, params, new JsonCallback<AnswerChildBean>(ActivityAnswer.this, AnswerChildBean.class) {
            @Override
            public void onSuccess(Response<AnswerChildBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200) {
                    handleAnswerData(response);
                }
            }
        });
    }

    public ViewPager getPager() {
        return Pager_view;
    }

    /**
     * One "xh,mda" string per jdData entry, e.g. Xh 3 and Mda "A" give "3,A"; every fragment
     * receives the whole list.
     */
    private List<String> xhList = new ArrayList<>();
    @BindView(R.id.mTopBar)
    QMUITopBarLayout mTopBar;

    private void showLoadingDialog(Context c) {
        // The created dialog is kept in loadingDialog so that the handler, showResumeDialog and
        // dismissLoadingIfShowing can close it later.
        QMUITipDialog.Builder lodingBuilder = new QMUITipDialog.Builder(c);
        lodingBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        lodingBuilder.setTipWord(c.getString(R.string.text_lodoing));
        loadingDialog = lodingBuilder.create();
        loadingDialog.show();
    }


    /**
     * 初始化顶部
     */
    private void initTopBar() {
        // Without extras the fields keep their defaults (classType 0, typeId and subjectId 0,
        // title and codeNo null) and the title is not set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            typeId = bundle.getInt("typeId");
            subjectId = bundle.getInt("Id");
            codeNo=bundle.getString("CodeNo");
            allShow = bundle.getInt("allshow");
            classType = bundle.getInt("classtype");
            mTopBar.setTitle(title);
        }
        mTopBar.addLeftImageButton(R.drawable.ic_back_black_24dp, R.id.action_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes this activity through ActivityUtils.
                        ActivityUtils.finishActivity(ActivityAnswer.class);
                    }
                });
        mTopBar.addRightImageButton(R.drawable.ic_more_horiz_black, R.id.action_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getString(R.string.text_noyetopen));
            }
        });
    }




    /**
     * Both lists are cleared on the calling thread before the worker thread refills them.
     */
    private void fillQuestions(List<AnswerChildBean.DataBeanX.ShiTiBean> dataBeans) {
        shiTiList.clear();
        xhList.clear();
        // 在子线程中整理试题
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only classType 0 fills xhList, and only from a non-empty jdData.
                if(classType==0){
                    if(jdData.size()!=0){
                      for (AnswerChildBean.DataBeanX.Data1 _answer:jdData){
                          xhList.add(_answer.getXh()+","+_answer.getMda());
                      }
                    }
                }

                // Flattens groups in order, e.g. groups of 2 and 3 questions give 5 entries;
                // tgName and maxTgName are overwritten per group and keep the last group's values.
                for (int i = 0; i < dataBeans.size(); i++) {
                    tgName = dataBeans.get(i).getTGName();
                    maxTgName = dataBeans.get(i).getMaxTGName();
                    List<AnswerChildBean.DataBeanX.ShiTiBean.DataBean> shiTis = dataBeans.get(i).getData();
                    for (int j = 0; j < shiTis.size(); j++) {
                        appendQuestionBean(shiTis.get(j), tgName, maxTgName);
                    }
                }
                // Message 99 is the only what value the handler acts on.
                handler.sendEmptyMessage(99);
            }
        }).start();
    }

    /**
     * 处理返回的数据
     */
    private void handleAnswerData(Response<AnswerChildBean> response){
        // Reads the exam time and stId first, so the timer is set before the questions are built.
        ksTime = response.body().getData().getKSTime();
        stId=response.body().getData().getStId();
        dataBean = response.body().getData();
        if(classType==0){
            jdData = response.body().getData().getJDData();
        }
        // ksTime is in minutes and is multiplied by 60. For example, 45 gives 2700 and
        // 90 gives 5400.
        if (ksTime > 60) {
            timer.setTime(60 * ksTime);
        }else{
            timer.setTime(60 * ksTime);
        }
        fillQuestions(response.body().getData().getShiTi());
    }

    /**
     * Receives the 0-based page index passed on from onPageSelected.
     */
    public interface PageSelectListener {

        void onPageChanged(int position);
    }

    public void setPageListener(PageSelectListener pageListener) {
        this.pageListener = pageListener;
    }





    private void showResumeDialog() {
     // Closes the loading dialog before the prompt is shown.
     dismissLoading();
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage("需要跳转到上次的题目嘛？");
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Cancel only closes the dialog and leaves the pager on its current page.
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                 dialog.dismiss();
                 // The last jdData entry's Jd is treated as 1-based, e.g. Jd 7 selects page index
                 // 6; nothing moves when jdData is empty.
                 if (!jdData.isEmpty()) {
                     Pager_view.setCurrentItem(jdData.get(jdData.size()-1).getJd()-1);
                 }
            }
        });
        builder.create(dialogTheme).show();

    }

    public void startTimer() {
        timer.start();
    }


    /**
     * 注册EventBus
     */
    @Override
    public void initData() {
        // Registration comes before the request, so LOCATION_ANSWER events can move the pager once
        // it is filled; a classType outside 0 to 3 sends no request.
        EventBus.getDefault().register(this);
        if (classType == 0) {
            loadAnswerWithSubjectId();
        }
        else if(classType==1){
            loadAnswerByType();  //加载试题通过类别
        }
        else if(classType==2){
             loadAnswerByUrl(ApiManager.getUrls().userQuestionsUrl);
        }
        else if(classType==3){
            loadAnswerByUrl(ApiManager.getUrls().userRecordQuestionsUrl);
        }

    }

    @Override
    public void initView() {
        // shiTiList has to exist before any response reaches fillQuestions, and initTopBar sets
        // the classType that initData reads.
        shiTiList = new ArrayList<>();
        initTopBar();
        showLoadingDialog(this);
        timer=CountdownTimer.getInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared timer and removes the EventBus registration made in initData.
        timer.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void initListener() {
        timer.setCallback(new CountdownTimer.TimerCallback() {
            @Override
            public void onTick(String formatTime) {
                // Each formatted tick is broadcast so other subscribers can show the remaining
                // time.
                EventBus.getDefault().post(new EventMessage<>(EventCode.REFRESH_TIME, formatTime));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, only a line is printed.
                System.out.println("时间结束了");
            }
        });
        Pager_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              pageListener.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

   public void dismissLoadingIfShowing(){
         // Guards against closing a dialog that is already closed.
         if(loadingDialog.isShowing()){
             loadingDialog.dismiss();
         }
   }


}
