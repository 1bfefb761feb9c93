/*
 * Detail screen for one question. initData reads the question id, category ids, author, time, text
 * and answer count from the launching extras, fills the header and posts a details request. The
 * reply becomes typed AnswerItem rows (type 1 when the reply's list has entries, type 2 once, type
 * 3 for each related question), which AnswerAdapter renders below the header. Tapping a related
 * row restarts this screen with that row's data, and both the answer button and the follow toggle
 * need a logged-in user. The header views are created in initView through initList and initHeader,
 * so initData and initListener need initView to have run first.
 */
package com.zx.zxjy.activity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zx.zxjy.bean.AqDetailsBean;
import com.zx.zxjy.bean.ChooseClassBean;
import com.zx.zxjy.bean.UserBean;
import com.zx.zxjy.common.UIActivity;
import com.zx.zxjy.http.DialogCallback;
import com.zx.zxjy.http.HttpRequest;

import adapter.AnswerAdapter;
import adapter.AnswerItem;

import app.common.AppCleaner;
import common.MessageEvent;

import downloadui.LoginUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//答疑详情
public class ActivityQADetails extends UIActivity {

    /**
     * Assigned by ActivityQADetails_ViewBinding from the layout.
     */
    @BindView(R.id.list)
    RecyclerView all_list;
    /**
     * The same list object is given to AnswerAdapter and later to setNewData, and reply rows are
     * appended to it.
     */
    public List<AnswerItem> dataList;
    /**
     * Created in initList; initHeader then adds the header and footer to it.
     */
    public BaseMultiItemQuickAdapter answerAdapter;



