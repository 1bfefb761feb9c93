/*
 * Shows the Q&A list for one question: initView reads PARAM_ID, PARAM_ID2 and PARAM_ID3 from the
 * launching intent and passes them to examQAListView with a final argument of 0.
 */
package com.th.kjjl.ui.qb.v2;

import com.th.kjjl.databinding.ActivityQbAnswerNewBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.StatusBarUtil;

public class QBNewQAActivity extends BaseActivity<ActivityQbAnswerNewBinding> {

    int subjectId;
    String examId;
    int questionId;
    int type;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        // Missing int extras default to 0, and a missing PARAM_ID2 leaves examId null.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
        vb.examQAListView.init(subjectId, examId, questionId, 0);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }
}
