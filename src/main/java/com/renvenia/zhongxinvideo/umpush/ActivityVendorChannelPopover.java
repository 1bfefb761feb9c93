/*
 * Activity opened from a vendor push-channel notification. It shows a simple layout and, when the
 * push SDK delivers the message intent, displays the body text and logs it.
 */
package com.renvenia.zhongxinvideo.umpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.renvenia.zhongxinvideo.R;
import com.umeng.message.UmengNotifyClickActivity;

public class ActivityVendorChannelPopover extends UmengNotifyClickActivity {
    public static String className = ActivityVendorChannelPopover.class.getName();
    public TextView messageView;

    private void showMessage(String msg) {
        messageView.setText(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_channel_popover);
        messageView = findViewById(R.id.text);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        if (!TextUtils.isEmpty(body)) {
            // Posting the update to the UI thread keeps the view change on the main thread,
            // whichever thread calls onMessage.
            runOnUiThread(()->showMessage(body));
        }
        // The body is logged even when it is empty; String.valueOf turns a null body into the text
        // null.
        Log.e(className, String.valueOf(body));
    }
}
