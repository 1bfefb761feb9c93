/*
 * Training camp detail screen for the term id passed in the launching intent. It loads the term
 * detail and the first notice, then builds four tabs (course, materials, homework, help).
 * getTrainDetailSuccess stores the TrainBean whose price and sign-up status the buy click and the
 * TRAIN_TO_BUY dialog read. Joining a camp goes through paid settlement or the presenter's free
 * join. After a free join or a PAY_SUCCESS event, the buy bar hides and BUY_TRAIN_NEW_SUCCESS is
 * posted so the course tab can mark its tasks bought. A file picked through onActivityResult is
 * converted on a worker thread and handed to the homework fragment.
 */
package com.th.kjjl.ui.train.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityTrainDetailNewBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.MyCommonNavigatorAdapter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

import app.account.LoginUtil;
import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TrainDetailNewActivity extends BaseActivity<ActivityTrainDetailNewBinding> implements  TrainMvpView {

    /**
     * Read from "PARAM_ID" in initView, defaulting to 0. initData uses it, so initView has to run
     * first.
     */
    int termId;
    @InjectPresenter
    TrainPresenter trainPresenter;
    /**
     * Null until getTrainDetailSuccess runs. The buy click and the TRAIN_TO_BUY dialog dereference
     * it.
     */
    TrainBean trainBean;
    /**
     * Assigned only when the delayed tab setup runs, and used by onActivityResult to deliver the
     * picked file path.
     */
    TrainWorkFragment trainWorkFragment;

    @Override
    public void initData() {
        trainPresenter.getTrainDetail(termId);
        // Only the first notice's name is shown. On an error or an empty list the notice row keeps
        // its initial visibility.
        TrainSubscribeUtil.TrainingCampQueryNotice(termId, (list, error) -> {
            if (!error&&list!=null&&!list.isEmpty()){
                vb.llNotice.setVisibility(View.VISIBLE);
                vb.tvNotice.setText(list.get(0).name);
            }
        });

        // The tabs are built 50 ms later on a Handler. The titles and fragments lists are matched
        // by index, so their order has to stay the same.
        new Handler().postDelayed(()->{

            List<String> titles=new ArrayList<>();
            List<Fragment> fragments=new ArrayList<>();
            titles.add("课程");
            titles.add("资料");
            titles.add("作业");
            titles.add("帮助");
            fragments.add(TrainCourseFragment.getInstance(termId));
            fragments.add(TrainResFragment.getInstance(termId));
            fragments.add(trainWorkFragment=TrainWorkFragment.getInstance(termId));
            fragments.add(TrainHelpFragment.getInstance(termId));

            MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new MyCommonNavigatorAdapter(titles,vb.viewPager));
            commonNavigator.setLeftPadding(DensityUtil.dp2px(mContext, 10.0));
            commonNavigator.setRightPadding(DensityUtil.dp2px(mContext, 10.0));
            vb.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            HomeFragmentPageAdapter homeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments);
            vb.viewPager.setAdapter(homeFragmentPageAdapter);
            // With four fragments this gives a limit of 3, so every tab page is kept once created
            // instead of being destroyed when off screen.
            vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);

        },50);
    }

    @Override
    public void initView() {
        termId=getIntent().getIntExtra("PARAM_ID",0);

        StatusBarUtil.immersive(this);//设置沉浸式
        StatusBarUtil.darkMode(this,false);
        StatusBarUtil.setPadding(mContext,vb.mTitleBarView);//将头部高度撑开
    }

    @Override
    public void initClick() {
        // Without an access token the one-key login starts instead, and the notice page is not
        // opened.
        RxView.clicks(vb.llNotice,(unit)->{
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
               return;
            }
            Intent intent=new Intent(mContext,TrainNoticeActivity.class);
            intent.putExtra("PARAM_CONTENT",termId);
            mContext.startActivity(intent);
        });

        RxView.clicks(vb.llBuy,(unit)->{
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // A price above 0 goes to settlement with the term id as a string and the arguments 15
            // and 0. A free camp is joined directly, with a loading indicator that freeJoinSuccess
            // dismisses.
            if (trainBean.getPrice()>0){
                SettleUtils.settle(mContext,""+termId,15,0);
            }else{
                showLoading();
                trainPresenter.freeJoin(termId);
            }
        });

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> trainBeans) {

    }

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {
        this.trainBean=trainBean;
        ImageUtils.showImage(mContext,trainBean.getCover(),vb.ivCover);
        vb.tvName.setText(trainBean.getName());
        vb.tvDate.setText(trainBean.getStudyStartTime());
        // The buy bar appears only when sign-up status is 2 and the camp is not bought. Its button
        // text switches on whether the price is above 0.
        if (trainBean.getSignStatus()==2&&!trainBean.isIsBuyed()){
            vb.llBottomBuy.setVisibility(View.VISIBLE);
            vb.tvPrice.setText(trainBean.getPrice()+"");
            vb.tvBuy.setText(trainBean.getPrice()>0?"报名入营":"免费入营");
        }else{
            vb.llBottomBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> trainClassBeans) {

    }

    @Override
    public void freeJoinSuccess() {
        dismissLoading();
        ToastUtil.showToast(mContext,"入营成功");
        vb.llBottomBuy.setVisibility(View.GONE);
        // The stored bean is marked bought so later checks see it. The posted event lets the
        // course tab unlock its tasks.
        trainBean.setIsBuyed(true);
        App.post(MsgCode.BUY_TRAIN_NEW_SUCCESS);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        MsgCode code=msg.code;
        if (code== MsgCode.TRAIN_TO_BUY){
            // The dialog's confirm action first checks sign-up status. Status 1 shows that sign-up
            // has not started, and any other value except 2 shows that it has ended. Only status 2
            // goes on to settlement or the free join.
            AlertDialogUtil.show(mContext, "抱歉, 您尚未购买课程!", trainBean.getPrice()>0?"去购买":"免费入营", "", view -> {
                if (trainBean.getSignStatus()!=2){
                    ToastUtil.showToast(mContext,trainBean.getSignStatus()==1?"报名未开始":"报名已结束");
                    return;
                }
                if (trainBean.getPrice()>0){
                    SettleUtils.settle(mContext,""+termId,15,0);
                }else{
                    showLoading();
                    trainPresenter.freeJoin(termId);
                }
            });
        }else if (code== MsgCode.PAY_SUCCESS){
            // A completed payment gets the same handling as freeJoinSuccess, except that no
            // loading dialog is dismissed.
            ToastUtil.showToast(mContext,"入营成功");
            vb.llBottomBuy.setVisibility(View.GONE);
            trainBean.setIsBuyed(true);
            App.post(MsgCode.BUY_TRAIN_NEW_SUCCESS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The URI is converted to a path on a new thread, and only the handoff to the homework
        // fragment returns to the UI thread through runOnUiThread.
        if (resultCode == RESULT_OK) {
            try{
                Uri uri = data.getData();
                LogUtil.e(uri.toString());
                new Thread(()->{
                    String path = File10Utils.uriToFile(mContext,uri);
                    LogUtil.e(path);
                    runOnUiThread(()->{
                        trainWorkFragment.setSelectFilePath(path);
                    });
                }).start();
            }catch(Exception e){

            }
        }
    }
}
