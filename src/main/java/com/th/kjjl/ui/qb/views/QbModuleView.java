/*
 * Shows a list of InkBean tiles in a four-column grid and turns a tap on a tile into navigation to
 * a question-bank screen. Callers construct the view and then call initData with a content id and
 * the tiles; the grid has no adapter until then. A tap needs a logged-in user, or the login route
 * opens instead. After that, type-0 tiles are dispatched by their title string and type-1 tiles go
 * to the secret exam category screen, with the content id carried in the launched Intent.
 */
package com.th.kjjl.ui.qb.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.R;
import com.th.kjjl.ui.common.adapter.InkAdapter;
import com.th.kjjl.ui.common.model.InkBean;
import com.quaberio.kjjl.ui.qb.ExaminationVipActivity;
import com.quaberio.kjjl.ui.qb.QBCollectActivity;
import com.quaberio.kjjl.ui.qb.QBDayLxActivity;
import com.quaberio.kjjl.ui.qb.QBEasyErrorActivity;
import com.th.kjjl.ui.qb.QBErrorBookActivity;
import com.quaberio.kjjl.ui.qb.QBMockActivity;
import com.quaberio.kjjl.ui.qb.QBQAActivity;
import com.quaberio.kjjl.ui.qb.QBRecord2Activity;
import com.th.kjjl.ui.qb.SecretExamCategoryAcivity;
import com.th.kjjl.ui.qb.estimate.EstimateActivity;
import com.th.kjjl.ui.qb.v2.QBKnowledgeActivity;
import com.th.kjjl.utils.SysUtils;

import downloadui.SpUtils;
import downloadui.LoginUtils;

import app.account.ToastUtil2;

import java.util.List;

public class QbModuleView extends FrameLayout {
    RecyclerView recyclerView;
    /**
     * Set in initData and read by the click handler; it stays null until initData runs with a
     * non-null list.
     */
    Context mContext;


    /**
     * Each constructor inflates the same layout into this view and looks up recyclerView, so the
     * grid exists whichever constructor is used.
     */
    public QbModuleView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    public QbModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    public QbModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    public void initData(int id, List<InkBean> list) {
        // A null list leaves the grid without a layout manager or adapter. An empty list still
        // installs both.
        if (list == null) {
            return;
        }
        mContext = getContext();
        InkAdapter adapter = new InkAdapter(mContext, list);
        adapter.setMarginBottom(SysUtils.Dp2Px(mContext, 20));
        RecyclerView.LayoutManager layoutManager;
        // GridLayoutManager is a subclass of LinearLayoutManager, which is why the following cast
        // succeeds. The grid has four columns with rows stacked vertically.
        layoutManager = new GridLayoutManager(mContext, 4);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener keeps the list passed in and looks entries up by adapter position, so it
        // relies on the adapter showing them in that same order.
        adapter.setOnItemClickListener(new InkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The login check runs before any tap is handled, so no tile opens its screen for
                // a logged-out user.
                if (!LoginUtils.isLoggedIn()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                InkBean inkBean = list.get(position);
                // Tiles with any other type value match neither branch, and tapping them does
                // nothing.
                if (inkBean.getType() == 0) {
                    // This is a String switch, so a null title throws NullPointerException. A
                    // title with no matching case does nothing.
                    switch (inkBean.getTitle()) {
                        case "章节练习": {
                            ARouter.getInstance().build("/exam/ActivityQBChapter").withInt("PARAM_CONTENT", id).navigation();
                            break;
                        }
                        // This shares QBMockActivity with 模拟试题. PARAM_TYPE tells the two apart: 2
                        // here and 1 there.
                        case "历年真题": {
                            Intent intent = new Intent(mContext, QBMockActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            intent.putExtra("PARAM_TYPE", 2);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "每日一练": {
                            Intent intent = new Intent(mContext, QBDayLxActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "错题反攻": {
                            Intent intent = new Intent(mContext, QBErrorBookActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "我的收藏": {
                            Intent intent = new Intent(mContext, QBCollectActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "易错易混": {
                            Intent intent = new Intent(mContext, QBEasyErrorActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "做题记录": {
                            Intent intent = new Intent(mContext, QBRecord2Activity.class);
                            // Here PARAM_CONTENT is the id as a String ("" + id), unlike the int
                            // extra the other cases send, so the receiver must read it as a
                            // string.
                            intent.putExtra("PARAM_CONTENT", "" + id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "模拟试题": {
                            Intent intent = new Intent(mContext, QBMockActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            intent.putExtra("PARAM_TYPE", 1);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "题库答疑": {
                            Intent intent = new Intent(mContext, QBQAActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                        }
                        // This break sits after the case block but still ends the case, so control
                        // does not fall into 万人模考.
                        break;
                        case "万人模考": {
                            // Opens a WeChat mini program through the WeChat Open SDK. The request
                            // names its target in userName and is sent through an IWXAPI created
                            // for this context.
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // 正式版小程序
                            req.miniprogramType = 0;
                            api.sendReq(req);
                            break;
                        }
                        case "考前密押":
                            ToastUtil2.showToast(mContext, "功能暂未开放");
                            break;
                        case "阅后即焚":
                            // This is the same launch as the type-1 branch below, reached when a
                            // tile with this title has type 0.
                            Intent secretExamIntent = new Intent(mContext, SecretExamCategoryAcivity.class);
                            secretExamIntent.putExtra("PARAM_ID", "" + id);
                            secretExamIntent.putExtra("PARAM_TITLE", inkBean.getTitle());
                            secretExamIntent.putExtra("PARAM_ID2", inkBean.getAction());
                            mContext.startActivity(secretExamIntent);
                            break;
                        case "题库会员":
                            Intent vipIntent = new Intent(mContext, ExaminationVipActivity.class);
                            vipIntent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(vipIntent);
                            break;
                        case "考点练习": {
                            Intent intent = new Intent(mContext, QBKnowledgeActivity.class);
                            intent.putExtra("PARAM_CONTENT", id);
                            mContext.startActivity(intent);
                            break;
                        }
                        case "真题估分":
                            Intent intent = new Intent(mContext, EstimateActivity.class);
                            // PARAM_ID is the subject id stored in SpUtils under
                            // "sp_key_subject_id", or an empty string when none is stored.
                            // PARAM_ID2 is the content id as a String.
                            intent.putExtra("PARAM_ID", SpUtils.get(mContext, "sp_key_subject_id", "").toString());
                            intent.putExtra("PARAM_ID2", String.valueOf(id));
                            mContext.startActivity(intent);
                            break;
                    }
                } else if (inkBean.getType() == 1) {
                    // For type 1, every title except 考前密押 opens the category screen with the
                    // tile's title and action. 考前密押 only shows the "功能暂未开放" toast, as it does
                    // under type 0.
                    if (!inkBean.getTitle().equals("考前密押")) {
                        Intent secretExamIntent = new Intent(mContext, SecretExamCategoryAcivity.class);
                        secretExamIntent.putExtra("PARAM_ID", "" + id);
                        secretExamIntent.putExtra("PARAM_TITLE", inkBean.getTitle());
                        secretExamIntent.putExtra("PARAM_ID2", inkBean.getAction());
                        mContext.startActivity(secretExamIntent);
                    } else {
                        ToastUtil2.showToast(mContext, "功能暂未开放");
                    }

                }
            }
        });
    }
}
