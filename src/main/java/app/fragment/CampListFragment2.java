/*
 * Shows the user's training camps as a paged, pull-to-refresh list and opens a camp's detail
 * fragment on tap. initView builds the adapter and wires up the refresh and load-more listeners,
 * and initData sends the first request. requestCamps hands the shared currentPage to the
 * presenter. The result comes back through showItems, which reads currentPage again to decide
 * whether to replace or append rows. onRefresh and onLoadMore change only the page number before
 * calling requestCamps, so currentPage must still hold the requested number when showItems runs.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;

import app.api.CampService;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.dialog.LoadingDialog2;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class CampListFragment2 extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<Camp>> {
    /** The page the list asks for next. */
    public Page currentPage = new Page();

    /**
     * Built in initView; the click handlers and showItems use it, so they need initView to have
     * run first.
     */
    public BaseQuickAdapter<Camp, BaseViewHolder> adapter;
    /**
     * Created on first need and then kept, so repeated taps show the same dialog instead of
     * building a new one.
     */
    public LoadingDialog2 loadingDialog;

    /**
     * Handles a tap on the row itself. Unlike the join-button handler, any status other than 5
     * opens the detail page, and status 5 opens it only once the study period is over.
     */
    private void onCampClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        Camp camp = adapter.getItem(position);

        // Status 5 camps that are not past their study period show the dialog instead of opening
        if (camp.getStatus() == 5) {
            if (camp.getStatus() == 5 && !camp.isOverPeriodStudy()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(getActivity());
                }
                loadingDialog.show();
                return;
            }
        }

        // The detail fragment gets the camp name as its title and the id as a string; the
        // join-button handler builds the same bundle.
        CampInfoFragment campInfoFragment = new CampInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", camp.getName());

        bundle.putString("key_data", "" + camp.getId());
        campInfoFragment.setArguments(bundle);
        ((ActivityApp) getActivity()).startFragment(this, campInfoFragment);
    }

    /**
     * Pull-to-refresh restarts at page 1, which makes showItems replace the list rather than
     * append to it.
     */
    private void onRefresh() {
        currentPage.setPageNo(1);
        requestCamps();
    }

    /**
     * Advances the page before the request; e.g. after pages 1 and 2 are shown, the next request
     * asks for page 3 and its rows are appended.
     */
    private void onLoadMore() {
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        requestCamps();
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CampService());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    /**
     * A new SendBase is built for each request but shares the same Page object, so it carries
     * whatever number currentPage holds at send time.
     */
    public void requestCamps() {
        SendBase base = new SendBase();
        base.setPage(currentPage);
        presenter.onSendStored(base);
    }

    @Override
    public String getTitle() {
        return "我的特训营";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestCamps();
    }

    @Override
    public void initView(Bundle view) {
        binding.getRoot().setBackgroundResource(R.color.base_bg);
        // Replaces the page created with the field, so a recreated view starts again from page 1.
        currentPage = new Page();
        adapter = new BaseQuickAdapter<Camp, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_list) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Camp camp) {
                Glide.with(baseViewHolder.getView(com.renvenia.zhongxinvideo.R.id.ivIcon))
                        .load(camp.getCover())
                        .into((ImageView) baseViewHolder.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
                baseViewHolder.setText(com.renvenia.zhongxinvideo.R.id.tvName, camp.getName())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d人已报名", camp.getJoinCount()))
                        .setText(com.renvenia.zhongxinvideo.R.id.tvDate, camp.getStudyStartTime())
                        .setText(com.renvenia.zhongxinvideo.R.id.btnJoin, camp.getStatusName());
                // Statuses 1 to 4 get the red button and status 5 the dark gray one; any other
                // status value sets no background here.
                switch (camp.getStatus()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        baseViewHolder.setBackgroundRes(com.renvenia.zhongxinvideo.R.id.btnJoin, com.renvenia.zhongxinvideo.R.drawable.gradient_red);
                        break;
                    case 5:
                        baseViewHolder.setText(com.renvenia.zhongxinvideo.R.id.btnJoin, camp.getStatusName());
                        baseViewHolder.setBackgroundRes(com.renvenia.zhongxinvideo.R.id.btnJoin, R.drawable.bg_radius_drak_gray);
                        break;
                }
                // Registers the button so its taps go to the child click listener below rather
                // than to the row click listener.
                baseViewHolder.addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnJoin);
            }
        };
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            onCampClick(adapter1, view1, position);
        });

        // Join-button taps: statuses 1 to 4 open the detail page, and status 5 opens it only when
        // the study period is over, otherwise showing the dialog. Any other status does nothing.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            Camp camp = adapter.getItem(position);
            switch (camp.getStatus()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    CampInfoFragment campInfoFragment = new CampInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", camp.getName());

                    bundle.putString("key_data", "" + camp.getId());
                    campInfoFragment.setArguments(bundle);
                    ((ActivityApp) getActivity()).startFragment(this, campInfoFragment);
                    break;
                case 5:
                    if (camp.isOverPeriodStudy()) {
                        CampInfoFragment campInfoFragment2 = new CampInfoFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("key_title", camp.getName());

                        bundle2.putString("key_data", "" + camp.getId());
                        campInfoFragment2.setArguments(bundle2);
                        ((ActivityApp) getActivity()).startFragment(this, campInfoFragment2);
                    } else {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog2(getActivity());
                        }
                        loadingDialog.show();
                    }
                    break;
            }
        });

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())

                .sizeRes(R.dimen.dp10)
                .colorRes(com.renvenia.zhongxinvideo.R.color.transparent)

                .build());
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        adapter.setHeaderAndEmpty(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showItems(ArrayList<Camp> camps, Page page) {
        // Page 1 replaces the rows and stops the refresh spinner; later pages append their rows
        // and close the load-more footer.
        if (currentPage.getPageNo() == 1) {
            adapter.setNewData(camps);
            binding.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(camps);
            adapter.loadMoreComplete();
        }
        // Load-more is switched off once the requested page equals the server's page count; e.g.
        // with a count of 3, the response to page 3 ends paging, and with a count of 1 the first
        // refresh already does.
        if (currentPage.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