    /**
     * These header views come from initHeader, not from view binding.
     */
    public TextView timeView;
    public TextView contentView;
    public TextView seeNumView;
    public TextView tallNumView;
    public ImageView tallImgView;
    public TextView nameView;
    public AppCompatButton loginCommitButton;
    /**
     * Question id from the extras, read again by the answer button and by followQuestion.
     */
    public int answerId;

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent<UserBean> event){
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aqdetails;
    }

    @Override
    public void initData() {
        //接收答疑页传递的参数
        Bundle getBundle = getIntent().getExtras();
        // Without extras no header text is set and no details request is sent.
        if (getBundle!=null){
            answerId = getBundle.getInt("AnswerId");//问题Id
            int oneTypeId = getBundle.getInt("OneId");//一级分类Id
            int twoTypeId = getBundle.getInt("TwoId");//二级分类Id

            nameView.setText(getBundle.getString("name"));//提问人
            timeView.setText(getBundle.getString("time"));//发布时间
            contentView.setText(getBundle.getString("content"));//问题
            seeNumView.setText(String.valueOf(getBundle.getInt("m_count")));//回答数

            loadDetails(answerId,oneTypeId,twoTypeId);//加载解答
        }
        // Registers with EventBus for the Event subscriber whether or not extras were present.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        //初始化标题栏
        initTopBar();
        //初始化list
       initList();

    }

    @Override
    public void initListener() {
        answerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the related-question child view navigate.
                if (view.getId() == R.id.item_child) {
                        //跳转相关问题的详情页
                        AqDetailsBean.DataBean.RelevantBean relevantBean =
                                dataList.get(position).getBean();
                        Bundle transBundle = new Bundle();
                        transBundle.putInt("AnswerId", relevantBean.getId());//问题Id
                        transBundle.putInt("TwoId", relevantBean.getA_TwoTypeId());//二级分类Id
                        transBundle.putInt("OneId", relevantBean.getA_OneTypeId());//一级分类Id
                        transBundle.putInt("m_count", relevantBean.getA_Count());//回答数
                        transBundle.putString("name", relevantBean.getA_NickName());//昵称
                        // The creation date is parsed and re-formatted with the same pattern, then
                        // the literal "T" becomes a space; if parsing fails the "time" extra is
                        // left out and the next screen reads null for it.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        try {
                            transBundle.putString("time",sdf.format(sdf.parse(relevantBean.getA_CreateDate()))
                                    .replace("T"," "));//创建时间
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        transBundle.putString("content", relevantBean.getA_Content());//问题
                        ToastUtils.showLong(relevantBean.getId());
                        // Opens a new instance of this same screen with the related question's
                        // data and no transition animation, then finishes this one so repeated
                        // taps replace rather than stack screens.
                        ActivityUtils.startActivity(transBundle,ActivityQADetails.class);
                        overridePendingTransition(0, 0);
                        finish();
                }

            }
        });
        loginCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回答问题，跳转到回答页面
                if (LoginUtils.isLogin(ActivityQADetails.this)) {//存在登录用户信息
                    Bundle eBundle=new Bundle();
                    eBundle.putInt("AnswerId",answerId);
                    ActivityUtils.startActivity(eBundle,ActivitySubEditReply.class);
                }else {
                    ToastUtils.showShort("请登录后再进行回答");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                }
            }
        });
        //关注问题点击事件
        tallNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followQuestion reads the current user's id, so it is only reached when a user is
                // logged in.
                if (LoginUtils.isLogin(ActivityQADetails.this)) {//存在登录用户信息
                    followQuestion();//关注与非关注
                }else {
                    ToastUtils.showShort("请登录后再进行关注");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                }
            }
        });
    }

    //加载解答详情数据
    public final void loadDetails(int answerId,int oneId,int twoId) {
        // The three ids from the extras are posted together with Uid, which is the logged-in
        // user's id or 0 for a guest.
        HttpParams params = new HttpParams();
        params.put("AnswerId", answerId);
        params.put("OneId", oneId);
        params.put("TwoId", twoId);

        if (LoginUtils.isLogin(ActivityQADetails.this)) {//存在登录用户信息
            params.put("Uid",AppCleaner.getUser().getData().getId());
        }else {
            params.put("Uid",0);
        }

        HttpRequest.post(AppCleaner.getHttpClient().questionDetailsUrl, params, new DialogCallback<AqDetailsBean>(this,AqDetailsBean.class) {
            @Override
            public void onSuccess(Response<AqDetailsBean> response) {
                super.onSuccess(response);
                // Rows are built only when the HTTP status is 200.
                if (response.code()==200){
                    //是否关注
                    if (response.body().getData().getIsColl()==0){
                        setCollectStyle(tallNumView, tallImgView,false);
                    }else {
                        setCollectStyle(tallNumView, tallImgView,true);
                    }
                    // The type-1 row is added only when the reply's list has entries; the type-2
                    // row is always added, then one type-3 row per related question.
                    if (response.body().getData().getList().size()!=0) {
                        dataList.add(new AnswerItem(1, response.body().getData()));
                    }
                    dataList.add(new AnswerItem(2,response.body().getData()));
                    for (AqDetailsBean.DataBean.RelevantBean bean : response.body().getData().getRelevant()){
                        dataList.add(new AnswerItem(3, bean));
                    }
                    answerAdapter.setNewData(dataList);
                }
            }
        });
    }
    /**
     * Needs answerAdapter to exist, which initList ensures by calling this last; it stores the
     * header's views in the fields that initData and the listeners use.
     */
    public final void initHeader() {
        //头部与尾部布局
        View header = getLayoutInflater().inflate(R.layout.head_aqdetails,null);
        View footer = getLayoutInflater().inflate(R.layout.footer_emview,null);
        nameView = (TextView)header.findViewById(R.id.name);//提问人
        timeView = (TextView)header.findViewById(butterknife.R.id.time);//发布时间
        contentView = (TextView)header.findViewById(com.th.kjjl.R.id.content);//问题
        tallNumView = (TextView)header.findViewById(R.id.tallnum);//关注
        tallImgView = (ImageView)header.findViewById(R.id.tallnum_img);//关注状态图片
        seeNumView = (TextView)header.findViewById(R.id.seenum);//回答数
        loginCommitButton = header.findViewById(R.id.btn_login_commit);//回答
        answerAdapter.addHeaderView(header);
        answerAdapter.addFooterView(footer);
    }
    public final void initTopBar(){
        // The bar's back button closes this screen through ActivityUtils by class rather than
        // calling finish directly.
        mTopBar.setTitle(getString(R.string.aq_text13));
        mTopBar.addLeftImageButton(R.mipmap.icon_fanhui,R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivityQADetails.class);
            }
        });

    }
    public final void initList() {

        // AnswerAdapter also receives its own view inflated from footer_headimg; the adapter is
        // attached to the list before initHeader adds the header and footer.
        View headerView = getLayoutInflater().inflate(R.layout.footer_headimg, null);
        answerAdapter = new AnswerAdapter(dataList,headerView);
        all_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        all_list.setAdapter(answerAdapter);
        initHeader();

    }

    /**
     * 设置关注状态样式
     * @param tallNumView 关注文字
     * @param tallImgView 关注图片
     * @param isChecked 是否已关注
     */
    public final void setCollectStyle(TextView tallNumView, ImageView tallImgView, boolean isChecked) {
        // Followed uses the fragmenta_txt4 text colour with icon_shoucang_n; not followed uses
        // fragmenta_txt2 with icon_shoucang_ns.
        if (isChecked) {
            tallNumView.setTextColor(getResources().getColor(R.color.fragmenta_txt4));//关注
            tallImgView.setBackgroundResource(R.mipmap.icon_shoucang_n);
        } else {
            tallNumView.setTextColor(getResources().getColor(R.color.fragmenta_txt2));
            tallImgView.setBackgroundResource(R.mipmap.icon_shoucang_ns);
        }
    }

    //关注问题
    public final void followQuestion(){
        // One request serves both follow and unfollow; the code in the reply body tells which
        // state now applies.
        HttpParams params = new HttpParams();
        params.put("AnswerId", answerId);
        params.put("Uid",AppCleaner.getUser().getData().getId());
        HttpRequest.post(AppCleaner.getHttpClient().followQuestionUrl, params, new DialogCallback<ChooseClassBean>(this,ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                // Code 6001007 is handled as now followed and 6001006 as now unfollowed; any other
                // code leaves the screen unchanged.
                if (response.body().getCode()==6001007){
                    ToastUtils.showShort("已关注");
                    tallNumView.setText("已关注");
                    setCollectStyle(tallNumView, tallImgView,true);
                }else if (response.body().getCode()==6001006){
                    ToastUtils.showShort("已取消关注");
                    tallNumView.setText("关注");
                    setCollectStyle(tallNumView, tallImgView,false);
                }

            }
        });
    }

}
