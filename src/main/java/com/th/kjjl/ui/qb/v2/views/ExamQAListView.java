/*
 * Hosts a two-page pager of Q&A lists for one question, page 0 for other users' entries and page 1
 * for the user's own, with two tab labels that jump to a page and are restyled whenever the page
 * changes. The caller must call init with the ids, which stores them and then builds the pages;
 * showTopTips optionally reveals an ask bar that opens the asking screen for the same ids.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewExamQaListBinding;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.th.kjjl.ui.qb.v2.fragment.QBNewQAFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ExamQAListView extends FrameLayout {

    private ViewExamQaListBinding vb;

    public ExamQAListView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ExamQAListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExamQAListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Constructor-time setup: inflate the layout into this view and make each tab label switch the
     * pager to its page.
     */
    public void init(@Nullable AttributeSet attrs){
        vb = ViewExamQaListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        RxView.clicks(vb.tvOtherQa, view -> vb.viewPager.setCurrentItem(0));
        RxView.clicks(vb.tvMyQa, view -> vb.viewPager.setCurrentItem(1));
    }

    public void initViewPager(FragmentManager fragmentManager){
        List<Fragment> fragmentList = new ArrayList<>();
        // Both pages are built from the stored ids and differ only in the last argument, 0 or 1,
        // which matches their page index.
        fragmentList.add(QBNewQAFragment.getInstance(subjectId, questionId, kpId, 0));
        fragmentList.add(QBNewQAFragment.getInstance(subjectId, questionId, kpId, 1));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(fragmentManager, fragmentList);
        vb.viewPager.setAdapter(adapter);

        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets the filled background with white text and the other the
                // outlined background with gray text; nothing here styles the labels before the
                // first page change.
                if(position == 0){
                    vb.tvOtherQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
                    vb.tvOtherQa.setTextColor(getResources().getColor(R.color.white));
                    vb.tvMyQa.setBackgroundResource(R.drawable.bg_line_dd_20);
                    vb.tvMyQa.setTextColor(getResources().getColor(R.color.gray_3));
                }else {
                    vb.tvOtherQa.setBackgroundResource(R.drawable.bg_line_dd_20);
                    vb.tvOtherQa.setTextColor(getResources().getColor(R.color.gray_3));
                    vb.tvMyQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
                    vb.tvMyQa.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void showTopTips(){
        vb.llTop.setVisibility(View.VISIBLE);
        // The ids are read when the ask bar is tapped, so they reflect the latest init call; they
        // travel as PARAM_ID to PARAM_ID4.
        RxView.clicks(vb.llAsk, view -> {
            Intent intent = new Intent(getContext(), QBAskActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", questionId);
            intent.putExtra("PARAM_ID4", kpId);
            getContext().startActivity(intent);
        });
    }

    int subjectId;
    String examId;
    int questionId;
    int kpId;
    /**
     * Fields must be set before initViewPager, which reads them to build the fragments; the
     * context has to be a FragmentActivity for the cast to its fragment manager.
     */
    public void init(int subjectId, String examId, int questionId, int kpId){
        this.subjectId = subjectId;
        this.examId = examId;
        this.questionId = questionId;
        this.kpId = kpId;
        initViewPager(((FragmentActivity) getContext()).getSupportFragmentManager());
    }
}
