/*
 * Checks the exam-news screen against the test backend with subject 11 stored in preferences. It
 * reads the pager's first two tab titles and finds the added fragment whose category argument is
 * "0", then waits for its list. The first item's click is routed into ActivityNewsInfo, built from
 * the intent the list started. Its title and time are compared with the list item, and its body
 * with the loaded info, along with their top-to-bottom order.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ScreenTest;
import app.fragment.NewsListFragment;
import downloadui.SpUtils;

/**
 * Exam news (N1): the tabs are "all" and the server's categories; the list holds the chosen
 * subject's news only, and an item opens its article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ScreenTest {

    @Before
    public void setUp() throws Exception {
        // The subject must be stored before the activity is built, since the list is expected to
        // hold only this subject's news; the loop below checks that no title starts with 中级.
        SpUtils.put(app, "sp_key_subject_id", "11");
        SpUtils.put(app, "sp_key_subject_name", "初级会计职称");
    }

    @Test
    public void theSubjectsNewsOpenAsArticles() {
        ActivityNewsList list = Robolectric.buildActivity(ActivityNewsList.class).setup().get();
        Backend.idleUntil(() -> list.mBinding.viewPager.getAdapter() != null);
        assertEquals("全部资讯", list.mBinding.viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals("考试动态", list.mBinding.viewPager.getAdapter().getPageTitle(1).toString());

        // all(list) can still be null while the pager creates its pages, so it is looked up again
        // on every poll rather than kept from an earlier call.
        Backend.idleUntil(() -> all(list) != null && all(list).adapter.getData().size() > 0);
        NewsListFragment all = all(list);
        assertEquals(3, all.adapter.getData().size());
        for (NewsInfo n : all.adapter.getData()) {
            assertTrue(n.getTitle(), !n.getTitle().startsWith("中级"));
        }
        // the three are rows on screen, one under another
        Backend.rowsShown(all.getView().findViewById(com.renvenia.zhongxinvideo.R.id.recyclerView), 3);

        // The item listener is invoked directly with a null view for position 0, and the intent it
        // starts is then read from the activity's shadow.
        all.adapter.getOnItemClickListener().onItemClick(all.adapter, null, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        ActivityNewsInfo info = Robolectric.buildActivity(ActivityNewsInfo.class, open).setup().get();
        Backend.idleUntil(() -> info.mBinding.getInfo() != null);
        // its title and date above the body
        assertEquals(all.adapter.getItem(0).getTitle(), info.mBinding.tvTitle.getText().toString());
        assertEquals(all.adapter.getItem(0).getCreateTime(), info.mBinding.tvTime.getText().toString());
        assertTrue(Backend.top(info.mBinding.tvTime) > Backend.top(info.mBinding.tvTitle)
                && Backend.top(info.mBinding.tvContent) > Backend.top(info.mBinding.tvTime));
        // Tags are stripped from the stored content with a simple regex, so the check passes only
        // if the shown body contains the content's text without its markup.
        assertTrue(info.mBinding.tvContent.getText().toString().contains(info.mBinding.getInfo().getContent()
                .replaceAll("<[^>]+>", "")));
    }

    /**
     * Returns the first added NewsListFragment whose "category" argument is "0", or null when no
     * such page is attached yet.
     */
    private static NewsListFragment all(ActivityNewsList list) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsListFragment && "0".equals(f.getArguments().getString("category"))) {
                return (NewsListFragment) f;
            }
        }
        return null;
    }
}
