/*
 * Shows a class's header (QR code, name, head teacher, start date), its top notice and a four-tab
 * pager of course, question bank, Q&A and task lists. classInfo is read from the hosting
 * ActivityClasses in onAttach. initData asks the presenter for one page of top notices, and
 * showItems then shows the first notice or hides the notice strip. Tapping the strip switches the
 * activity to CampCategoryFragment.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.bean.Classes;
import com.zx.zxjy.bean.ClassesNotice;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.ClassesNoticeRequest;

import app.presenter.PagedDataPresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentClassesInfoBinding;

public class ClassDetailFragment extends BaseFragment2<FragmentClassesInfoBinding,SendStoreView> implements PageItemView<ArrayList<ClassesNotice>> {

    public Classes classInfo;

    /**
     * Titles by pager position; configureTab indexes this array directly, so it needs one entry
     * for each fragment.
     */
    public String[] tabTitles=null;
    public List<Fragment> fragments=new ArrayList<>();
    public TabLayoutMediator tabMediator;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classes_info;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this,new ClassesNoticeRequest());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        page=new Page();
        // Requests page 1 with a page count of 1, filtered to this class term id and to top
        // notices only.
        page.setPageCount(1);page.setPageNo(1);
        JSONObject object=new JSONObject();
        object.put("classTermId",classInfo.getId());
        object.put("isTop",true);
        presenter.onSendStored(new SendBase<>(object,page));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding.layoutNotice.setOnClickListener(v -> {
            CampCategoryFragment fragment=new CampCategoryFragment();
            ((ActivityClasses)getActivity()).switchFragment(ClassDetailFragment.this,fragment);
        });
        // 加载班级二维码
        Glide.with(activity).load(classInfo.getQrcodes())
                .into(binding.ivQrcode);
        binding.tvClassName.setText(classInfo.getName());
        binding.tvTeacher.setText(String.format("班主任:%s ",classInfo.getTeacherName()));
        // Keeps only the text before the first space of the start time.
        binding.tvStartDate.setText("开班日期: "+classInfo.getTeachTimeStart().split(" ")[0]);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabTitles=new String[]{"课程","题库","答疑","任务"};
        fragments.clear();
        {
            // Each tab gets key_type 1 to 4 by position; the course tab uses classId, the question
            // bank and Q&A tabs use classTypeId, and the task tab uses the record id.
            Fragment fragment1= new ClassesSubjectFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("key_type",1);
            bundle.putString("key_data",classInfo.getClassId());
            fragment1.setArguments(bundle);
            fragments.add(fragment1);
        }

        {
            Fragment fragment2=new ClassesSubjectFragment2();
            Bundle bundle=new Bundle();
            bundle.putInt("key_type",2);
            bundle.putString("key_data",classInfo.getClassTypeId());
            fragment2.setArguments(bundle);
            fragments.add(fragment2);
        }

        {
            Fragment fragment3=new QuestionCategoryFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("key_type",3);
            bundle.putString("key_data",classInfo.getClassTypeId());
            fragment3.setArguments(bundle);
            fragments.add(fragment3);
        }

        {
            Fragment fragmentPrior1= new ClassesTaskFragment();
            Bundle bundlePrior1=new Bundle();
            bundlePrior1.putInt("key_type",4);
            bundlePrior1.putString("key_data",classInfo.getId());
            fragmentPrior1.setArguments(bundlePrior1);
            fragments.add(fragmentPrior1);
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                this::configureTab);
        tabMediator.attach();

        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, while the binding's views still exist.
        tabMediator.detach();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set after super.onAttach; both initData and initView depend on it, and the host must be
        // an ActivityClasses or the cast throws.
        classInfo=((ActivityClasses)getActivity()).getClasses();
    }

    @Override
    public void showItems(ArrayList<ClassesNotice> convey, Page page) {
        // A null or empty result hides the notice strip; otherwise only the first notice is shown.
        if (null!=convey&&convey.size()>0) {
            ClassesNotice notice=convey.get(0);
            binding.layoutNotice.setVisibility(View.VISIBLE);
            binding.tvNoticeContent.setText(Html.fromHtml(notice.getNoticeContent()));
            // Drops the first five characters of the publish time.
            binding.tvNoticeTime.setText(notice.getPublishTime().substring(5));
        }else {
            binding.layoutNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return "班级介绍";
    }
}
