/*
 * Shows camp categories as a plain list and navigates to the camps of the one tapped. A
 * PagedDataPresenter built over CampCategoryApi is created first. loadData sends it an empty
 * request, and the list it delivers lands in showItems, which fills categoryAdapter. A tap stores
 * the chosen category in shared preferences, then either swaps in a CampListFragment within the
 * host or opens ActivityCamp.
 */
package app.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampCategory;
import com.zx.zxjy.bean.SendBase;

import app.api.CampCategoryApi;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import decoration.DividerDecoration;
import downloadui.SpUtils;

import java.util.ArrayList;

public class CampCategoryFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<CampCategory>> {

    /**
     * Assigned only in initView and read by showItems and the click handler, so it stays null
     * until the view has been set up.
     */
    public BaseQuickAdapter<CampCategory, BaseViewHolder> categoryAdapter;

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CampCategoryApi());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        // The title appears only when the host is an ActivityApp; any other host gets null.
        if (getActivity() instanceof ActivityApp) {
            return "请选择";
        }
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // An empty SendBase is sent, so the request carries nothing beyond what CampCategoryApi
        // itself supplies.
        presenter.onSendStored(new SendBase());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //not support refresh
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setBackgroundResource(com.renvenia.zhongxinvideo.R.color.white);
        binding.recyclerView.setPadding(0, SizeUtils.dp2px(20.0F), 0, 0);
        // The transparent divider only adds gaps between rows, leaving the white list background
        // visible between them.
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity()).colorResId(com.renvenia.zhongxinvideo.R.color.transparent).sizeResId(R.dimen.dp20).build());
        categoryAdapter = new BaseQuickAdapter<CampCategory, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_category) {
            @Override
            public void convert(BaseViewHolder helper, CampCategory item) {
                ((TextView) helper.getView(com.renvenia.zhongxinvideo.R.id.tvText)).setText(item.getName());
            }
        };
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            String categoryId = categoryAdapter.getItem(position).getId();
            // The id and name are saved under camp_category_id and camp_category_name before
            // navigating, so the last choice outlives this screen.
            SpUtils.putString(getActivity(), "camp_category_id", categoryId);
            SpUtils.putString(getActivity(), "camp_category_name", categoryAdapter.getItem(position).getName());
            Bundle extras = new Bundle();
            extras.putString("key_data", categoryId);
            extras.putString("key_title", categoryAdapter.getItem(position).getName());
            // Inside an ActivityApp host, the list fragment replaces this one in place. Elsewhere
            // a new ActivityCamp is opened with the same extras, plus key_type naming
            // CampListFragment's canonical class.
            if (getActivity() instanceof ActivityApp) {
                CampListFragment campListFragment = new CampListFragment();
                campListFragment.setArguments(extras);
                ((ActivityCamp) getActivity()).switchFragment(this, campListFragment);
            } else {
                extras.putString("key_type", CampListFragment.class.getCanonicalName());
                openActivityWithExtras(ActivityCamp.class, extras);
            }
        });
        binding.recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void showItems(ArrayList<CampCategory> data, Page page) {
        // The page argument is ignored and the whole list is replaced, so a second delivery
        // overwrites rather than appends.
        categoryAdapter.setNewData(data);
    }


}
