/*
 * Builds the personal-center tab: a header with avatar, nickname and masked phone, today's study
 * statistics, and a four-column grid of feature entries grouped under full-width section headers.
 * initView picks the logged-in or logged-out header; initData subscribes to RxBus channels 5
 * (login changes) and 3 (profile updates), binds click listeners and fills the grid adapter.
 * Statistics are requested through the presenter's onSendStored whenever user info is shown or the
 * tab becomes visible while logged in, and arrive in showItems, which may also raise a weekly
 * reminder about unsigned agreements. Feature clicks other than settings and the upgrade check
 * send a logged-out user to the login screen.
 */
package app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.account.LoginUtil;
import app.adapter.MineFuncAdapter;
import app.api.StatisticsService;
import app.binding.StatisticsListBinding;
import flavor.AppFlavor;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.entity.VideoItem;
import app.event.RxBus;
import com.trello.rxlifecycle3.android.FragmentEvent;
import app.presenter.PagedDataPresenter;

import base.BaseFragment2;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.ui.myclass.MyClassActivity;
import com.pelveno.app.common.bean.UserBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.zx.zxjy.activity.ActivityActivateCourse;
import com.zx.zxjy.activity.ActivityAgreementList;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityChat;
import com.zx.zxjy.activity.ActivityCoupon;
import com.zx.zxjy.activity.ActivityDownLoadCenter;
import com.zx.zxjy.activity.ActivityFragment;
import com.zx.zxjy.activity.ActivityMain;
import com.zx.zxjy.activity.ActivityMyCourse;
import com.zx.zxjy.activity.ActivityMyLiveCourseList;
import com.zx.zxjy.activity.ActivityMyResList;
import com.zx.zxjy.activity.ActivityNodeList;
import com.zx.zxjy.activity.ActivityOrder;
import com.zx.zxjy.activity.ActivityPerson;
import com.zx.zxjy.activity.ActivitySetting;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.MineFunc;
import com.zx.zxjy.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.UserTodyStatistics;

import dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;

import downloadui.DialogBuilder;
import downloadui.FileUtils2;
import downloadui.LoginUtils;
import downloadui.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;

/**
 * 个人中心页面：用户信息、学习统计和功能入口
 */
public class MineFragment extends BaseFragment2<StatisticsListBinding, SendStoreView> implements PageItemView<UserTodyStatistics>, View.OnClickListener {

    /**
     * Static so it can be bound as a method reference; opens settings with no login check.
     */
    public static void onSettingClick(View view) {
        ActivityUtils.startActivity(ActivitySetting.class);//跳转到设置页面
    }

