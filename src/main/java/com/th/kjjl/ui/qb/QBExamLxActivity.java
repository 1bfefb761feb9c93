/*
 * Forwards all five extras (type, title, subject id, paper id and layout index) unchanged to
 * QBNewExamLxActivity, then closes itself with no transition animation. A missing int extra is
 * passed on as 0 and a missing string as null.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.th.kjjl.ui.qb.v2.QBNewExamLxActivity;

public class QBExamLxActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("PARAM_TYPE", 0);
        String title = getIntent().getStringExtra("PARAM_TITLE");
        int subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        String examPaperId = getIntent().getStringExtra("PARAM_ID2");
        int layoutIndex = getIntent().getIntExtra("PARAM_ID3", 0);

        Intent intent = new Intent(this, QBNewExamLxActivity.class);
        intent.putExtra("PARAM_TYPE", type);
        intent.putExtra("PARAM_TITLE", title);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examPaperId);
        intent.putExtra("PARAM_ID3", layoutIndex);
        startActivity(intent);
        finish();
        // Zero animations, set right after finish, keep the replacement from flashing on screen.
        overridePendingTransition(0, 0);

    }
}
