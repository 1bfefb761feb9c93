/*
 * Acts as a trampoline: it copies the PARAM_ID and PARAM_ID2 extras into an intent for
 * QBNewExamKsActivity, starts that screen, finishes itself and turns off the transition animation,
 * so callers reach the exam screen without noticing the extra hop.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.th.kjjl.ui.qb.v2.QBNewExamKsActivity;

/**
 * 考试 Activity （跳转到新页面 QBNewExamKsActivity ）
 */

public class QBExamKsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        String examPaperId = getIntent().getStringExtra("PARAM_ID2");
        Intent intent = new Intent(this, QBNewExamKsActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examPaperId);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);

    }
}