    /**
     * Returns how many of the grid's 4 columns a cell takes: header rows (type 10) take all 4,
     * every other item takes 1, giving four entries per row.
     */
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        int type = adapter.getItemViewType(position);
        //分组标题占满一行
        if (type == 10) {
            return 4;
        }
        return 1;
    }

    /**
     * Only items of view type 20 react; header rows are ignored. The entry is identified by its
     * icon resource, so each icon maps to exactly one action in the switch below.
     */
    private void onFuncItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineFunc mineFunc = ((VideoItem<MineFunc>) this.adapter.getItem(position)).getData();

        int type = adapter.getItemViewType(position);
        if (type == 20) {
            // The upgrade check is handled before the login gate, so it also works when logged
            // out.
            if (mineFunc.getIconRes() == R.mipmap.icon_zxsj) {//检查升级
                ((ActivityMain) getActivity()).requestAppVersion(true);
                return;
            }
            //登录拦截
            if (!LoginUtils.isLogin(mContext)) {
                ActivityUtils.startActivity(ActivityUserLogin.class);
                return;
            }

            switch (mineFunc.getIconRes()) {
                case R.mipmap.icon_wddd:
                    ActivityUtils.startActivity(ActivityOrder.class);
                    break;

                case R.mipmap.icon_shdz://收货地址
                    ARouter.getInstance().build("/exam/activityAddress").withBoolean("PARAM_BOOLEAN", true).navigation();
                    break;

                case R.mipmap.icon_lxhc:
                    ActivityUtils.startActivity(ActivityDownLoadCenter.class);
                    break;

                case R.mipmap.icon_wdkc://课程
                    openActivity(ActivityMyCourse.class);
                    break;

                case R.mipmap.icon_wdtk://我的题库
                    // The exam id comes from shared preferences; with none stored, the host
                    // activity switches to tab index 1 instead.
                    String examId = SpUtils.getString(mContext, "sp_key_exam_id", "").toString();
                    if (!TextUtils.isEmpty(examId)) {
                        ARouter.getInstance().build("/exam/activityExamRecord")
                                .withString("PARAM_CONTENT", examId).navigation();
                    } else {
                        ((ActivityMain) getActivity()).selectTab(1);
                    }
                    break;

                case R.mipmap.icon_wddy://我的答疑
                    ARouter.getInstance().build("/exam/activityMyQA").navigation();
                    break;

                case R.mipmap.icon_kfzx://客服中心
                    ActivityUtils.startActivity(ActivityChat.class);
                    break;

                case R.mipmap.icon_wdsc://我的收藏
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("key_data", MyCollectFragment.class.getCanonicalName());
                    openActivityWithBundle(ActivityFragment.class, bundle3);
                    break;

                case R.mipmap.icon_kcbj://课程笔记
                    ActivityUtils.startActivity(ActivityNodeList.class);
                    break;

                case R.mipmap.icon_wdzl://我的资料
                    if (!LoginUtils.isLogin(mContext)) {
                        openActivity(ActivityUserLogin.class);
                    } else {
                        openActivity(ActivityMyResList.class);
                    }
                    break;

                case R.mipmap.icon_wdxy://我的协议
                    ActivityUtils.startActivity(ActivityAgreementList.class);
                    break;

                case R.mipmap.icon_yhq://优惠券
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", MyCouponFragment.class.getCanonicalName());
                    openActivityWithBundle(ActivityCoupon.class, bundle);
                    break;

                case R.mipmap.icon_wdyy://我的预约
                    openActivity(ActivityMyLiveCourseList.class);
                    break;

                case R.mipmap.icon_wdbj://我的班级
                    ActivityUtils.startActivity(MyClassActivity.class);
                    break;

                // The camp list fragment's class name is passed under "key_type", not "key_data"
                // as in the other fragment-hosting entries.
                case R.mipmap.icon_xly://特训营
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("key_type", CampListFragment2.class.getCanonicalName());
                    ActivityUtils.startActivity(bundle1, ActivityCamp.class);
                    break;

                case R.mipmap.icon_jhm:
                    ActivityUtils.startActivity(ActivityActivateCourse.class);
                    break;

                case R.mipmap.icon_yjfk:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("key_data", FeedbackAddFragment.class.getCanonicalName());
                    openActivityWithBundle(ActivityFragment.class, bundle2);
                    break;
            }
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Channel 5 handler: a true value re-checks the current login state and broadcasts
     * LOGIN_SUCCESS or LOGIN_OUT on EventBus before refreshing the header accordingly; false is
     * ignored.
     */
    private void onLoginEvent(Boolean integer) throws Exception {
        if (integer) {//登录成功，退出登录
            if (LoginUtils.isLogin(mContext)) {
                EventBus.getDefault().post(new EventMsg(MsgCode.LOGIN_SUCCESS));
                showUserInfo(LoginUtil.getUserInfo());
            } else {
                EventBus.getDefault().post(new EventMsg(MsgCode.LOGIN_OUT));
                showLoggedOutState();
            }
        }
    }

    /**
     * Assigned in initData; getSpanSize and onFuncItemClick read it, so they rely on initData
     * having run.
     */
    public MineFuncAdapter adapter;

    /**
     * Channel 3 handler: refreshes avatar, nickname and phone without requesting statistics;
     * nothing happens when logged out.
     */
    private void onUserInfoEvent(Boolean integer) throws Exception {
        if (integer) {//更新用户信息
            if (LoginUtils.isLogin(mContext)) {
                Glide.with(this).load(LoginUtil.getUserInfo().getAvatar())
                        .apply(RequestOptions.circleCropTransform()
                                .error(R.mipmap.head_img)
                                .placeholder(R.mipmap.head_img))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mBinding.ivIcon);

                mBinding.tvNickName.setText(LoginUtil.getUserInfo().getNickName());

                String phone = LoginUtil.getUserInfo().getPhone();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {//空或不是手机号
                    mBinding.tvPhone.setText("");
                } else {
                    // Keeps the first three digits and everything from index 7, e.g. "12345678901"
                    // becomes "123****8901".
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                    mBinding.tvPhone.setText(phone);
                }

                // The nickname is disabled and the user layout enabled so taps on the header reach
                // onProfileClick.
                mBinding.tvNickName.setEnabled(false);
                mBinding.layoutUser.setEnabled(true);
            }
        }
    }

    private void onProfileClick(View view) {
        if (!LoginUtils.isLogin(mContext)) {
            openActivity(ActivityUserLogin.class);
        } else {
            ActivityUtils.startActivity(ActivityPerson.class);
        }
    }

    @Override
    public SendStoreView createPresenter() {
        // The presenter fetches through StatisticsService and delivers results to showItems, since
        // this fragment is the PageItemView.
        return new PagedDataPresenter<>(this, new StatisticsService());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_mine2;
    }

    public void bindClickListeners() {
        // ivIcon and llCoupon share this fragment's onClick, which dispatches on view id.
        mBinding.ivSetting.setOnClickListener(MineFragment::onSettingClick);//设置
        mBinding.layoutUser.setOnClickListener(this::onProfileClick);//登录
        mBinding.ivIcon.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.llCoupon).setOnClickListener(this);//优惠券
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Chooses the header state from the stored login at view creation; later changes arrive
        // through the RxBus handlers.
        if (LoginUtils.isLogin(mContext)) {
            showUserInfo(LoginUtil.getUserInfo());
        } else {
            showLoggedOutState();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // This subscription is disposed when the view is destroyed; the channel 3 one below ends
        // at the lifecycle event opposite to the one current when it subscribes.
        RxBus.getInstance().toObservable(5, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onLoginEvent);

        RxBus.getInstance().toObservable(3, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(this::onUserInfoEvent);

        bindClickListeners();

        // List order is display order: each type-10 header starts a new full-width row, followed
        // by its entries.
        List<MultiItemEntity> list = new ArrayList<>();

        VideoItem<MineFunc> group = new VideoItem<>(new MineFunc("我的课程", com.th.kjjl.R.mipmap.ic_chat_func_course, ""));
        group.setItemType(10);
        list.add(group);

        list.add(new VideoItem<>(new MineFunc("我的课程", R.mipmap.icon_wdkc, "/app/activitymycourse")));
        list.add(new VideoItem<>(new MineFunc("我的题库", R.mipmap.icon_wdtk, "")));
        list.add(new VideoItem<>(new MineFunc("我的答疑", R.mipmap.icon_wddy, "/exam/activityMyQA")));
        list.add(new VideoItem<>(new MineFunc("我的收藏", R.mipmap.icon_wdsc, "")));
        list.add(new VideoItem<>(new MineFunc("课程笔记", R.mipmap.icon_kcbj, "")));
        list.add(new VideoItem<>(new MineFunc("我的资料", R.mipmap.icon_wdzl, "")));
        list.add(new VideoItem<>(new MineFunc("我的下载", R.mipmap.icon_lxhc, "")));
        list.add(new VideoItem<>(new MineFunc("我的预约", R.mipmap.icon_wdyy, "")));
        list.add(new VideoItem<>(new MineFunc("我的协议", R.mipmap.icon_wdxy, "")));
        // For the QIHUI_VIDEO flavor the class and camp entries are left out, so the first section
        // has two fewer cells.
        if (AppFlavor.current() != AppFlavor.QIHUI_VIDEO) {
            list.add(new VideoItem<>(new MineFunc("我的班级", R.mipmap.icon_wdbj, "")));
            list.add(new VideoItem<>(new MineFunc("特训营", R.mipmap.icon_xly, "")));
        }

        group = new VideoItem<>(new MineFunc("我的账户", com.th.kjjl.R.mipmap.ic_chat_func_course, ""));
        group.setItemType(10);
        list.add(group);

        list.add(new VideoItem<>(new MineFunc("我的订单", R.mipmap.icon_wddd, "")));
        list.add(new VideoItem<>(new MineFunc("收货地址", R.mipmap.icon_shdz, "")));

        group = new VideoItem<>(new MineFunc("服务与工具", com.th.kjjl.R.mipmap.ic_chat_func_course, ""));
        group.setItemType(10);
        list.add(group);

        list.add(new VideoItem<>(new MineFunc("激活码", R.mipmap.icon_jhm, "")));
        list.add(new VideoItem<>(new MineFunc("意见反馈", R.mipmap.icon_yjfk, "")));
        list.add(new VideoItem<>(new MineFunc("客服中心", R.mipmap.icon_kfzx, "")));
        list.add(new VideoItem<>(new MineFunc("检查升级", R.mipmap.icon_zxsj, "")));

        // A header with an empty title appends one more full-width row after the last entries.
        group = new VideoItem<>(new MineFunc("", com.th.kjjl.R.mipmap.ic_chat_func_course, ""));
        group.setItemType(10);
        list.add(group);


        adapter = new MineFuncAdapter(list);
        adapter.onAttachedToRecyclerView(mBinding.recyclerView);

        // The lookup receives the grid manager and position and returns getSpanSize's span.
        adapter.setSpanSizeLookup(this::getSpanSize);
        adapter.setOnItemClickListener(this::onFuncItemClick);


        // The 4 columns match the full-row span of 4 that getSpanSize gives headers.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Resets the name to a login prompt and clears the phone and statistics; the avatar is left as
     * it was.
     */
    public void showLoggedOutState() {
        mBinding.tvNickName.setText("点击登录");
        mBinding.tvPhone.setText("");
        mBinding.tvPhone.setVisibility(View.GONE);

        mBinding.tvStudyTime.setText("");
        mBinding.tvAnswerCount.setText("");
        mBinding.tvStudyDays.setText("");
    }

    /**
     * 显示学习统计信息
     * @param userTodyStatistics 学习统计信息
     * @param page 分页信息
     */
    @Override
    public void showItems(UserTodyStatistics userTodyStatistics, Page page) {
        // The study time is treated as seconds and divided by 60; DecimalFormat "0" rounds
        // half-even, so 150 s (2.5 min) shows "2" and 210 s (3.5 min) shows "4".
        DecimalFormat df = new DecimalFormat("0");//格式化为整数
        float minute = userTodyStatistics.getTodayStudyTime() / 60.0f;//转换为分钟
        String strMinute = df.format(minute);//返回的是String类型
        mBinding.tvStudyTime.setText(strMinute);
        mBinding.tvAnswerCount.setText(String.valueOf(userTodyStatistics.getTodayAnswerQuestion()));
        mBinding.tvStudyDays.setText(String.valueOf(userTodyStatistics.getTotalStudyDays()));

        //有未签署的协议时提示
        if (userTodyStatistics.getOrderContract() == 1) {
            long lastTime = SpUtils.get(mContext, "OrderContractTipTime", 0L);
            long curTime = System.currentTimeMillis();
            long differTime = (curTime - lastTime) / 1000;
            //一周
            if (differTime > 60 * 60 * 24 * 7) {
                // The time is saved before the dialog is shown, so cancelling it still starts a
                // new 7-day wait.
                SpUtils.put(mContext, "OrderContractTipTime",
                        curTime);
                ConfirmDialog dialog = DialogBuilder.create(mContext, 3)
                        .setContentText("您还有协议未签署，是否现在去签署？")
                        .setCancelText("取消").setConfirmText("去签署")
                        .setConfirmClickListener(MineFragment::onSignContract);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        }
    }

    public void showUserInfo(UserBean userBean) {
        // Requests fresh statistics first. The avatar is loaded from LoginUtil's current user,
        // while name and phone come from the passed bean.
        mPresenter.onSendStored(new SendBase<>());

        Glide.with(this).load(LoginUtil.getUserInfo().getAvatar())
                .apply(RequestOptions.circleCropTransform()
                        .error(R.mipmap.head_img)
                        .placeholder(R.mipmap.head_img))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mBinding.ivIcon);

        mBinding.tvNickName.setText(userBean.getNickName());

        String phone = userBean.getPhone();
        // Unlike onUserInfoEvent, this path also hides the phone view when the number is empty or
        // not 11 characters.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {//空或不是手机号
            mBinding.tvPhone.setText("");
            mBinding.tvPhone.setVisibility(View.GONE);
        } else {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
            mBinding.tvPhone.setText(phone);
            mBinding.tvPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        //登录拦截
        if (!LoginUtils.isLogin(mContext)) {
            ActivityUtils.startActivity(ActivityUserLogin.class);
            return;
        }

        switch (v.getId()) {
            case R.id.llCoupon://优惠券
                Bundle bundle = new Bundle();
                bundle.putString("key_data", MyCouponFragment.class.getCanonicalName());
                openActivityWithBundle(ActivityCoupon.class, bundle);
                break;
            // Opens the avatar in an external preview as a one-item list starting at index 0, with
            // download not disabled.
            case R.id.ivIcon://预览图片
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(LoginUtil.getUserInfo().getAvatar());

                List<LocalMedia> selectList = new ArrayList<>();
                selectList.add(localMedia);

                PictureSelector.create(this)
                        .themeStyle(com.th.kjjl.R.style.picture_default_style) // 主题
                        .isNotPreviewDownload(false)
                        .imageEngine(FileUtils2.getImageEngine())
                        .openExternalPreview(0, selectList);
                break;

            case R.id.llCourse:
                openActivity(ActivityMyCourse.class);
                break;
            case R.id.llLive:
                openActivity(ActivityMyLiveCourseList.class);
                break;
            case R.id.llExercise:
                String examId = SpUtils.getString(mContext, "sp_key_exam_id", "").toString();
                if (!TextUtils.isEmpty(examId)) {
                    ARouter.getInstance().build("/exam/activityExamRecord")
                            .withString("PARAM_CONTENT", examId).navigation();
                } else {
                    ((ActivityMain) getActivity()).selectTab(1);
                }
                break;
            case R.id.llOrder://订单
                ActivityUtils.startActivity(ActivityOrder.class);
                break;
            case R.id.llService://在线客服
                ActivityUtils.startActivity(ActivityChat.class);
                break;
            case R.id.llAgreement://协议
                ActivityUtils.startActivity(ActivityAgreementList.class);
                break;
            case R.id.llDownload://下载
                ActivityUtils.startActivity(ActivityDownLoadCenter.class);
                break;
            case R.id.llQA:
                ARouter.getInstance().build("/exam/activityMyQA").navigation();
                break;
            case R.id.llNote:
                ActivityUtils.startActivity(ActivityNodeList.class);
                break;
            case R.id.llCDKey:
                ActivityUtils.startActivity(ActivityActivateCourse.class);
                break;
        }
    }

    /**
     * Static confirm listener: closes the reminder dialog, then opens the agreement list.
     */
    public static void onSignContract(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        ActivityUtils.startActivity(ActivityAgreementList.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-requests statistics each time the tab becomes visible while logged in; hiding the tab
        // or being logged out does nothing.
        if (!hidden && LoginUtils.isLogin(mContext)) {
            mPresenter.onSendStored(new SendBase<>());
        }
    }
}
