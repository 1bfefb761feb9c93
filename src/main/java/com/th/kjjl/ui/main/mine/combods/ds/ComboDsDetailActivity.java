/*
 * Detail screen for the combo given by PARAM_ID, where PARAM_BOOLEAN marks that the user already
 * owns it. initData fires two independent requests. One fills listBuyeClass with subject ids. The
 * other loads the combo details, and for a SKU combo it then runs a subject query that builds one
 * ComboDsPageFragment tab per subject before initFragments wires up the indicator and pager.
 * icCanClick tells callers whether a subject is open. The buy bar first sends the user to login
 * when there is no access token. It then posts TO_BUY_COMBO_DS directly, or for SKU combos after
 * the user picks SKUs in CourseComboDialog.
 */
package com.th.kjjl.ui.main.mine.combods.ds;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ActivityComboDetailDsBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.main.course.SkuBean;
import com.th.kjjl.ui.main.utils.ComboDsSubUtil;
import com.th.kjjl.ui.main.utils.ComboSubUtil;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.CourseComboDialog;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.StudyMyCourseTitleNavigatorAdapter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

import app.account.LoginUtil;
import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ComboDsDetailActivity extends BaseActivity<ActivityComboDetailDsBinding> {

    int comboId;
    boolean isMine = false;

    List<SkuBean.SkuListBean> skuListBeans;
    List<String> listTitle = new ArrayList<>();
    List<Fragment> listFragments = new ArrayList<>();
    /**
     * Filled asynchronously and read by icCanClick, so a check made before the first query returns
     * finds no subjects.
     */
    List<Integer> listBuyeClass = new ArrayList<>();//已购买的分类id

    CourseDetailBean courseDetailBean;
    CourseComboDialog courseComboDialog;

    @Override
    public void initView() {

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);

        comboId = getIntent().getIntExtra("PARAM_ID", 0);
        isMine = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);

    }

    @Override
    public void initData() {

        //获取已购买分类
        ComboDsSubUtil.QueryComboDSSubjects(mContext, comboId,true, (mData1, mMsg1) -> {
            if (!mMsg1) {
                for(int i=0;i<mData1.size();i++){
                    listBuyeClass.add(mData1.get(i).id);
                }
            }
            LogUtil.e("已购买分类>>"+listBuyeClass.size());
        });

        //获取套餐详情
        ComboSubUtil.ComboCourseGet(mContext, comboId, (mData, mMsg) -> {

            if (!mMsg) {

                courseDetailBean = mData;

                ImageUtils.showImage(mContext, mData.getCoverImg(), vb.ivCover);
                vb.tvName.setText(mData.getName());
                vb.tvPrice.setText("" + mData.getPrice());

                // The buy bar is hidden when the combo is owned according to the intent flag,
                // already bought, or free.
                vb.llBottomBuy.setVisibility(isMine||mData.isIsBuyed()||mData.isIsFree() ? View.GONE : View.VISIBLE);

                if (mData.isSku()) {

                    //获取分类，每个分类一页
                    ComboDsSubUtil.QueryComboDSSubjects(mContext, comboId,isMine, (mDataSub, mMsgSub) -> {
                        if (!mMsgSub) {
                            for (int i = 0; i < mDataSub.size(); i++) {

                                listTitle.add(mDataSub.get(i).title);
                                listFragments.add(ComboDsPageFragment.getInstance(comboId, mDataSub.get(i).id));

                            }
                            initFragments();
                        }

                    });

                } else {
                    initFragments();
                }

            }

        });

    }

    public void initFragments() {

        // When there are no subject tabs (a non-SKU combo or an empty subject list), the screen
        // falls back to a single page titled 全部 with class id 0 and a hidden indicator.
        if (listFragments.isEmpty()) {
            vb.magicIndicator.setVisibility(View.GONE);
            listTitle.add("全部");
            listFragments.add(ComboDsPageFragment.getInstance(comboId, 0));
        } else {
            vb.magicIndicator.setVisibility(View.VISIBLE);
        }

        MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
        commonNavigator.setIndicatorHeight(30);
        commonNavigator.setIndicatorRightMargin(15);
        StudyMyCourseTitleNavigatorAdapter mStudyMyCourseTitleNavigatorAdapter = new StudyMyCourseTitleNavigatorAdapter
                (listTitle, vb.viewPager);
        commonNavigator.setAdapter(mStudyMyCourseTitleNavigatorAdapter);
        commonNavigator.setLeftPadding(DensityUtil.dp2px(mContext, 10));
        commonNavigator.setRightPadding(DensityUtil.dp2px(mContext, 15));

        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        // Aims to keep every page alive: with three tabs the limit is 2, and with the single
        // fallback page it is 0.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);



    }

    /**
     * For SKU combos, access is per subject and true only when subjectId appears in listBuyeClass.
     * Other combos use the same owned, bought or free test as the buy bar. Returns false until the
     * details have loaded.
     */
    public boolean icCanClick(int subjectId) {

        boolean canClick=false;
        if (courseDetailBean != null) {
            LogUtil.e("isSku>>" + courseDetailBean.isSku());
            if (courseDetailBean.isSku()) {
                LogUtil.e("已购买分类>>" + listBuyeClass.size());
                for (int i = 0; i < listBuyeClass.size(); i++) {
                    // Comparing an Integer element with an int unboxes the element, so ids compare
                    // by value.
                    if (listBuyeClass.get(i) == subjectId) {
                        canClick= true;
                        break;
                    }
                }
            } else {
                if (isMine || courseDetailBean.isIsBuyed() || courseDetailBean.isIsFree()) {
                    canClick= true;
                }
            }
        }
        return canClick;
    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);


    }

    @Override
    public void initClick() {

        RxView.clicks(vb.flBack, v -> finish());

        RxView.clicks(vb.llBuy, v -> {

            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {

                OneKeyLoginUtils.login(mContext);
                return;

            }
            if (courseDetailBean == null) {
                return;
            }

            if (!courseDetailBean.isSku()) {
                toSettle();
            } else {
                // The dialog is built once, with the details as they were on the first tap, and
                // reused on later taps.
                if (courseComboDialog == null) {
                    courseComboDialog = new CourseComboDialog(mContext);
                    courseComboDialog.setData(courseDetailBean);
                    courseComboDialog.setOnClickOkListener(selectList -> {
                        skuListBeans = selectList;
                        courseDetailBean.setSkuSelectList(selectList);
                        toSettle();
                    });
                }
                courseComboDialog.show();
            }


        });


    }

    /**
     * The event carries the combo details, including any selected SKU list; the buy flow is
     * handled by whoever receives TO_BUY_COMBO_DS.
     */
    public void toSettle(){
        App.post(new EventMsg(MsgCode.TO_BUY_COMBO_DS, courseDetailBean));
    }

}
