/*
 * Hosts the question-and-answer screen: a three-tab pager of question lists, plus a button that
 * opens the posting screen. initView subscribes to RxBus event 5 before building the tabs, and a
 * true value rebuilds them. The subscription ends when the view is destroyed. onResume jumps to
 * the second tab once whenever a shared-preference flag asks for it.
 */
package app.fragment;

import io.reactivex.functions.Consumer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.ActivityQAAdd;
import com.zx.zxjy.activity.ActivityUserLogin;

import databinding.TabQaBinding;
import downloadui.BasePresenter2;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import app.event.RxBus;
import com.trello.rxlifecycle3.android.FragmentEvent;
import ui.pager.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;


public class QaTabFragment extends BaseFragment2<TabQaBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_qa;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // bindUntilEvent(DESTROY_VIEW) ties the subscription to the view, so events arriving after
        // the view is destroyed no longer rebuild the tabs.
        RxBus.getInstance().observe(5, Boolean.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    setupTabs();
                }
            }
        });
        setupTabs();

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting requires login; otherwise a toast explains why and the login screen
                // opens instead.
                if (LoginUtils.isLogin(activity)) {
                    openActivity(ActivityQAAdd.class);
                } else {
                    showToast("请登录后再进行发布");
                    openActivity(ActivityUserLogin.class);
                }
            }
        });
    }

    public final void setupTabs() {
        // Titles and fragments line up by index, and the three children get key_data 1, 2 and 3 in
        // turn.
        String[] titles = new String[]{getString(R.string.aq_text3), getString(R.string.aq_text4), getString(R.string.aq_text6)};
        List<Fragment> mFragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("key_data", 1);
        mFragments.add(QAListFragment.newInstance(bundle1));
        Bundle bundle = new Bundle();
        bundle.putInt("key_data", 2);
        mFragments.add(MyQAListFragment.newInstance(bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key_data", 3);
        mFragments.add(QaListFragment.newInstance(bundle2));
        binding.tabLayout.setVisibility(View.VISIBLE);
        // Each call builds a fresh FragmentTabAdapter on the child fragment manager, replacing the
        // previous set of tabs.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), mFragments, titles));
        // A limit of 3 keeps every page of this three-page pager alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The qa_my flag works once: it selects index 1, the MyQAListFragment tab, and is then
        // removed so later resumes keep the user's current tab.
        if (Boolean.valueOf(SpUtils.getBoolean(activity, "qa_my", false))) {
            binding.viewPager.setCurrentItem(1);
            SpUtils.remove(activity, "qa_my");
        }
    }
    public static QaTabFragment newInstance() {
        return new QaTabFragment();
    }
}
