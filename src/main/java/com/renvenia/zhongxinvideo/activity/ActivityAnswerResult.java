/*
 * Shows the result of an answered question set. It reads the subject id, type id, code and title
 * from the intent extras, then makes two independent requests. One fills the correct, wrong and
 * accuracy text views. The other rebuilds a grid of section headers and numbered question cells
 * from the per-question answer log. Both requests send the current user's id and the "parentid"
 * preference as OneId. The log callback relies on answerAdapter, which initRecycler creates from
 * the same answerItems list. The three bottom buttons reopen ActivityAnswer with different extras.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean;
import com.renvenia.zhongxinvideo.bean.AnswerResultBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import common.lib.base.adapter.AnswerItem;
import common.lib.base.adapter.AnswerResultAdapter;
import common.lib.base.http.HttpClient;
import common.lib.base.http.JsonCallback;
import common.lib.base.manager.ApiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

public class ActivityAnswerResult extends UIActivity {
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.choosenames)
    public TextView choosenames;
    @BindView(R.id.right_nums)
    public TextView right_nums;
    @BindView(R.id.err_nums)
    public TextView err_nums;
    @BindView(R.id.allnums)
    public TextView allnums;
    @BindView(R.id.bt_sub1)
    public TextView bt_sub1;
    @BindView(R.id.bt_sub2)
    public TextView bt_sub2;
    @BindView(R.id.bt_sub3)
    public TextView bt_sub3;
    @BindView(R.id.imback)
    public ImageView imback;
    /**
     * Copied from the intent extras in initData and reused both as request parameters and in the
     * bundles the buttons pass on.
     */
    private int subjectId, typeId;
    private String codeNo, title;
    private AnswerResultAdapter answerAdapter;
    /**
     * Backing list shared with answerAdapter; loadAnswerLog clears and refills it, then hands it
     * to setNewData.
     */
    private List<AnswerItem> answerItems = new ArrayList<>();
    /**
     * One map per section, keyed by the question number from getXh; rebuilt on each success
     * callback. If two log entries share a number, the later one wins.
     */
    private Map<Integer, AnswerChildBean.DataBeanX.Data1> singleChoiceLogs = new ArrayMap<>();     //单选答题记录
    private Map<Integer, AnswerChildBean.DataBeanX.Data1> multiChoiceLogs = new ArrayMap<>();
    private Map<Integer, AnswerChildBean.DataBeanX.Data1> judgeLogs = new ArrayMap<>();
    private Map<Integer, AnswerChildBean.DataBeanX.Data1> materialLogs = new ArrayMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_answerresult;
    }

    @Override
    public void initView() {
        initRecycler();
    }

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // With no extras nothing is requested, so the grid and the stat texts stay as the layout
        // left them.
        if (bundle != null) {
            subjectId = bundle.getInt("sjids");
            typeId = bundle.getInt("typeIds");
            codeNo = bundle.getString("NoCodes");
            title = bundle.getString("title");

            // The two requests are independent, and their responses may arrive in either order.
            loadResultStats();
            loadAnswerLog();
        }
    }

    @Override
    public void initListener() {
        imback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes running instances of this activity by class rather than calling
                // finish() on this one.
                ActivityUtils.finishActivity(ActivityAnswerResult.class);
            }
        });
    }


    public final void loadAnswerLog() {
        HttpParams params = new HttpParams();
        params.put("sjid", subjectId);
        // Requires a logged-in user, because getUser().getData() is dereferenced directly.
        params.put("Uid", ApiManager.getUser().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", codeNo);
        String table = SPUtils.getInstance().getString("parentid");
        params.put("OneId", table);
        HttpClient.request(ApiManager.getInstance().answerLogUrl, params, subjectId, new JsonCallback<AnswerChildBean>(this, AnswerChildBean.class) {

            @Override
            public void onSuccess(Response<AnswerChildBean> response) {
                super.onSuccess(response);
                // All five collections are cleared on every success callback, before the response
                // code is checked.
                answerItems.clear();
                singleChoiceLogs.clear();
                multiChoiceLogs.clear();
                judgeLogs.clear();
                materialLogs.clear();
                if (response.body().getCode() == 200) {
                    // The four counts make question numbers run continuously across sections. For
                    // danx=3, duox=2, jdt=1, cl=2 the ranges are 1..3, 4..5, 6 and 7..8.
                    int danx = response.body().getData().getDanxCount();
                    int duox = response.body().getData().getDuoxCount();
                    int jdt = response.body().getData().getJDTCount();
                    int cl = response.body().getData().getClCount();


                    List<AnswerChildBean.DataBeanX.Data1> dtdx = response.body().getData().getDTDXLog();
                    List<AnswerChildBean.DataBeanX.Data1> dx = response.body().getData().getDxLog();
                    List<AnswerChildBean.DataBeanX.Data1> jd = response.body().getData().getJDLog();
                    List<AnswerChildBean.DataBeanX.Data1> clr = response.body().getData().getCLLog();

                    // A section appears only when its count is non-zero: first a type-1 header
                    // item with empty status and number, then one type-2 cell per question number.
                    if (response.body().getData().getDanxCount() != 0) {
                        for (int i = 0; i < dtdx.size(); i++) {
                            // Assumes the log list is non-null whenever its count is non-zero.
                            // Entries are indexed by Xh so they can be matched against the running
                            // number below.
                            singleChoiceLogs.put(dtdx.get(i).getXh(), dtdx.get(i));
                        }
                        answerItems.add(new AnswerItem(1, "单选题", "", ""));
                        for (int i = 1; i <= danx; i++) {
                            if (singleChoiceLogs.containsKey(i)) {
                                // A number with a log entry carries its IsError value; a number
                                // without one gets "" as its status.
                                answerItems.add(new AnswerItem(2, "单选题", singleChoiceLogs.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                answerItems.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }

                    if (duox != 0) {
                        for (int i = 0; i < dx.size(); i++) {
                            multiChoiceLogs.put(dx.get(i).getXh(), dx.get(i));
                        }
                        answerItems.add(new AnswerItem(1, "多选题", "", ""));
                        // Starts after the last single-choice number and yields exactly duox
                        // cells. With danx=3 and duox=2 it gives numbers 4 and 5.
                        for (int i = danx + 1; i < duox + danx + 1; i++) {
                            if (multiChoiceLogs.containsKey(i)) {
                                answerItems.add(new AnswerItem(2, "单选题", multiChoiceLogs.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                answerItems.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    if (jdt != 0) {
                        for (int i = 0; i < jd.size(); i++) {
                            judgeLogs.put(jd.get(i).getXh(), jd.get(i));
                        }
                        answerItems.add(new AnswerItem(1, "简答题", "", ""));
                        // Continues numbering after both earlier sections, yielding jdt cells.
                        // With danx=3, duox=2 and jdt=1 it gives number 6.
                        for (int i = duox + danx + 1; i < jdt + duox + danx + 1; i++) {
                            if (judgeLogs.containsKey(i)) {
                                answerItems.add(new AnswerItem(2, "单选题", judgeLogs.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                answerItems.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    if (cl != 0) {
                        for (int i = 0; i < clr.size(); i++) {
                            materialLogs.put(clr.get(i).getXh(), clr.get(i));
                        }
                        answerItems.add(new AnswerItem(1, "材料分析题", "", ""));
                        // Final section, numbered after all previous ones. With danx+duox+jdt=6
                        // and cl=2 it gives numbers 7 and 8.
                        for (int i = jdt + duox + danx + 1; i < cl + jdt + duox + danx + 1; i++) {
                            if (materialLogs.containsKey(i)) {
                                answerItems.add(new AnswerItem(2, "单选题", materialLogs.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                answerItems.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    // Only reached for code 200; the adapter is refreshed with the rebuilt list.
                    answerAdapter.setNewData(answerItems);
                }
            }
        });
    }

    public final void loadResultStats() {
        HttpParams params = new HttpParams();
        params.put("SJID", subjectId);
        params.put("Uid", ApiManager.getUser().getData().getId());
        params.put("typeId", typeId);
        params.put("CodeNo", codeNo);
        String table = SPUtils.getInstance().getString("parentid");
        params.put("OneId", table);
        HttpClient.request(ApiManager.getInstance().answerResultUrl, params, subjectId, new JsonCallback<AnswerResultBean>(this, AnswerResultBean.class) {

            @Override
            public void onSuccess(Response<AnswerResultBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200) {
                    // Shows counts over the total ZS, e.g. "7/10" correct and "3/10" wrong.
                    // Accuracy is taken from the server as given and only suffixed with "%", so it
                    // is not recomputed from these counts.
                    right_nums.setText(response.body().getData().getSuccessCount() + "/" + response.body().getData().getZS());
                    err_nums.setText(response.body().getData().getErrorCount() + "/" + response.body().getData().getZS());
                    allnums.setText(response.body().getData().getAccuracy() + "%");
                }
            }
        });
    }

    public final void initRecycler() {
        answerAdapter = new AnswerResultAdapter(answerItems);
        // Eight columns: each question cell takes one column, so a row holds up to eight numbers.
        GridLayoutManager manager = new GridLayoutManager(this, 8);
        list.setLayoutManager(manager);
        list.setAdapter(answerAdapter);

        //布局调整
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header items (view type 1) take all eight spans so each section starts on its
                // own row; every other item takes one span.
                return answerAdapter.getItemViewType(position) == 1 ? 8 : 1;
            }
        });
    }

    @OnClick({R.id.bt_sub1, R.id.bt_sub2, R.id.bt_sub3})
    public void OnClick(View v) {
        // Each branch starts ActivityAnswer with the same title and Id=subjectId; the branches
        // differ only in typeId, CodeNo, allshow and classtype.
        if (v == bt_sub1) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putInt("typeId", typeId);
            bundle.putInt("Id", subjectId);
            // bt_sub1 keeps the incoming typeId but sends an empty CodeNo, with allshow=1 and
            // classtype=0.
            bundle.putString("CodeNo", "");
            bundle.putInt("allshow", 1);
            bundle.putInt("classtype", 0);
            ActivityUtils.startActivity(bundle, ActivityAnswer.class);
        }
        if (v == bt_sub2) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            // bt_sub2 always sends typeId 4 together with this result's codeNo, with allshow=1 and
            // classtype=1.
            bundle.putInt("typeId", 4);
            bundle.putInt("Id", subjectId);
            bundle.putString("CodeNo", codeNo);
            bundle.putInt("allshow", 1);
            bundle.putInt("classtype", 1);
            ActivityUtils.startActivity(bundle, ActivityAnswer.class);
        }
        if (v == bt_sub3) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putInt("typeId", typeId);
            bundle.putInt("Id", subjectId);
            bundle.putString("CodeNo", "");
            // bt_sub3 matches bt_sub1 except that allshow is 0.
            bundle.putInt("allshow", 0);
            bundle.putInt("classtype", 0);
            ActivityUtils.startActivity(bundle, ActivityAnswer.class);
        }

    }

}
