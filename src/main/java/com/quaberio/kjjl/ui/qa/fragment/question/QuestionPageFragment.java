/*
 * Builds the tabbed question home: a title from the saved subject name, two buttons that navigate
 * to fixed routes, and a pager whose tabs come from the question type list. lazyLoadData asks the
 * type presenter for that list. On success, a fixed first tab holding QuestionPageHomeFragment is
 * followed by one QuestionPageOtherFragment for each type whose base class id matches the saved
 * subject id. An RxBus event on code 5 refreshes the title and reloads, and that subscription is
 * disposed in onDestroyView.
 */
package com.quaberio.kjjl.ui.qa.fragment.question;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.event.RxBus;
import downloadui.SpUtils;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaQPageBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.QATypeMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QATypePresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/exam/fragmentQAHome", name = "答疑首页")
public class QuestionPageFragment extends BaseFragment<FragmentQaQPageBinding> implements QATypeMvpView {


    @InjectPresenter
    public QATypePresenter qaTypePresenter;

    /**
     * Kept so onDestroyView can dispose the RxBus subscription created in initView.
     */
    public Disposable refreshDateSubscribe;

    public static QuestionPageFragment getInstance() {
        return new QuestionPageFragment();
    }

    /**
     * Reads the saved subject name again, since the event signals that it may have changed after
     * initView; the Boolean value itself is not used.
     */
    private void onRefreshSubject(Boolean refresh) throws Exception {
        vb.tvTitle.setText(SpUtils.get(getActivity(), "sp_key_subject_name", "").toString());
        lazyLoadData();
    }

    private void onRetryClick(View view) {
        lazyLoadData();
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));

    }

    @Override
    public void initData() {
        // initData starts the first load directly; the retry button and the subject event reuse
        // the same lazyLoadData.
        lazyLoadData();
    }

    @Override
    public void initView() {
        vb.tvTitle.setText(SpUtils.get(getActivity(), "sp_key_subject_name", "").toString());
        vb.ivLeft.setOnClickListener(view -> ARouter.getInstance().build("/app/activitysubject").navigation());
        vb.ivRight.setOnClickListener(view -> ARouter.getInstance().build("/app/activitychat").navigation());
        // reload when the selected subject changes
        refreshDateSubscribe = RxBus.getInstance()
                .observe(5, Boolean.class)
                .subscribe(refresh -> onRefreshSubject(refresh));
    }

    @Override
    public void lazyLoadData() {
        qaTypePresenter.getPostTypeList();
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
        // The empty view, which carries the retry button, is shown on failure and hidden again at
        // the start of the success callback.
        vb.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getQATypeListSuccess(List<QATypeBean> list) {
        vb.mNoDataView.setVisibility(View.GONE);
        // A null or empty list leaves the current pager untouched; the only effect is hiding the
        // empty view.
        if (list != null && list.size() > 0) {
            List<String> tabTitles = new ArrayList<>();
            List<Fragment> pages = new ArrayList<>();
            // This first tab is added whenever the list is non-empty and is not tied to any type,
            // so pages always holds one more entry than the number of matching types.
            tabTitles.add("热门");
            pages.add(QuestionPageHomeFragment.getInstance(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString()));
            for (int i = 0; i < list.size(); i++) {
                // The id is compared as a string with the saved subject id: getBaseClassID() 12
                // matches a saved "12" and adds a tab, while any other id skips the item.
                if(String.valueOf(list.get(i).getBaseClassID()).equals(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString())){
                    tabTitles.add(list.get(i).getName());
                    pages.add(QuestionPageOtherFragment.getInstance(list.get(i).getQuesClassId()));
                }

            }
            CommonNavigator navigator = new CommonNavigator(mContext);
            navigator.setAdapter(new QuestionNavigatorAdapter(tabTitles, vb.viewPager));
            navigator.setLeftPadding(UIUtil.dip2px(mContext, 10.0));
            navigator.setRightPadding(UIUtil.dip2px(mContext, 10.0));
            vb.magicIndicator.setNavigator(navigator);
            // Binding makes the indicator and the pager follow each other's scrolling and
            // selection.
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), pages);
            vb.viewPager.setAdapter(adapter);
            // The limit is pages.size() - 1 so every tab stays created; with the fixed tab and two
            // matching types, pages has 3 entries and the limit is 2.
            vb.viewPager.setOffscreenPageLimit(pages.size() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super ensures later subject events no longer reach onRefreshSubject
        // once the view is destroyed.
        if (refreshDateSubscribe != null && !refreshDateSubscribe.isDisposed()) refreshDateSubscribe.dispose();
        super.onDestroyView();
    }
}
