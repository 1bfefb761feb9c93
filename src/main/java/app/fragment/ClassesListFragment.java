/*
 * Shows the user's classes in a pull-to-refresh list built from pages that a PagedDataPresenter
 * loads through ClassesRequest. initView creates the inherited page and the adapter. initData then
 * posts an initial refresh, and each pull resets to page 1. showItems replaces the list and stops
 * the spinner. A tap on a row, or on its commit button, stores that Classes on ActivityClasses and
 * switches to FragmentClassNotice. The options menu opens CampCategoryFragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.bean.Classes;
import com.zx.zxjy.bean.SendBase;

import app.api.ClassesRequest;

import app.presenter.PagedDataPresenter;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class ClassesListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<Classes>> {
  public BaseQuickAdapter<Classes, BaseViewHolder> adapter;

  @Override
  public SendStoreView createPresenter() {
    return new PagedDataPresenter<>(this, new ClassesRequest());
  }

  @Override
  public int getLayoutId() {
    return R.layout.simple_refresh_list;
  }

  /**
   * Sends no request body, only the current page, so initView must have created page first.
   */
  public final void loadClasses() {
    presenter.onSendStored(new SendBase<>(null, page));
  }

  @Override
  public String getTitle() {
    return "班级";
  }

  @Override
  public void initData(Bundle bundle) {
    // Posted so that the spinner and the first load run after the refresh layout is attached.
    binding.refreshLayout.post(() -> startRefresh());
  }

  @Override
  public void initView(Bundle bundle) {
    page = new Page();
    binding.refreshLayout.setOnRefreshListener(() -> {
      // A pull always reloads from the first page.
      page.setPageNo(1);
      loadClasses();
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recyclerView.addItemDecoration(
        new DividerDecoration.Builder(getActivity())
            .colorResId(com.renvenia.zhongxinvideo.R.color.transparent)
            .sizeResId(R.dimen.dp10)
            .build());
    adapter = new BaseQuickAdapter<Classes, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_classes_list) {
      @Override
      public void convert(BaseViewHolder helper, Classes item) {
        // Only the text before the first space of the start time is shown, which drops the time
        // part; a value without a space is shown whole.
        helper.setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getName())
        .setText(com.renvenia.zhongxinvideo.R.id.tvDate,"开班日期: "+item.getTeachTimeStart().split(" ")[0])
            .addOnClickListener(R.id.btnCommit);
        Glide.with(ClassesListFragment.this.activity)
            .load(item.getQrcodes())
            .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
      }
    };
    // Row taps and btnCommit taps lead to the same place: the selected class is stored on
    // ActivityClasses before switching, so the next fragment depends on that order.
    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      Classes classes = adapter.getItem(position);
      ((ActivityClasses) getActivity()).setClasses(classes);
      FragmentClassNotice fragment = new FragmentClassNotice();
      ((ActivityClasses) getActivity()).switchFragment(this, fragment);
    });
    adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
    binding.recyclerView.setAdapter(adapter);
  }
private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position){
  Classes classes = adapter.getItem(position);
  ((ActivityClasses) getActivity()).setClasses(classes);
  FragmentClassNotice fragment = new FragmentClassNotice();
  ((ActivityClasses) getActivity()).switchFragment(this, fragment);
}

  @Override
  public void showItems(ArrayList<Classes> data, Page page) {
    // setNewData replaces the whole list rather than appending, so each response shows only its
    // own page.
    adapter.setNewData(data);
    binding.refreshLayout.setRefreshing(false);
  }

  private void startRefresh() {
    binding.refreshLayout.setRefreshing(true);
    loadClasses();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(com.renvenia.zhongxinvideo.R.menu.camp_category, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The super call runs for every item, including after handling the category entry.
    if (item.getItemId() == com.renvenia.zhongxinvideo.R.id.menuCampCategory) {
      ((ActivityClasses) getActivity()).switchFragment(this, new CampCategoryFragment());
    }
    return super.onOptionsItemSelected(item);
  }
}
