/*
 * Lists teachers page by page, either all teachers with level and sort filters (type 1) or the
 * followed teachers (any other type). initView reads the type and builds two pull-down popups, and
 * initData then fills and wires them, so initView must run first. Picking a popup entry stores
 * teacherClassId or sort, resets pageNo to 1 and calls lazyLoadData again. getTeacherListSuccess
 * either replaces or appends rows and advances pageNo. getTeacherTypeSuccess fills the level popup
 * from the server's categories.
 */
package com.quaberio.kjjl.ui.qa.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTeacherListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.common.model.SelectBean;
import com.quaberio.kjjl.ui.qa.adapter.TeacherAdapter;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherMvpView;
import com.quaberio.kjjl.ui.qa.presenter.TeacherPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.pop.PopSelectPullDown;

import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends BaseFragment<FragmentTeacherListBinding> implements TeacherMvpView {

    public List<TeacherInfoBean> listBean;
    public TeacherAdapter adapter;
    public int type;
    public int sort;
    /**
     * Null means no class filter; it holds a category id as text once a level other than the first
     * entry is picked.
     */
    public String teacherClassId;

    @InjectPresenter
    public TeacherPresenter teacherPresenter;

    public PopSelectPullDown popSelectPullDownLevel;
    public PopSelectPullDown popSelectPullDownOrder;

    public static TeacherListFragment getInstance(int type) {
        TeacherListFragment sf = new TeacherListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initData() {
        //老师方向
        popSelectPullDownLevel.setOnClickItemListener((index, bean) -> onLevelSelected(index, bean));
        //排序
        List<SelectBean> orderBeans = new ArrayList<>();
        // The ids, not the list positions, become sort, so the second entry sends 3 and the third
        // sends 2.
        orderBeans.add(new SelectBean(1, "综合排序"));
        orderBeans.add(new SelectBean(3, "咨询人数"));
        orderBeans.add(new SelectBean(2, "老师等级"));
        popSelectPullDownOrder.setData(orderBeans);
        popSelectPullDownOrder.setOnClickItemListener((index, bean) -> onOrderSelected(index, bean));
        // Categories are fetched only for type 1, because the filter bar is hidden for followed
        // teachers.
        if (type == 1) {
            // The subject id comes from shared preferences with "" as the default, so a missing
            // value is sent as an empty string.
            teacherPresenter.getTeacherCateGory(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString());
        }

    }

    @Override
    public void initView() {
        Bundle mBundle = getArguments();
        type = mBundle.getInt("type");
        // Type decides both whether the filter bar is visible and which empty-list text llNoData
        // shows.
        if (type == 1) {//全部老师
            vb.llOption.setVisibility(View.VISIBLE);
            vb.tvTips.setText("暂无老师");
        } else {//我关注老师
            vb.llOption.setVisibility(View.GONE);
            vb.tvTips.setText("您还没关注的老师哦~");
        }
        popSelectPullDownLevel = new PopSelectPullDown(mContext);
        // Dismissing a popup, whether by picking an entry or tapping outside, resets its header's
        // selected look.
        popSelectPullDownLevel.setOnDismissListener(() -> onLevelDismiss());
        popSelectPullDownOrder = new PopSelectPullDown(mContext);
        popSelectPullDownOrder.setOnDismissListener(() -> onOrderDismiss());
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new TeacherAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTextSelectViewLevel, view -> {
            showLevelPopup(view);
        });
        RxView.clicks(vb.mTextSelectViewOrder, view -> {
            showOrderPopup(view);
        });
    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void lazyLoadData() {
        // teacherClassId and sort are sent only for type 1; the followed list is paged but not
        // filtered.
        if (type == 1) {
            teacherPresenter.getTeacherList("", 3, SpUtils.get(getActivity(), "sp_key_subject_id", "").toString(), teacherClassId, sort, pageNo, pageSize);
        } else {
            //我的关注老师列表
            teacherPresenter.getMyCollectTeacherList(pageNo, pageSize);
        }
    }

    private void showOrderPopup(View view) {
        vb.mTextSelectViewOrder.select();
        popSelectPullDownOrder.show(vb.mTextSelectViewOrder);
    }

    private void showLevelPopup(View view) {
        vb.mTextSelectViewLevel.select();
        popSelectPullDownLevel.show(vb.mTextSelectViewLevel);
    }

    private void onLevelSelected(int position, SelectBean bean) {
        vb.mTextSelectViewLevel.getTv_title().setText(bean.getTitle());
        // Position 0 is the "all" entry that getTeacherTypeSuccess puts first with id 0, so it
        // clears the filter instead of sending "0".
        if (position != 0) {
            teacherClassId = bean.getId() + "";
        } else {
            teacherClassId = null;
        }
        // Resetting to page 1 makes getTeacherListSuccess replace the rows rather than append the
        // filtered results to the old ones.
        pageNo=1;
        lazyLoadData();
    }

    private void onOrderSelected(int position, SelectBean bean) {
        vb.mTextSelectViewOrder.getTv_title().setText(bean.getTitle());
        sort = bean.getId();
        pageNo=1;
        lazyLoadData();
    }

    private void onLevelDismiss() {
        vb.mTextSelectViewLevel.unSelect();
    }

    private void onOrderDismiss() {
        vb.mTextSelectViewOrder.unSelect();
    }

    @Override
    public void getTeacherListSuccess(Page page, List<TeacherInfoBean> teacherInfoBeans) {
        // Both indicators are stopped first, since the response may answer a refresh or a
        // load-more.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        // Only a non-empty result hides the no-data view; an empty first page shows it instead.
        if (teacherInfoBeans != null && teacherInfoBeans.size() > 0) {
            vb.llNoData.setVisibility(View.GONE);
            // A first page replaces the rows, and pageNo then points to the next page to load.
            if (pageNo == 1) {
                listBean.clear();
                listBean.addAll(teacherInfoBeans);
                adapter.notifyDataSetChanged();
                pageNo = pageNo + 1;
            } else {
                // The size is checked before appending: with a record count of 25 and 20 rows
                // shown, 5 more rows are added and pageNo moves on. Once 25 rows are shown, the
                // next non-empty result is dropped and the list is marked as finished.
                if (listBean.size() < page.getRecordCount()) {
                    listBean.addAll(teacherInfoBeans);
                    adapter.notifyDataSetChanged();
                    pageNo = pageNo + 1;
                } else {
                    isLastPage = true;
                }
            }
        } else {
            // An empty later page only marks the end, and the rows already loaded stay on screen.
            if (pageNo == 1) {
                listBean.clear();
                adapter.notifyDataSetChanged();
                vb.llNoData.setVisibility(View.VISIBLE);
            } else {
                isLastPage = true;
            }
        }
    }

    @Override
    public void getTeacherTypeSuccess(List<CategoryBean> categoryBeans) {
        // A null or empty category list leaves the level popup without entries.
        if (categoryBeans != null && categoryBeans.size() > 0) {
            List<SelectBean> selectBeans = new ArrayList<>();
            // A leading "all" entry with id 0 is pre-selected so the popup starts on the
            // unfiltered state.
            SelectBean bean = new SelectBean();
            bean.setId(0);
            bean.setTitle("全部");
            bean.setSelected(true);
            selectBeans.add(bean);
            for (int i = 0; i < categoryBeans.size(); i++) {
                SelectBean selectBean = new SelectBean();
                selectBean.setId(categoryBeans.get(i).getId());
                selectBean.setTitle(categoryBeans.get(i).getName());
                selectBeans.add(selectBean);
            }
            popSelectPullDownLevel.setData(selectBeans);
        }
    }

    @Override
    public void fail(int code, String msg) {
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }
}
