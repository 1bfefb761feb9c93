/*
 * Forwards to QBNewChapterActivity, copying the PARAM_CONTENT int extra (0 when absent), and
 * finishes itself at once.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.th.kjjl.ui.qb.v2.QBNewChapterActivity;

/**
 * 路由入口，直接转到新版章节练习界面
 */
@Route(path = "/exam/ActivityQBChapter",name="章节练习")
public class QBChapterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, QBNewChapterActivity.class);
        intent.putExtra("PARAM_CONTENT",getIntent().getIntExtra("PARAM_CONTENT",0));
        startActivity(intent);
        finish();
        // Zero animations after finish keep this pass-through screen from showing a transition.
        overridePendingTransition(0,0);
    }
}
