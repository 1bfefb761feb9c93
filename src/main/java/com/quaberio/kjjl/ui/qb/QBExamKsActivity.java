/*
 * Forwarding screen: onCreate copies the int extra PARAM_ID (0 if absent) and the string extra
 * PARAM_ID2 into an intent for QBNewExamKsActivity. It starts that activity, finishes itself and
 * turns off both transition animations, so it never shows a screen of its own.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quaberio.kjjl.ui.qb.v2.QBNewExamKsActivity;

public class QBExamKsActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("PARAM_ID", 0);
        String title = getIntent().getStringExtra("PARAM_ID2");

        Intent intent = new Intent(QBExamKsActivity.this, QBNewExamKsActivity.class);
        intent.putExtra("PARAM_ID", type);
        intent.putExtra("PARAM_ID2", title);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
