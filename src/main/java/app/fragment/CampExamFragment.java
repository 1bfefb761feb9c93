/*
 * Hosts an exam flow by swapping child fragments inside R.id.flContent: a report page
 * (CampExamReportFragment) and a question pager (ExamPagerFragment). initView picks the first page
 * from the check_parsing argument. From the report, tapping a question or the analysis button
 * opens the pager with check_parsing set, and the retry button opens it with try_again set. Every
 * pager callback, on finish or on close, leads back to a fresh report page. Each child receives
 * copies of this fragment's key_title, key_data, key_bool, key_obj, key_obj2 and key_type
 * arguments, so getArguments() must be non-null.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;

import downloadui.BasePresenter2;

import app.binding.FragmentCampExamBinding;

public class CampExamFragment extends BaseFragment2<FragmentCampExamBinding, BasePresenter2> {
    /**
     * 显示报告页
     */
    public static void showExamList(CampExamFragment examFragment) {
        // Builds a new report page each time rather than popping back, because every child is
        // added with replace and no back stack entry is recorded.
        examFragment.showExamSelect();
    }

    /***
     * 显示考试题目
     */
    private void openAnalysis(int position) {
        // Opens the pager on one question picked from the report page, and is reached through the
        // report's question click listener.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ExamPagerFragment fragment = new ExamPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", getArguments().getString("key_title"));
        bundle.putString("key_data", getArguments().getString("key_data"));
        bundle.putBoolean("key_bool", getArguments().getBoolean("key_bool", false));
        bundle.putString("key_obj", getArguments().getString("key_obj"));
        bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
        // Marks the pager as opened in check_parsing mode, as the analysis button also does.
        bundle.putBoolean("check_parsing", true);
        bundle.putInt("key_type", getArguments().getInt("key_type"));
        // Only this path sends key_index, carrying the position given by the report's click
        // listener.
        bundle.putInt("key_index", position);
        fragment.setArguments(bundle);
        fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
            @Override
            public void onPagerFinished() {
                showExamList(CampExamFragment.this);
            }

            @Override
            public void onClose() {
                showExamList(CampExamFragment.this);
            }
        });
        // replace removes the current child in flContent, so the report and the pager are never
        // shown together, and commit schedules the change to run asynchronously.
        fragmentTransaction.replace(R.id.flContent, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_exam;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is used, since this fragment only swaps children and loads nothing itself.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 查看解析或重新答题
     */
    private void onAnalysisOrRepeatClick(View clickView) {
        // Both branches rebuild the same shared arguments. btnAnalysis adds check_parsing and no
        // key_index, btnRepet adds try_again instead, and any other view id is ignored.
        if (clickView.getId() == R.id.btnAnalysis) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            ExamPagerFragment fragment = new ExamPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_title", getArguments().getString("key_title"));
            bundle.putString("key_data", getArguments().getString("key_data"));
            bundle.putBoolean("key_bool", getArguments().getBoolean("key_bool", false));
            bundle.putString("key_obj", getArguments().getString("key_obj"));
            bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
            bundle.putBoolean("check_parsing", true);
            bundle.putInt("key_type", getArguments().getInt("key_type"));
            fragment.setArguments(bundle);
            fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
                @Override
                public void onPagerFinished() {
                    showExamList(CampExamFragment.this);
                }

                @Override
                public void onClose() {
                    showExamList(CampExamFragment.this);
                }
            });
            fragmentTransaction.replace(R.id.flContent, fragment);
            fragmentTransaction.commit();
        } else if (clickView.getId() == R.id.btnRepet) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            ExamPagerFragment fragment = new ExamPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_title", getArguments().getString("key_title"));
            bundle.putString("key_data", getArguments().getString("key_data"));
            bundle.putBoolean("key_bool", getArguments().getBoolean("key_bool", false));
            bundle.putString("key_obj", getArguments().getString("key_obj"));
            bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
            // try_again is set in place of check_parsing, so the new pager gets no check_parsing
            // key at all.
            bundle.putBoolean("try_again", true);
            bundle.putInt("key_type", getArguments().getInt("key_type"));
            fragment.setArguments(bundle);
            fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
                @Override
                public void onPagerFinished() {
                    showExamList(CampExamFragment.this);
                }

                @Override
                public void onClose() {
                    showExamList(CampExamFragment.this);
                }
            });
            fragmentTransaction.replace(R.id.flContent, fragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing check_parsing reads as false. For example, arguments with check_parsing true
        // open the report first, while arguments with no flag open the pager straight away.
        if (getArguments().getBoolean("check_parsing", false)) {
            showExamSelect();
        } else {
            showAnalysis();
        }
    }

    /**
     * 显示答题页
     */
    public final void showAnalysis() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ExamPagerFragment fragment = new ExamPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", getArguments().getString("key_title"));
        bundle.putString("key_data", getArguments().getString("key_data"));
        bundle.putString("key_obj", getArguments().getString("key_obj"));
        bundle.putBoolean("key_bool", getArguments().getBoolean("key_bool", false));
        bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
        // Forwarded as received. When reached from initView this is false, because a true flag
        // leads to the report instead.
        bundle.putBoolean("check_parsing", getArguments().getBoolean("check_parsing", false));
        bundle.putInt("key_type", getArguments().getInt("key_type"));
        fragment.setArguments(bundle);

        fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
            @Override
            public void onPagerFinished() {
                showExamList(CampExamFragment.this);
            }

            @Override
            public void onClose() {
                showExamList(CampExamFragment.this);
            }
        });
        fragmentTransaction.replace(R.id.flContent, fragment);
        fragmentTransaction.commit();
    }

    /**
     * 显示报告页
     */
    public final void showExamSelect() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The report gets only the shared arguments, with no mode flags or index, and its two
        // listeners route back into this fragment.
        CampExamReportFragment fragment = new CampExamReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", getArguments().getString("key_title"));
        bundle.putString("key_data", getArguments().getString("key_data"));
        bundle.putBoolean("key_bool", getArguments().getBoolean("key_bool", false));
        bundle.putString("key_obj", getArguments().getString("key_obj"));
        bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
        bundle.putInt("key_type", getArguments().getInt("key_type"));
        fragment.setArguments(bundle);
        // Question taps open the pager at that position in parsing mode.
        fragment.setQuestionClickListener(position -> {
            openAnalysis(position);
        });
        // Button taps are handed over as the clicked View so that onAnalysisOrRepeatClick can
        // branch on its id.
        fragment.setActionListener(clickView -> {
            onAnalysisOrRepeatClick(clickView);
        });
        fragmentTransaction.replace(R.id.flContent, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
