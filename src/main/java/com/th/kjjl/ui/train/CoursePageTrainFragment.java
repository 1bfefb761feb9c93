/*
 * Hosts the training section. lazyLoadData requests the "app_train" banner and the list of
 * training classes at the same time. Each class becomes both a SelectBean in the pull-down picker
 * and a CoursePageTrainChildFragment page, built in the same order. Picking an entry updates the
 * title and moves the pager to the page that matches that entry's id. Because the pager cannot be
 * swiped, the picker is the only way to change pages.
 */
package com.th.kjjl.ui.train;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentCoursePageTrainBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.BannerBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.common.model.SelectBean;
import com.th.kjjl.ui.common.mvpview.BannerMvpView;
import com.th.kjjl.ui.common.presenter.BannerPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.pop.PopSelectPullDown;
import com.pelveno.app.common.bean.BannerAD;

import java.util.ArrayList;
import java.util.List;

public class CoursePageTrainFragment extends BaseFragment<FragmentCoursePageTrainBinding> implements BannerMvpView, TrainMvpView {
    @InjectPresenter
    BannerPresenter bannerPresenter;
    @InjectPresenter
    TrainPresenter trainPresenter;
    PopSelectPullDown popSelectPullDown;

    public static CoursePageTrainFragment getInstance() {
        return new CoursePageTrainFragment();
    }

    @Override

    public void initView() {
        // With swiping off, the page and the title in tvClass cannot drift apart.
        vb.viewPager.setNoScroll(true);
        popSelectPullDown = new PopSelectPullDown(mContext);
        // The listener ignores the position it is given and looks the page up by id through
        // getPosition. That lookup works because picker entries and pages share one order.
        popSelectPullDown.setOnClickItemListener((position, bean) -> {
            vb.tvClass.setText(bean.getTitle());
            vb.viewPager.setCurrentItem(popSelectPullDown.getPosition(bean.getId()));
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), unit -> {
            lazyLoadData();

        });
        RxView.clicks(vb.llClass, unit -> {
            popSelectPullDown.show(vb.llClass);
        });
    }

    @Override
    public void lazyLoadData() {
        // Neither request waits for the other, and either success hides the no-data view.
        bannerPresenter.queryBanner("", "app_train");
        trainPresenter.getTrainClassList();
    }

    @Override
    public void fail(int code, String msg) {
        // Only the train presenter's failure shows the no-data view with retry; a banner failure
        // is ignored in queryBannerFail.
        vb.mNoDataView.setVisibility(View.VISIBLE);
        showNetError(msg);
    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> courseBeans) {

    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> trainClassBeans) {
        vb.mNoDataView.setVisibility(View.GONE);
        // A null or empty class list leaves the picker, the title and the pager unchanged, even
        // though the no-data view was already hidden.
        if (trainClassBeans != null && trainClassBeans.size() > 0) {
            List<SelectBean> selectBeans = new ArrayList<>();
            for (int i = 0; i < trainClassBeans.size(); i++) {
                SelectBean bean = new SelectBean();
                bean.setId(trainClassBeans.get(i).getId());
                bean.setTitle(trainClassBeans.get(i).getName());
                selectBeans.add(bean);
            }
            popSelectPullDown.setData(selectBeans);
            // The first class is the title because the pager starts on page 0.
            vb.tvClass.setText(trainClassBeans.get(0).getName());

            List<Fragment> fragments = new ArrayList<>();
            // Entry i of the picker and page i of the pager stand for the same class.
            for (int i = 0; i < trainClassBeans.size(); i++) {
                fragments.add(CoursePageTrainChildFragment.getInstance(trainClassBeans.get(i).getId()));
            }
            HomeFragmentPageAdapter homeFragmentAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
            vb.viewPager.setAdapter(homeFragmentAdapter);
            // The limit keeps every page alive; with 4 classes it is 3, so switching back to a
            // page does not rebuild it.
            vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }
    }

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {

    }

    @Override
    public void freeJoinSuccess() {
    }

    @Override
    public void queryBannerSuccess(List<BannerBean> bannerBeans) {
        // An empty banner list leaves the banner view in its layout state.
        if (bannerBeans != null && bannerBeans.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            vb.bannerView.setVisibility(View.VISIBLE);
            vb.bannerView.setScaleWH(3.034188f);
            vb.bannerView.setBanners(bannerBeans);
        }
    }

    @Override
    public void queryBannerADSuccess(List<BannerAD> banners) {

    }

    @Override
    public void queryBannerFail(int code, String msg) {

    }
}
