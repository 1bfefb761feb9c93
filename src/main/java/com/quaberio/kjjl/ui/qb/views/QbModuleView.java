/*
 * Shows a four-column grid of InkBean entries and turns a tap on one of them into navigation for a
 * given subject id. The constructors inflate the layout and find the RecyclerView, and initData
 * must then be called to attach an InkAdapter and the click callback. Each tap goes through
 * handleItemClick, which first sends logged-out users to the login route and then picks a
 * destination from the bean's type and title, passing the subject id as an intent extra.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.lib.base.utils.CommonUtil;
import downloadui.SpUtils;
import com.th.kjjl.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.common.adapter.InkAdapter;
import com.quaberio.kjjl.ui.common.model.InkBean;
import com.quaberio.kjjl.ui.qb.ExaminationSitePracticeActivity;
import com.quaberio.kjjl.ui.qb.ExaminationVipActivity;
import com.quaberio.kjjl.ui.qb.QBCollectActivity;
import com.quaberio.kjjl.ui.qb.QBDayLxActivity;
import com.quaberio.kjjl.ui.qb.QBEasyErrorActivity;
import com.quaberio.kjjl.ui.qb.QBErrorBookActivity;
import com.quaberio.kjjl.ui.qb.QBMockActivity;
import com.quaberio.kjjl.ui.qb.QBQAActivity;
import com.quaberio.kjjl.ui.qb.QBRecord2Activity;
import com.quaberio.kjjl.ui.qb.SecretExamCategoryAcivity;
import com.quaberio.kjjl.ui.qb.estimate.EstimateActivity;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class QbModuleView extends FrameLayout {
    public RecyclerView recyclerView;
    /**
     * Set only in initData, which is also where the click listener is installed, so
     * handleItemClick always sees it assigned.
     */
    public Context mContext;


    public QbModuleView(Context context) {
        super(context);
        init();
    }

    public QbModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public QbModuleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors call this, so the RecyclerView exists whether the view is built in
     * code or inflated from XML.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module, this, true);
        recyclerView = findViewById(R.id.recyclerView);
    }

    /**
     * A null list returns early and leaves any earlier adapter in place; a later call replaces
     * both the adapter and the layout manager.
     */
    public void initData(final int subjectId, final List<InkBean> list) {
        if (list == null) return;
        this.mContext = getContext();
        InkAdapter adapter = new InkAdapter(mContext, list);
        adapter.setMarginBottom(SysUtils.Dp2Px(mContext, 20.0F));
        // GridLayoutManager extends LinearLayoutManager, so the wider declared type works; with a
        // span count of 4, a list of 10 items lays out as rows of 4, 4 and 2.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The position reported by the adapter indexes into the same list it was built from, which
        // is why that list is handed to handleItemClick.
        adapter.setOnItemClickListener(position -> {
            handleItemClick(list, subjectId, position );
        });
    }


    private void handleItemClick(List list, int subjectId, int position) {
        // The login check runs before the bean is read, so a logged-out user opens no destination,
        // and the tap is not repeated after logging in.
        if (!CommonUtil.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }

        InkBean bean = (InkBean) list.get(position);
        // Type 0 beans are matched on their exact title, and a title with no case does nothing;
        // type 1 beans take the generic branch below, and any other type is ignored.
        if (bean.getType() == 0) {
            switch (bean.getTitle()) {
                case "考点练习": {
                    Intent intent = new Intent(mContext, ExaminationSitePracticeActivity.class);
                    // The subject id goes in as an int here, while some other cases send it as a
                    // String, so each receiving activity has to read the matching type.
                    intent.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent);
                    break;
                }
                case "模拟试题": {
                    Intent intent = new Intent(mContext, QBMockActivity.class);
                    intent.putExtra("PARAM_CONTENT", subjectId);
                    // QBMockActivity serves two entries: PARAM_TYPE 1 is used here and 2 for the
                    // "历年真题" case.
                    intent.putExtra("PARAM_TYPE", 1);
                    mContext.startActivity(intent);
                    break;
                }
                case "每日一练": {
                    Intent intent = new Intent(mContext, QBDayLxActivity.class);
                    intent.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent);
                    break;
                }
                case "真题估分": {
                    Intent intent = new Intent(mContext, EstimateActivity.class);
                    // Both ids go out as Strings: PARAM_ID comes from the stored preference
                    // (defaulting to "" when absent), and PARAM_ID2 is the current subject, so
                    // subjectId 12 becomes "12".
                    Object sp = SpUtils.get(mContext, "sp_key_subject_id", "");
                    intent.putExtra("PARAM_ID", sp.toString());
                    intent.putExtra("PARAM_ID2", String.valueOf(subjectId));
                    mContext.startActivity(intent);
                    break;
                }
                case "万人模考": {
                    //拉起小程序页面
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    break;
                }
                // This case has no braces, so its variable is scoped to the whole switch; that is
                // why the later unbraced case uses the names intent2 and intent1 instead of
                // intent.
                case "题库会员":
                    Intent intent = new Intent(mContext, ExaminationVipActivity.class);
                    intent.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent);
                    break;

                case "题库答疑":
                    Intent intent2 = new Intent(mContext, QBQAActivity.class);
                    intent2.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent2);
                    break;


                case "章节练习": {
                    // The chapter screen is opened through an ARouter path rather than a class
                    // reference, using the same int extra key as the other cases.
                    ARouter.getInstance().build("/exam/ActivityQBChapter").withInt("PARAM_CONTENT", subjectId).navigation();
                }
                break;

                case "考前密押":
                    ToastUtil.showToast(mContext, "功能暂未开放");
                    break;

                case "阅后即焚": {
                    Intent intent1 = new Intent(mContext, SecretExamCategoryAcivity.class);
                    intent1.putExtra("PARAM_ID", "" + subjectId);
                    intent1.putExtra("PARAM_TITLE", bean.getTitle());
                    intent1.putExtra("PARAM_ID2", bean.getAction());
                    mContext.startActivity(intent1);
                }
                break;

                case "易错易混": {
                    Intent intent1 = new Intent(mContext, QBEasyErrorActivity.class);
                    intent1.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent1);
                }
                break;
                case "做题记录": {
                    Intent intent1 = new Intent(mContext, QBRecord2Activity.class);
                    // Here the subject id is sent as a String, for example 7 becomes "7".
                    intent1.putExtra("PARAM_CONTENT", subjectId + "");
                    mContext.startActivity(intent1);
                }
                break;

                case "错题反攻": {
                    Intent intent1 = new Intent(mContext, QBErrorBookActivity.class);
                    intent1.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent1);
                }
                break;

                case "历年真题": {
                    // PARAM_TYPE 2 selects the second mode of QBMockActivity, after the 1 used by
                    // the "模拟试题" case.
                    Intent intent1 = new Intent(mContext, QBMockActivity.class);
                    intent1.putExtra("PARAM_CONTENT", subjectId);
                    intent1.putExtra("PARAM_TYPE", 2);
                    mContext.startActivity(intent1);
                }
                break;
                case "我的收藏":
                    Intent intent1 = new Intent(mContext, QBCollectActivity.class);
                    intent1.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent1);
                    break;
            }
        } else if (bean.getType() == 1) {

            // For type 1, every title except this one opens the same category screen, with the
            // bean's title and action as extras.
            if (bean.getTitle().equals("考前密押")) {
                ToastUtil.showToast(mContext, "功能暂未开放");
            } else {
                Intent intent = new Intent(mContext, SecretExamCategoryAcivity.class);
                intent.putExtra("PARAM_ID", subjectId + "");
                intent.putExtra("PARAM_TITLE", bean.getTitle());
                intent.putExtra("PARAM_ID2", bean.getAction());
                mContext.startActivity(intent);
            }

        }
    }
}
