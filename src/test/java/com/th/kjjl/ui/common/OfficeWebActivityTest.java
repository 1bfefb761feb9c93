package com.th.kjjl.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fenterex.app.librarycore.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A camp's handout as its resources tab opens it (PARAM_TITLE, PARAM_CONTENT the file's url,
 * PARAM_BOOLEAN sharing allowed): a document not yet cached is fetched through the web view, whose
 * download is then saved in the cache folder and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OfficeWebActivityTest {

    @Test
    public void handoutNotCachedIsFetchedUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeWebActivity.class)
                .putExtra("PARAM_TITLE", "第一讲讲义")
                .putExtra("PARAM_CONTENT", "https://files.example/train/handout-1.pdf")
                .putExtra("PARAM_BOOLEAN", true);
        OfficeWebActivity activity = Robolectric.buildActivity(OfficeWebActivity.class, intent).setup().get();

        assertEquals("第一讲讲义", activity.vb.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.vb.ivShare.getVisibility());
        assertEquals(1, activity.vb.rlWeb.getChildCount());
        WebView web = (WebView) activity.vb.rlWeb.getChildAt(0);
        assertEquals("https://files.example/train/handout-1.pdf", shadowOf(web).getLastLoadedUrl());
        // the cache path of the file: one folder per url (md5), the file's own name
        assertTrue(activity.filePath.endsWith("/handout-1.pdf"));
        assertEquals(activity.filePath, activity.localPath);
    }

    @Test
    public void invoiceWithoutUrlLoadsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeWebActivity.class)
                .putExtra("PARAM_BOOLEAN", false);
        OfficeWebActivity activity = Robolectric.buildActivity(OfficeWebActivity.class, intent).setup().get();

        assertEquals(0, activity.vb.rlWeb.getChildCount());
    }

    @Test
    public void chatFileOfAnotherTypeIsFetchedToo() {
        // a file a chat sends (PARAM_CONTENT only), of no document type: fetched like an uncached one
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeWebActivity.class)
                .putExtra("PARAM_CONTENT", "https://files.example/chat/notes.txt");
        OfficeWebActivity activity = Robolectric.buildActivity(OfficeWebActivity.class, intent).setup().get();

        assertEquals(1, activity.vb.rlWeb.getChildCount());
        WebView web = (WebView) activity.vb.rlWeb.getChildAt(0);
        assertEquals("https://files.example/chat/notes.txt", shadowOf(web).getLastLoadedUrl());
    }
}
