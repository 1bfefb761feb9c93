/*
 * Activity that passes its launch intent and later new intents to a UmengNotifyClick helper. The
 * helper parses the push message and calls onMessage, which shows the raw message text in the info
 * view.
 */
package com.renvenia.zhongxinvideo.umpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvenia.zhongxinvideo.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends AppCompatActivity {
    /**
     * One helper instance is created with the activity, so onCreate and onNewIntent feed the same
     * object.
     */
    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(final UMessage msg) {
            // Body is the string form of the raw message; when it is empty, the view is left
            // untouched.
            final String body = msg.getRaw().toString();
            String msgString = "body: " + body;
            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView tv = (TextView) MfrMessageActivity.this.findViewById(R.id.info);
                        tv.setText(body);
                    }
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfr_message);
        // setContentView runs before the intent is handed over, so the info view exists when the
        // callback's update looks it up.
        notifyClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is relaunched, the new notification intent arrives here, so it
        // is passed to the helper as well.
        notifyClick.onNewIntent(intent);
    }
}
