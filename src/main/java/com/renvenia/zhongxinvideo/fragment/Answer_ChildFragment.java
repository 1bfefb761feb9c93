/*
 * Shows one question of an answer session inside ActivityAnswer's pager and records the user's
 * reply. initView reads the question and session settings from the fragment arguments, builds the
 * rich-text parser and the option list, and picks the visible sections by question type (Tx) and
 * session type (typid). initData fills in the title text, the analysis state and any answer the
 * user already gave. Choices from the option adapter, or text from the short-answer field, collect
 * in userAnswer. The commit buttons pass userAnswer to submitAnswerRecord, which grades it and
 * hands it with the timer text to ApiManager, often before the pager moves on.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.zhongxinvideo.activity.ActivityAnswer;
import com.renvenia.zhongxinvideo.activity.ActivityAnswerSheet;
import com.renvenia.zhongxinvideo.activity.ActivityImage;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean;
import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.bean.UserBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.quaberio.kjjl.R;

import app.lib.common.adapter.ChooseAnswerAdapter;
import app.lib.common.base.BaseFragment;
import app.lib.common.richtext.RichTextParser;
import app.lib.common.richtext.style.TableStyle;
import app.lib.common.http.HttpClient;
import app.lib.common.http.JsonCallback;
import app.lib.common.util.ApiManager;
import app.lib.common.util.EventCode;
import app.lib.common.util.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

public class Answer_ChildFragment extends BaseFragment {

    /**
     * Read from the "data" argument in initView. Most other methods dereference it, so it must be
     * set before they run.
     */
    public AnswerChildBean.DataBeanX.ShiTiBean.DataBean questionData;
    @BindView(R.id.content)
    public TextView tv_content;

    /**
     * Both come from the "allnum" and "curr_position" arguments in bindQuestionInfo. When they are
     * equal, the commit handlers treat this page as the last question.
     */
    public int totalNum,currentPosition;

    public View headerView;
    public TextView headerTitle;
    @BindView(R.id.title)
    public TextView tv_title;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.cx_collect)
    public CheckBox cx_collect;  //收藏按钮

    @BindView(R.id.ll_sin_more)
    public LinearLayout ll_sin_more;  //单选或多选布局

    @BindView(R.id.ll_mater_analy)
    public LinearLayout ll_mater_analy;  //材料解析

    @BindView(R.id.tv_title_sing)
    public TextView tv_title_sing; //单独标题显示

    @BindView(R.id.tv_allnum)
    public TextView tv_allnum; //答题数和总题数

    @BindView(R.id.tv_oktitle)
    public TextView tv_oktitle; //答案显示

    @BindView(R.id.sc_short_answer)
    public LinearLayout sc_short_answer;//简答题布局

    @BindView(R.id.ln_ok)
    public LinearLayout ln_ok; //我的答案布局

    @BindView(R.id.tv_answer_name)
    public TextView tv_answer_name; //简答题标题

    @BindView(R.id.qb_content)
    public TextView qb_content;  //简答题内容

    @BindView(R.id.tvtime)
    public TextView tvtime;  //计时器

    @BindView(R.id.tvmyok)
    public TextView tvmyok;  //我的答案

    @BindView(R.id.et_content)
    public EditText et_content;  //答案输入

    @BindView(R.id.btn_commit)
    public AppCompatButton bt_commit; //提交按钮

    @BindView(R.id.an_layout)
    public RelativeLayout an_layout; //解析布局

    @BindView(R.id.ln_ananlaysis)
    public LinearLayout ln_ananlaysis; //解析容器布局

    @BindView(R.id.ans_layout)
    public RelativeLayout ans_layout; //答题卡布局

    @BindView(R.id.ti_layout)
    public RelativeLayout ti_layout; //计时器容器

    @BindView(R.id.mylayout)
    public RelativeLayout mylayout; //我的答案容器

    @BindView(R.id.coll_layout)
    public RelativeLayout coll_layout; //收藏按钮容器

    @BindView(R.id.commit)
    public AppCompatButton commit; //提交

    /**
     * Holds whatever the adapter callbacks or the short-answer field last produced. It stays null
     * if nothing was chosen, and submitAnswerRecord then grades it as wrong.
     */
    public String userAnswer;  //选择的用户答案

    public ActivityAnswer activity;

    public ChooseAnswerAdapter answerAdapter;

    /**
     * Image URLs gathered through handler messages with what == 1, in arrival order; the list only
     * grows.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();



    /**
     * Multi-select choices in click order. The onItemClick listener reorders them before joining.
     */
    public List<String> selectedAnswers = new ArrayList<>();

    /**
     * Passed to the RichTextParser in initRichTextParser. A what == 1 message carries a String URL
     * to append. A what == 2 message opens ActivityImage with every URL gathered so far.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String imgUrl = (String) msg.obj;
                    selectedImages.add(imgUrl);
                    break;

                case 2:
                    ActivityImage.start(getHostActivity(), selectedImages);
                    break;
            }
        }
    };


    public RichTextParser richTextParser;


    @Override
    public void onUserUpdate(UserBean user) {

    }


    /**
     * Returns null instead of a fragment when no bundle is given, so callers must check the
     * result.
     */
    public static Answer_ChildFragment newInstance(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Answer_ChildFragment fragment = new Answer_ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The cast fails unless the host is an ActivityAnswer. Later code relies on it for the
        // pager, the page listener and the loading dialog.
        activity = (ActivityAnswer) getHostActivity();
        initRichTextParser();
        questionData = (AnswerChildBean.DataBeanX.ShiTiBean.DataBean) getArguments().getSerializable("data");
        // initAnswerList needs questionData for the option type and select mode. It must also run
        // before initListeners, which dereferences answerAdapter.
        initAnswerList();

        bindQuestionInfo();

    }

    @Override
    public void initListeners() {
        cx_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Sends 1 when the box becomes checked and 0 when it is cleared. The label and
                // colour change only when the server replies in requestCollect.
                if (isChecked) {
                    requestCollect(1);
                } else {
                    requestCollect(0);
                }
            }
        });

        answerAdapter.setOnItemSelectListener(new ChooseAnswerAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, boolean isSelected) {
                // position counts the header row added in initAnswerList, so the option index is
                // position - 1. Row 1 maps to entry 0 of ApiManager's getSelectAnswer() list.
                userAnswer = ApiManager.getInstance().getSelectAnswer().get(position - 1);
            }
        });

        answerAdapter.setOnItemClickListener(new ChooseAnswerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(ChooseAnswerAdapter.AnswerViewHolder viewHolder, int position, boolean isChecked) {
                if (isChecked) {
                    // The list keeps click order, and remove() drops only the first equal entry.
                    // The joined answer is built in the order of the options, not of selection.
                    selectedAnswers.add(ApiManager.getInstance().getSelectAnswer().get(position - 1));
                } else {
                    selectedAnswers.remove(ApiManager.getInstance().getSelectAnswer().get(position - 1));
                }
                // Walks the option list in its own order and keeps only the selected entries. If
                // the list held A, B, C, D and the user clicked D then A, selectedAnswers is [D,
                // A] while ordered is [A, D]. Grading in submitAnswerRecord compares whole
                // strings, so this order matters.
                List<String> ordered = new ArrayList<>();
                for (int i = 0; i < ApiManager.getInstance().getSelectAnswer().size(); i++) {
                    String option = ApiManager.getInstance().getSelectAnswer().get(i);
                    if (selectedAnswers.contains(option)) {
                        ordered.add(option);
                    }
                }
                userAnswer = ApiManager.join(ordered, ',');
            }
        });


        activity.setPageSelectListener(new ActivityAnswer.PageSelectListener() {
            @Override
            public void onPageChanged(int position) {

            }
        });


    }


    @Override
    public void initData() {
        // Registers for the REFRESH_TIME events handled in Event.
        EventBus.getDefault().register(this);
        // Tx 4 and 3 fill the option list's titles, and 6 fills the short-answer titles. Any other
        // Tx, such as 5, binds no title here.
        if (questionData.getTx() == 4) { //单选题
            bindQuestionTitle();
        } else if (questionData.getTx() == 3) { //多选题
            bindQuestionTitle();
        } else if (questionData.getTx() == 6) { //简答题
            bindAnswerTitle();
        }

        // An activity-wide getAllShow() of 1 reveals the analysis for every page up front.
        if (activity.getAllShow() == 1) {
            ln_ananlaysis.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);
        } else {
            ln_ananlaysis.setVisibility(View.GONE);
            commit.setVisibility(View.VISIBLE);
        }
        //判断用户已经做的题目的解析显示
        ArrayList<String> stringArrayList = getArguments().getStringArrayList("xhlist");
        // Each entry must be "<XH>,<answer>" with a numeric XH. Only the first comma separates XH
        // from the answer, so the answer itself may contain commas.
        for (int i = 0; i < stringArrayList.size(); i++) {
            String s = stringArrayList.get(i);
            String[] split = s.split(",", 2);
            // Integer.parseInt throws NumberFormatException on a non-numeric XH. An entry with no
            // comma leaves split with one element, so split[1] throws. For "12,A,C", xh is 12 and
            // the shown answer is "A,C". If several entries match, the last one's answer stays in
            // tvmyok.
            int xh = Integer.parseInt(split[0]);
            if (xh == questionData.getXH()) {
                //显示用户答题信息
                ln_ananlaysis.setVisibility(View.VISIBLE);
                commit.setVisibility(View.GONE);
                // Short-answer questions hide the "my answer" rows. Other types show ln_ok with
                // the saved answer.
                if (questionData.getTx() == 6) {
                    ln_ok.setVisibility(View.GONE);
                    mylayout.setVisibility(View.GONE);
                } else {
                    ln_ok.setVisibility(View.VISIBLE);
                }
                tvmyok.setText(split[1]);
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.an_layout, R.id.coll_layout, R.id.ans_layout, R.id.commit})
    public void OnClick(View view) {
        // ButterKnife routes every listed view here, and each branch compares the clicked view by
        // identity with its bound field. The if blocks are independent, so only the matching one
        // acts.
        if (view == bt_commit) { //提交简答题
            userAnswer = et_content.getText().toString().trim();
            if (StringUtils.isEmpty(et_content.getText().toString())) {
                ToastUtils.showShort("您还没有填写答案");
                return;
            }
            // On the last question the answer is still recorded, but the pager does not advance.
            if (currentPosition == totalNum) {
                ToastUtils.showShort("已经是最后一题了");
                submitAnswerRecord();
            } else {
                // submitAnswerRecord reads the pager's current item, so it runs before the
                // advance.
                submitAnswerRecord();
                activity.getPager().setCurrentItem(activity.getPager().getCurrentItem() + 1);
            }
        }

        if (view == ans_layout) {
            // Passes the session arguments on under the answer sheet's own keys: sjId becomes
            // getsjid and typid becomes gettypid.
            Bundle bundle = new Bundle();
            bundle.putInt("getsjid", getArguments().getInt("sjId"));
            bundle.putInt("gettypid", getArguments().getInt("typid"));
            bundle.putString("tkcode", questionData.getTkNo());
            bundle.putString("title", getArguments().getString("title"));
            ActivityUtils.startActivity(bundle, ActivityAnswerSheet.class);
        }

        if (view == coll_layout) {
            // Toggling the box fires the checked-change listener, which sends the collect request.
            cx_collect.toggle();
        }

        if (view == an_layout) {
            ln_ananlaysis.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);
        }

        //处理提交事件
        if (view == commit) {
            if (questionData.getTx() == 4) {  //单选判断
                // Single-select questions treat a selected position of 0 as nothing chosen. Every
                // other Tx is checked by selected count.
                if (answerAdapter.getSelectedPosition() == 0) {
                    ToastUtils.showShort("您还没有选择");
                    return;
                }
            } else {  //多选判断
                if (answerAdapter.getSelectedCount() == 0) {
                    ToastUtils.showShort("您还没有选择");
                    return;
                }
            }

            // In typid 8 sessions the analysis stays hidden. The answer is recorded and the pager
            // advances, except on the last question, which stops at the toast.
            if (getArguments().getInt("typid") == 8) {  //typid 为 8 时直接进入下一题

                if (currentPosition == totalNum) { //证明已经是最后一题
                    ToastUtils.showShort("已经是最后一题了");
                    return;
                } else {
                    submitAnswerRecord();
                    activity.getPager().setCurrentItem(activity.getPager().getCurrentItem() + 1);
                    return;
                }
            } else {
                //显示解析和我的答案
                ln_ananlaysis.setVisibility(View.VISIBLE);
                commit.setVisibility(View.GONE);
            }

            // Runs after the analysis is revealed, so tvmyok shows the submitted answer next to
            // it.
            submitAnswerRecord();

        }


    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly. The timer text set
     * here is what submitAnswerRecord sends as the time value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage<String> event) {
        if (event.getCode() == EventCode.REFRESH_TIME) {
            tvtime.setText(event.getData());
        }
    }

    @Override
    public void lazyLoadData() {

    }


    /**
     * 绑定题目的数据
     */
    public final void bindQuestionTitle() {
        if (StringUtils.b(questionData.getTGName().trim())) {
            tv_title_sing.setVisibility(View.GONE);
        } else {
            tv_title_sing.setVisibility(View.VISIBLE);
        }
        // A "<" anywhere marks the text as HTML for the rich-text parser. Inserting "<br>" before
        // each "<img" puts every image on its own line. For example, "Find x<img src=a>" becomes
        // "Find x<br><img src=a>".
        if (questionData.getTGName().contains("<")) {
            String s = questionData.getTGName().replace("<img", "<br><img");
            setRichText(tv_title_sing, s.trim());
        } else {
            tv_title_sing.setText(questionData.getTGName().trim());
        }

        if (questionData.getMinTGName().contains("<")) {
            String daa = questionData.getMinTGName().replace("<img", "<br><img");
            // headerTitle is the header row's title inflated in initAnswerList, so the question
            // stem sits above the options in the same list.
            setRichText(headerTitle, daa.trim());
        } else {
            headerTitle.setText(questionData.getMinTGName().trim());
        }

        // The adapter starts empty in initAnswerList and gets its options only here, so a Tx 6 or
        // 5 question never fills the list.
        answerAdapter.setNewData(questionData.getOption());
    }


    public final void initRichTextParser() {
        DisplayMetrics dm = new DisplayMetrics();
        getHostActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both the parser and table rendering are limited to 300 dp, converted to pixels for the
        // current screen.
        richTextParser = new RichTextParser(getHostActivity(), ConvertUtils.dp2px(300.0F), handler);
        TableStyle tableStyle = new TableStyle();
        tableStyle.setWidth(ConvertUtils.dp2px(300.0F));
        richTextParser.setTagStyle("table", tableStyle);

    }


    /**
     * 获取题目信息
     */
    public final void bindQuestionInfo() {
        totalNum = getArguments().getInt("allnum"); //获取总题数
        currentPosition = getArguments().getInt("curr_position"); //获取当前题号
        tv_title.setText(questionData.getMaxTGName());

        // Tx 4 (single) and 3 (multiple) share the option layout, Tx 6 shows the short-answer
        // layout and Tx 5 the material layout. For any other value, the visibility of all three
        // stays as inflated.
        if (questionData.getTx() == 4) {
            ll_sin_more.setVisibility(View.VISIBLE);
            sc_short_answer.setVisibility(View.GONE);
            ll_mater_analy.setVisibility(View.GONE);
        } else if (questionData.getTx() == 3) {
            ll_sin_more.setVisibility(View.VISIBLE);
            ll_mater_analy.setVisibility(View.GONE);
            sc_short_answer.setVisibility(View.GONE);
        } else if (questionData.getTx() == 6) {
            sc_short_answer.setVisibility(View.VISIBLE);
            ll_sin_more.setVisibility(View.GONE);
            ll_mater_analy.setVisibility(View.GONE);
        } else if (questionData.getTx() == 5) {
            ll_mater_analy.setVisibility(View.VISIBLE);
            sc_short_answer.setVisibility(View.GONE);
            ll_sin_more.setVisibility(View.GONE);
        }
        // For example, question 3 of 20 shows "3/20".
        tv_allnum.setText(currentPosition + "/" + totalNum);
        tv_oktitle.setText(questionData.getOK());
        if (questionData.getJX().contains("<")) {
            setRichText(tv_content, questionData.getJX());
        } else {
            tv_content.setText(questionData.getJX());
        }
        
        questionData.getScid();
        // A scid of 0 starts the box cleared with the grey label. Any other value starts it
        // checked with the red label.
        if (questionData.getScid() == 0) {
            cx_collect.setChecked(false);
            cx_collect.setText("未收藏");
            cx_collect.setTextColor(getResources().getColor(R.color.black_6));
        } else {
            cx_collect.setChecked(true);
            cx_collect.setText("已收藏");
            cx_collect.setTextColor(getResources().getColor(R.color.hong));
        }
        
        String s = getArguments().getInt("typid") + "";
        // typid 2 hides the answer sheet, the analysis toggle and the timer. Types 8 and 7 show
        // the sheet and timer, and 1 shows only the analysis toggle. Any other typid keeps the
        // layout as inflated.
        if (getArguments().getInt("typid") == 2) {
            an_layout.setVisibility(View.VISIBLE);
            ans_layout.setVisibility(View.GONE);
            an_layout.setVisibility(View.GONE);
            tvtime.setVisibility(View.GONE);
        } else if (getArguments().getInt("typid") == 8) { //显示答题卡和计时器
            ans_layout.setVisibility(View.VISIBLE);
            ti_layout.setVisibility(View.VISIBLE);
            an_layout.setVisibility(View.GONE);
            tvtime.setVisibility(View.VISIBLE);
        } else if (getArguments().getInt("typid") == 1) { //显示解析布局
            an_layout.setVisibility(View.VISIBLE);
            ans_layout.setVisibility(View.GONE);
            tvtime.setVisibility(View.GONE);
        } else if (getArguments().getInt("typid") == 7) { //显示答题卡和计时器
            ans_layout.setVisibility(View.VISIBLE);
            ti_layout.setVisibility(View.VISIBLE);
            an_layout.setVisibility(View.GONE);
            tvtime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化答案列表
     */
    public final void initAnswerList() {
        // The header uses the option row layout and is inflated without a parent, so its layout
        // params come from the RecyclerView. Adding it shifts every option to adapter position +
        // 1, which the listeners undo.
        headerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_choose_option, null);
        headerTitle = (TextView) headerView.findViewById(R.id.tv_title);
        answerAdapter = new ChooseAnswerAdapter(R.layout.item_choose_option, new ArrayList<>(), questionData.getOType());
        answerAdapter.addHeaderView(headerView);
        rv_list.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        rv_list.addItemDecoration(new DividerItemDecoration(getHostActivity(), DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(answerAdapter);

        // Only Tx 4 and 3 set a select mode. Other types keep the adapter's default.
        if (questionData.getTx() == 4) {
            answerAdapter.setSelectMode(ChooseAnswerAdapter.SelectMode.SINGLE_SELECT);
        } else if (questionData.getTx() == 3) {
            answerAdapter.setSelectMode(ChooseAnswerAdapter.SelectMode.MULTI_SELECT);
        }

    }

    /**
     * Fills the short-answer section with the same HTML test and image line-break rule as
     * bindQuestionTitle.
     */
    public final void bindAnswerTitle() {

        if (questionData.getTGName().contains("<")) {
            String s = questionData.getTGName().replace("<img", "<br><img");
            setRichText(tv_answer_name, s.trim());
        } else {
            tv_answer_name.setText(questionData.getTGName().trim());
        }

        if (questionData.getMinTGName().contains("<")) {
            String s = questionData.getMinTGName().replace("<img", "<br><img");
            setRichText(qb_content, s.trim());
        } else {
            qb_content.setText(questionData.getMinTGName().trim());
        }
    }

    public final void requestCollect(int collectState) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("sjid", getArguments().getInt("sjId"));
        // The user id comes from ApiManager's current user. Its chain of getters is dereferenced
        // with no null check.
        httpParams.put("Uid", ApiManager.getUser().getData().getId());
        httpParams.put("tgId", questionData.getTgid());
        httpParams.put("stId", questionData.getId());
        httpParams.put("t", collectState);
        // Sends the scid held in questionData, which this method never updates.
        httpParams.put("scid", questionData.getScid());
        HttpClient.request(ApiManager.getApiConfig().collectUrl, httpParams, new JsonCallback<ChooseClassBean>(getHostActivity(), ChooseClassBean.class) {
            @Override
            public void onStart(Request<ChooseClassBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);

                // The two reply codes set the box, label and colour. Any other code leaves them
                // unchanged. setChecked fires the listener from initListeners only when the state
                // actually changes, so a reply that matches the box sends no new request.
                if (response.body().getCode() == 6001006) {  //未收藏
                    cx_collect.setChecked(false);
                    cx_collect.setText("未收藏");
                    cx_collect.setTextColor(getResources().getColor(R.color.black_6));
                } else if (response.body().getCode() == 6001007) {  //已收藏
                    cx_collect.setChecked(true);
                    cx_collect.setText("已收藏");
                    cx_collect.setTextColor(getResources().getColor(R.color.hong));
                }
            }


        });
    }

    public final void submitAnswerRecord() {
        // The result is "0" only when userAnswer equals the correct answer exactly, and "1"
        // otherwise, including when it is null. With a correct answer of "A,C", "A,C" gives "0"
        // and "C,A" gives "1".
        String jg = questionData.getOK().equals(userAnswer) ? "0" : "1";
        tvmyok.setText(userAnswer);
        String strings = tvtime.getText().toString().trim();
        //记录当前用户的做题情况
        ApiManager.getInstance().AnswerRecord(strings, activity.getPager().getCurrentItem() + 1, jg,
                userAnswer, getHostActivity(), questionData, getArguments().getInt("typid"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_answer_child;
    }


    /**
     * Parses on a new background thread and posts the result to the UI thread. Each call starts
     * its own thread, so several texts can be parsing at once, and each result lands only in its
     * own TextView.
     */
    public final void setRichText(TextView textView, String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Spannable spannable = richTextParser.parse(text);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(spannable);
                        activity.dismissLoadingIfShowing();
                    }
                });
            }
        }).start();
    }


}
