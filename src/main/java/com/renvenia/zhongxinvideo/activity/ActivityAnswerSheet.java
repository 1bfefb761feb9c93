/*
 * Shows an answer sheet screen. It reads the paper identifiers from the launching Intent, requests
 * the user's answer records from the server, and lays the questions out in an eight-column grid
 * grouped under section headers. loadAnswerSheet rebuilds the shared items list and the four
 * per-group maps, then hands the list to the adapter. The span lookup and the click listener both
 * branch on the adapter's view type: 1 for a header, 2 for a question cell. Tapping a question
 * posts its zero-based index over EventBus and closes the sheet; the submit button asks for
 * confirmation and then opens ActivityAnswerResult with the same identifiers.
 */
package com.renvenia.zhongxinvideo.activity;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.renvenia.core.adapter.AnswerItem;
import com.renvenia.core.adapter.AnswerResultAdapter;
import com.renvenia.core.common.ApiManager;
import com.renvenia.core.common.EventCode;
import com.renvenia.core.common.EventMessage;
import com.renvenia.core.http.HttpClient;
import com.renvenia.core.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * @功能描述：答题卡
 */
public class ActivityAnswerSheet extends UIActivity {
    @BindView(R.id.mTopBar)
    public QMUITopBarLayout mTopBar;
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.subresult)
    public TextView subresult;

    /**
     * Created in initRecyclerView over the items list. initListener and the network callback both
     * dereference it, so initRecyclerView must run before either of them.
     */
    public AnswerResultAdapter adapter;

    /**
     * Backing list shared with the adapter: header rows (type 1) interleaved with one cell per
     * question (type 2), in the order loadAnswerSheet builds them.
     */
    public List<AnswerItem> items = new ArrayList<>();
    public int themeResId = 2131886416;
    /**
     * Per-group lookups from a question's getXh() number to its returned record. A present key
     * means that question has a record; an absent key means its cell is shown with an empty
     * status. Rebuilt on each successful load.
     */
    public Map<Integer, AnswerChildBean.DataBeanX.Data1> danxMap = new ArrayMap<>();
    public Map<Integer, AnswerChildBean.DataBeanX.Data1> duoxMap = new ArrayMap<>();
    public Map<Integer, AnswerChildBean.DataBeanX.Data1> jdMap = new ArrayMap<>();
    public Map<Integer, AnswerChildBean.DataBeanX.Data1> clMap = new ArrayMap<>();
    /**
     * Copied from the launching Intent extras in initData, sent with the sheet request, and
     * forwarded to ActivityAnswerResult on submit.
     */
    public int sjid;
    public int typeId;
    public String noCode;
    public String title;


    @OnClick({R.id.subresult})
    public void OnClick(View view) {
        // The binding registers this handler only on subresult, so the comparison passes for every
        // click it forwards.
        if (view == subresult) {
            showSubmitDialog();
        }
    }

    public final void loadAnswerSheet() {
        HttpParams params = new HttpParams();
        params.put("sjid", sjid);
        params.put("Uid", ApiManager.getUserInfo().getData().getId());
        params.put("typeId", typeId);
        params.put("NoCode", noCode);
        // OneId is read from the parentid entry in the SPUtils default preferences.
        params.put("OneId", SPUtils.getInstance().getString("parentid"));

        HttpClient.request(ApiManager.getInstance().answerSheetUrl, params, sjid, new JsonCallback<AnswerChildBean>(this, AnswerChildBean.class) {
            @Override
            public void onSuccess(Response<AnswerChildBean> response) {
                super.onSuccess(response);
                // Items and all four maps are cleared before the response code is checked, so a
                // reload never appends to an older sheet.
                items.clear();
                danxMap.clear();
                duoxMap.clear();
                jdMap.clear();
                clMap.clear();

                if (response.body().getCode() == 200) {

                    int danxct = response.body().getData().getDanxCount();//单选题总数
                    int duoxct = response.body().getData().getDuoxCount();//多选题总数
                    int jdtct = response.body().getData().getJDTCount();//简答题总数
                    int clct = response.body().getData().getClCount();//材料分析题总数
                    List<AnswerChildBean.DataBeanX.Data1> dx = response.body().getData().getDTDXLog();//单选
                    List<AnswerChildBean.DataBeanX.Data1> dx2 = response.body().getData().getDxLog();//多选
                    List<AnswerChildBean.DataBeanX.Data1> jd = response.body().getData().getJDLog();//简答
                    List<AnswerChildBean.DataBeanX.Data1> cl = response.body().getData().getCLLog();//材料
                    //单选
                    if (response.body().getData().getDanxCount() != 0) {
                        for (int i = 0; i < dx.size(); i++) {
                            danxMap.put(dx.get(i).getXh(), dx.get(i));
                        }
                        items.add(new AnswerItem(1, "单选题", "", ""));
                        for (int i = 1; i <= danxct; i++) {

                            if (danxMap.containsKey(i)) {//如果完成了
                                items.add(new AnswerItem(2, "单选题", danxMap.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                items.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }

                    //多选
                    if (duoxct != 0) {
                        for (int i = 0; i < dx2.size(); i++) {
                            duoxMap.put(dx2.get(i).getXh(), dx2.get(i));
                        }
                        items.add(new AnswerItem(1, "多选题", "", ""));
                        // Example: with danxct 3 and duoxct 2, this loop runs i = 4 and 5, so the
                        // sheet reads header, 1, 2, 3, header, 4, 5. A group whose count is 0 adds
                        // neither a header nor cells and shifts no numbers.
                        for (int i = danxct + 1; i < duoxct + danxct + 1; i++) {

                            if (duoxMap.containsKey(i)) {//如果完成了
                                items.add(new AnswerItem(2, "单选题", duoxMap.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                items.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    //简答
                    if (jdtct != 0) {
                        for (int i = 0; i < jd.size(); i++) {
                            jdMap.put(jd.get(i).getXh(), jd.get(i));
                        }
                        items.add(new AnswerItem(1, "简答题", "", ""));
                        for (int i = duoxct + danxct + 1; i < jdtct + duoxct + danxct + 1; i++) {

                            if (jdMap.containsKey(i)) {//如果完成了
                                items.add(new AnswerItem(2, "单选题", jdMap.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                items.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    //材料
                    if (clct != 0) {
                        for (int i = 0; i < cl.size(); i++) {
                            clMap.put(cl.get(i).getXh(), cl.get(i));
                        }
                        items.add(new AnswerItem(1, "材料分析题", "", ""));
                        // The upper bound is the running sum of all four counts plus one, so the
                        // last cell is numbered danxct+duoxct+jdtct+clct.
                        for (int i = jdtct + duoxct + danxct + 1; i < clct + jdtct + duoxct + danxct + 1; i++) {

                            if (clMap.containsKey(i)) {//如果完成了
                                items.add(new AnswerItem(2, "单选题", clMap.get(i).getIsError(), String.valueOf(i)));
                            } else {
                                items.add(new AnswerItem(2, "单选题", "", String.valueOf(i)));
                            }
                        }
                    }
                    // Only a 200 response reaches this call, which hands the rebuilt list to the
                    // adapter.
                    adapter.setNewData(items);
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and the grid stays empty.
        if (bundle != null) {
            sjid = bundle.getInt("getsjid");
            typeId = bundle.getInt("gettypid");
            noCode = bundle.getString("tkcode");
            title = bundle.getString("title");
            loadAnswerSheet();
        }
    }

    @Override
    public void initView() {
        initTopBar();
        initRecyclerView();

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemViewType = ActivityAnswerSheet.this.adapter.getItemViewType(position);
                // Header rows (type 1) are ignored, so only question cells react to taps.
                if (itemViewType == 2) {
                    // Posts the adapter position minus the section headers before it, then
                    // closes this screen.
                    int headers = 0;
                    // Example: in header, 1, 2, 3, header, 4, 5, tapping question 4 at position 5
                    // counts 2 headers before it and posts 3, that question's zero-based index
                    // across all groups.
                    for (int i = 0; i < position; i++) {
                        if (ActivityAnswerSheet.this.adapter.getItemViewType(i) == 1) {
                            headers++;
                        }
                    }
                    EventBus.getDefault().post(new EventMessage<>(EventCode.LOCATION_ANSWER, position - headers));
                    ActivityUtils.finishActivity(ActivityAnswerSheet.class);
                }
            }
        });

    }

    /**
     * 标题栏
     */
    public final void initTopBar() {
        mTopBar.setTitle(getString(2131820577));
        // The left button closes the sheet without posting any event.
        mTopBar.addLeftImageButton(2131624117, R.id.mBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivityAnswerSheet.class);
            }
        });
    }

    /**
     * recyclerview
     */
    public final void initRecyclerView() {
        adapter = new AnswerResultAdapter(items);
        // Eight columns. The span lookup below gives a header all eight so it starts its own row,
        // and gives each question cell one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 8);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                return itemViewType == 1 ? 8 : 1;
            }
        });
    }

    /**
     * 提交答案
     */
    public final void showSubmitDialog() {

        prepareForDialog();
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要交卷吗？");
        // Cancel only dismisses the dialog and leaves the sheet as it was.
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        // Confirming opens the result screen with the same four values under renamed keys (sjids,
        // typeIds, NoCodes, title); this sheet itself stays open.
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("sjids", sjid);
                bundle.putInt("typeIds", typeId);
                bundle.putString("NoCodes", noCode);
                bundle.putString("title", title);
                ActivityUtils.startActivity(bundle, ActivityAnswerResult.class);

            }
        });
        builder.create(themeResId).show();
    }


}
