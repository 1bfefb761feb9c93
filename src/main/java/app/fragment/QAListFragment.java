/*
 * Shows a paged list of questions with pull-to-refresh and load-more, and opens a question's
 * detail on tap. The shared page field drives both directions: refresh sets it to 1, and
 * loadNextPage increments it. requestQAList then sends it to a paged-data presenter running
 * QaListRequest. showItems replaces or appends rows according to the page number, and onError
 * rolls the number back when a later page fails. onClick opens the post-a-question screen only
 * after a login check.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityQAInfo;
import com.zx.zxjy.activity.ActivityRealeaseQA;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;

import app.api.QaListRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import downloadui.LoginUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.common.DividerItemDecoration;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;



public class QAListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<QAInfo>>, View.OnClickListener {
    public BaseQuickAdapter<QAInfo, BaseViewHolder> adapter;

    public static QAListFragment newInstance(Bundle args) {
        QAListFragment fragment = new QAListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new QaListRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       requestQAList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        page=new Page();
        binding.refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.black);
        binding.refreshLayout.setOnRefreshListener(()-> {
            page.setPageNo(1);
            requestQAList();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));

        adapter = new BaseQuickAdapter<QAInfo, BaseViewHolder>(R.layout.item_fragmenta_qa) {
            @Override
            public void convert(BaseViewHolder helper, QAInfo item) {

                QMUIRoundButton noReplyButton = helper.getView(R.id.type_no);
                QMUIRoundButton replyButton = helper.getView(R.id.type_yes);
                // Exactly one of the two badges is visible, chosen by the reply flag. Rows are
                // recycled, so both views are set on every bind.
                if (item.getQustionInfo().isReply()) {
                    replyButton.setVisibility(View.VISIBLE);
                    noReplyButton.setVisibility(View.GONE);
                } else {
                    replyButton.setVisibility(View.GONE);
                    noReplyButton.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.name, item.getQustionInfo().getUserName());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                helper.setText(R.id.time, item.getQustionInfo().getCreateTime());
                helper.setText(R.id.content, item.getQustionInfo().getContents());
                // The answer count comes from the reply flag alone: 1 if replied, otherwise 0.
                helper.setText(R.id.tallnum, item.getQustionInfo().isReply() ? "1" : "0");
                helper.setText(R.id.seenum, String.valueOf(item.getQustionInfo().getClickNum()));
                // Glide is tied to the hosting activity through getActivity. The avatar is
                // circle-cropped and uses the default head image while loading or on error.
                Glide.with(getActivity(QAListFragment.this)).load(item.getQustionInfo().getUserHeadImg()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) helper.getView(R.id.headimage));

            }
        };

        //item点击
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The question id is passed to ActivityQAInfo under key_data.
            bundle.putString("key_data", (adapter.getItem(position)).getQustionInfo().getQuestionId());
            openActivity(ActivityQAInfo.class,bundle);
        });

        // Reaching the end of the list calls loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        adapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(adapter);

    }


    /**
     * Static accessor for the fragment's activity field, used as the Glide context in convert.
     */
    public static ActivityBase getActivity(QAListFragment fragment) {

        return fragment.activity;
    }

    public void requestQAList() {
        JSONObject jsonObject= null;
        // The body is null; only the page object travels with the request.
        presenter.onSendStored(new SendBase<>(jsonObject,page));

    }



    @Override
    public void showItems(ArrayList<QAInfo> newList, Page page) {
        // this.page is the local counter, and the page parameter is the server's reply, read only
        // for pageCount. Page 1 replaces the data and ends the refresh spinner; later pages append
        // rows and finish the load-more footer.
        if (this.page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(newList);
        } else {
            adapter.addData(newList);
            adapter.loadMoreComplete();
        }
        // Example: with pageCount 3, loading page 3 marks load-more as ended, so no further page
        // is requested. The check is an equality, so it fires only when the counter matches
        // pageCount exactly.
        if (this.page.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    private void loadNextPage() {
        // The counter is advanced before the request so that showItems and onError see the page
        // being loaded.
        page.setPageNo(page.getPageNo()+1);
        requestQAList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_note) {
            if(LoginUtils.isLogin(context)){
                ActivityUtils.startActivity(ActivityRealeaseQA.class);

            }else{
                ToastUtils.showShort("请登录后再进行发布");
                ActivityUtils.startActivity(ActivityUserLogin.class);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        binding.refreshLayout.setRefreshing(false);
        // Only a failed later page is undone. If page 3 fails, the counter returns to 2 and the
        // footer shows the failed state, so the next load asks for page 3 again. A failed first
        // page only stops the spinner.
        if (page.getPageNo() > 1) {
            page.setPageNo(page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }
}
