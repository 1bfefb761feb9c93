package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberio.kjjl.databinding.ItemCourseRecommendBinding;
import com.quaberio.kjjl.databinding.ItemIntegralConsumeBinding;
import com.quaberio.kjjl.databinding.ItemShopIntegralBinding;
import com.quaberio.kjjl.databinding.ItemSignRecordBinding;
import com.quaberio.kjjl.ui.shop.fragment.EvaluateListCourseFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralConsumeFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralChildFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralFragment;
import com.quaberio.kjjl.ui.shop.fragment.VideoRecommendFragment;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.main.MainActivity;
import com.th.kjjl.ui.main.mine.MakeIntegralActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Earning credits by the daily sign-in (P9) and rating a course from its comment tab (P10), against
 * the back-end replacement.
 */
public class CreditsAndCommentsTest extends ModuleScreenTest {

    @Test
    public void theDailySignInAddsCredits() throws Exception {
        signIn(BUYER);
        MakeIntegralActivity screen = open(MakeIntegralActivity.class, null);
        idleUntil(() -> "120".contentEquals(screen.vb.tvIntegral.getText()));
        assertEquals("0", screen.vb.tvDay.getText().toString());

        // every balance shown after the sign-in is the new one: its answer at once, then the reloaded card's
        java.util.List<String> shown = new java.util.ArrayList<>();
        screen.vb.tvIntegral.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) { shown.add(s.toString()); }
        });
        screen.vb.tvSign.performClick();
        // the screen reloads the sign-in card after the sign-in
        idleUntil(() -> "1".contentEquals(screen.vb.tvDay.getText()));
        assertEquals("[125, 125]", shown.toString());
        // the week's days before today are marked signed or not (Monday: today itself, if today is Monday)
        View week = screen.vb.recyclerView;
        week.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        week.layout(0, 0, 1080, week.getMeasuredHeight());
        String monday = ItemSignRecordBinding.bind(screen.vb.recyclerView.getChildAt(0)).tvSignStatus.getText().toString();
        assertTrue(monday, monday.equals("未签") || monday.equals("已签"));
        // tomorrow (within the week) offers what signing then gives: 6, for a second day running
        int tomorrow = java.time.LocalDate.now().getDayOfWeek().getValue();
        if (tomorrow < 7) {
            assertEquals("+6", ItemSignRecordBinding.bind(screen.vb.recyclerView.getChildAt(tomorrow)).tvSignStatus.getText().toString());
        }
    }

    @Test
    public void aCourseIsExchangedForPointsAndRefusedWhenTheyFallShort() throws Exception {
        for (String user : new String[] {NEWCOMER, BUYER}) {
            signIn(user);
            // the credits page's first course (100 points): its 兑换 opens the course's detail
            ShopCourseDetailActivity screen = creditsCourse(0);
            assertTrue(screen.vb.tvTitle.isShown());
            assertEquals("初级会计实务·真题串讲", screen.vb.tvTitle.getText().toString());
            screen.vb.tvExchange.performClick();
            assertTrue(screen.integralExchangeDialog.isShowing());
            CheckBox agree = screen.integralExchangeDialog.findViewById(R.id.cb_ok);
            assertEquals("我已阅读并同意", agree.getText().toString());
            // the screen-wide sheet's confirm button is shown whole: nothing cut off at the right
            View ok = screen.integralExchangeDialog.findViewById(R.id.tv_ok);
            Rect shown = new Rect();
            idleUntil(() -> ok.getGlobalVisibleRect(shown));
            assertEquals(ok.getWidth(), shown.width());
            agree.performClick();
            screen.integralExchangeDialog.findViewById(R.id.tv_ok).performClick();
            if (user.equals(NEWCOMER)) {
                // 30 points for a 100-point course
                idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
            } else {
                idleUntil(() -> screen.courseDetailBean.isIsBuyed());
                assertEquals(20, post("Credits/GetSignInfoData", "{}").getIntValue("credits"));
                // 赚积分's sign-in; then 积分明细's first tab (全部) lists it and the exchange by their signed changes
                ShopActivity shop = creditsPage();
                shop.findViewById(R.id.tv_make_integral).performClick();
                MakeIntegralActivity earn = next(shop);
                idleUntil(() -> "20".contentEquals(earn.vb.tvIntegral.getText()));
                earn.vb.tvSign.performClick();
                idleUntil(() -> "25".contentEquals(earn.vb.tvIntegral.getText()));
                shop.findViewById(R.id.tv_integral_detail).performClick();
                ShopIntegralDetailActivity ledger = next(shop);
                RecyclerView all = ledger.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ShopIntegralConsumeFragment).map(f -> ((ShopIntegralConsumeFragment) f).vb.recyclerView)
                        .findFirst().get();
                idleUntil(() -> all.getChildCount() > 1);
                assertEquals("+5", ItemIntegralConsumeBinding.bind(all.getChildAt(0)).tvIntegral.getText().toString());
                assertEquals("-100", ItemIntegralConsumeBinding.bind(all.getChildAt(1)).tvIntegral.getText().toString());
            }
        }
    }

    @Test
    public void theCreditsLedgerAddsUpToTheBalanceShown() throws Exception {
        signIn(NEWCOMER);
        ShopActivity shop = creditsPage();
        shop.findViewById(R.id.tv_integral_detail).performClick();
        ShopIntegralDetailActivity ledger = next(shop);
        RecyclerView all = ledger.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopIntegralConsumeFragment).map(f -> ((ShopIntegralConsumeFragment) f).vb.recyclerView)
                .findFirst().get();
        // 积分明细's balance, then 全部's rows by their signed changes
        idleUntil(() -> "30".contentEquals(ledger.vb.tvCurrentIntegral.getText()) && all.getChildCount() > 0);
        int sum = 0;
        for (int i = 0; i < all.getChildCount(); i++) {
            sum += Integer.parseInt(ItemIntegralConsumeBinding.bind(all.getChildAt(i)).tvIntegral.getText().toString().replace("+", ""));
        }
        assertEquals(30, sum);
    }

    @Test
    public void aCourseIsRatedFromItsCommentTab() throws Exception {
        signIn(BUYER);
        // the free course on the credits page shows its 评价 tab with the seed's comment
        ShopCourseDetailActivity course = creditsCourse(1);
        RecyclerView list = comments(course);
        // the header's score is the comments' average; the seed's comment, rated 4, shows four stars lit as the header's first star is
        assertEquals("4.0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        ViewGroup stars = list.getChildAt(1).findViewById(R.id.mScaleRatingBar);
        TextView lit = (TextView) ((ViewGroup) list.getChildAt(0).findViewById(R.id.mScaleRatingBar)).getChildAt(0);
        assertTrue(stars.isShown() && stars.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertEquals(lit.getCurrentTextColor(), ((TextView) stars.getChildAt(i)).getCurrentTextColor());
        }
        View write = list.getChildAt(0).findViewById(R.id.ll_comment);
        assertTrue(write.isShown() && write.getHeight() > 0);
        write.performClick();

        EvaluateCourseActivity screen = next(course);
        tapStar(screen.vb.rbScore, 4);
        tapStar(screen.vb.rbScore1, 5);
        assertTrue(screen.vb.rbScore3.isShown() && screen.vb.rbScore3.getWidth() > 0);
        screen.vb.etContent.setText("讲得很清楚，例题很实用");
        screen.vb.tvPub.performClick();
        idleUntil(screen::isFinishing);

        // the tab reloads and lists the new comment first, under its header
        idleUntil(() -> {
            ArrayList<View> mine = new ArrayList<>();
            if (list.getChildCount() < 2) {
                return false; // the list is built again
            }
            list.getChildAt(1).findViewsWithText(mine, "讲得很清楚，例题很实用", View.FIND_VIEWS_WITH_TEXT);
            return !mine.isEmpty() && mine.get(0).isShown();
        });
        JSONObject mine = post("Course/QueryComments", "{\"goodsId\":4,\"pageNo\":1,\"pageSize\":10}").getJSONArray("value").getJSONObject(0);
        assertEquals("讲得很清楚，例题很实用", mine.getString("description"));
        assertEquals(4, mine.getIntValue("starCount"));
        assertEquals(5, mine.getIntValue("methodEffect"));
        // opened again, the tab counts the comments it lists
        ShopCourseDetailActivity again = creditsCourse(1);
        TextView count = again.vb.mTabViewComment.findViewById(R.id.tv_tips);
        idleUntil(() -> again.vb.mTabViewComment.isShown() && "2".contentEquals(count.getText()));
    }

    /** P10: pulled up past its one page, the 评价 tab ends there and asks that page no more. */
    @Test
    public void theCommentTabEndsAfterItsLastPage() throws Exception {
        signIn(BUYER);
        ShopCourseDetailActivity course = creditsCourse(1);
        RecyclerView list = comments(course);
        EvaluateListCourseFragment tab = (EvaluateListCourseFragment) course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EvaluateListCourseFragment).findFirst().get();
        // the first pull-up finds no second page; the next one says so without asking again
        tab.vb.refreshLayout.autoLoadMore();
        idleUntil(() -> tab.isLastPage && tab.vb.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        org.robolectric.shadows.ShadowToast.reset();
        tab.vb.refreshLayout.autoLoadMore();
        idleUntil(() -> "没有更多数据了".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getChildCount());
    }

    /** P10: the 推荐 tab lists the course's related goods, each row shown whole, and a row's tap opens its course; a combo's row names its teacher. */
    @Test
    public void theRecommendTabOpensARelatedCourse() throws Exception {
        signIn(BUYER);
        ShopCourseDetailActivity course = creditsCourse(1);
        course.vb.mTabViewReCommend.performClick();
        VideoRecommendFragment tab = (VideoRecommendFragment) course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoRecommendFragment).findFirst().get();
        idleUntil(() -> tab.vb.recyclerView.getChildCount() > 0);
        ItemCourseRecommendBinding row = ItemCourseRecommendBinding.bind(tab.vb.recyclerView.getChildAt(0));
        CourseRecommendBean first = tab.listBean.get(0);
        assertEquals(first.getBeGoodsName(), row.tvTitle.getText().toString());
        idleUntil(() -> row.llContent.isShown() && row.llContent.getHeight() > 0 && row.tvTitle.getHeight() > 0);
        row.llContent.performClick();
        // through the app's route
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zx.zxjy.activity.player.ActivityCoursePlayer", next.getComponent().getClassName());
        assertEquals(first.getBeGoodsId() + "", next.getStringExtra("key_data"));
        // a combo's row names its first teacher
        int combo = tab.listBean.indexOf(tab.listBean.stream().filter(b -> b.getBeGoodsType() == 5).findFirst().get());
        tab.vb.recyclerView.scrollToPosition(combo);
        idleUntil(() -> tab.vb.recyclerView.findViewHolderForAdapterPosition(combo) != null);
        assertEquals("老师：王敏", ItemCourseRecommendBinding.bind(tab.vb.recyclerView.findViewHolderForAdapterPosition(combo).itemView)
                .tvSubTitle.getText().toString());
    }

    /** P9: a category tab of the credits page lists that category's goods: 资料兑换 holds none of the two courses. */
    @Test
    public void aCreditsCategoryTabListsItsOwnGoods() throws Exception {
        signIn(BUYER);
        ShopActivity shop = creditsPage();
        ArrayList<View> tab = new ArrayList<>();
        idleUntil(() -> {
            shop.getWindow().getDecorView().findViewsWithText(tab, "资料兑换", View.FIND_VIEWS_WITH_TEXT);
            return !tab.isEmpty();
        });
        tab.get(0).performClick();
        ShopIntegralChildFragment[] shown = new ShopIntegralChildFragment[1];
        idleUntil(() -> {
            shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShopIntegralFragment
                    && ((ShopIntegralFragment) f).vb.viewPager.getCurrentItem() == 2)
                    .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                    .filter(f -> f instanceof ShopIntegralChildFragment && f.getUserVisibleHint()).forEach(f -> shown[0] = (ShopIntegralChildFragment) f);
            return shown[0] != null && (!shown[0].listBean.isEmpty() || shown[0].vb.mNoDataView.getVisibility() == View.VISIBLE);
        });
        assertEquals(0, shown[0].listBean.size());
    }

    /** The 评价 tab tapped: its list, the score header first, then the seed's one comment. */
    private static RecyclerView comments(ShopCourseDetailActivity course) {
        idleUntil(() -> course.vb.mTabViewComment.isShown());
        course.vb.mTabViewComment.performClick();
        RecyclerView list = course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EvaluateListCourseFragment).map(f -> ((EvaluateListCourseFragment) f).vb.recyclerView)
                .findFirst().get();
        idleUntil(() -> list.getChildCount() == 2);
        return list;
    }

    /** From the 积分 tab: the row's 兑换. */
    private ShopCourseDetailActivity creditsCourse(int row) {
        ShopActivity shop = creditsPage();
        idleUntil(() -> goods(shop) != null && goods(shop).vb.recyclerView.getChildCount() > row);
        ItemShopIntegralBinding.bind(goods(shop).vb.recyclerView.getChildAt(row)).mButtonViewExChange.performClick();
        ShopCourseDetailActivity detail = next(shop);
        idleUntil(() -> detail.courseDetailBean != null);
        return detail;
    }

    /** From the module's start screen: 商城, the 积分 tab. */
    private ShopActivity creditsPage() {
        MainActivity start = open(MainActivity.class, null);
        start.vb.btnShop.performClick();
        ShopActivity shop = next(start);
        // the second tab (its title is the code's empty one)
        ArrayList<View> tabs = new ArrayList<>();
        shop.vb.magicIndicator.addTouchables(tabs);
        tabs.stream().filter(v -> v instanceof IPagerTitleView).skip(1).findFirst().get().performClick();
        idleUntil(() -> goods(shop) != null);
        return shop;
    }

    private static ShopIntegralChildFragment goods(ShopActivity shop) {
        for (Fragment page : shop.getSupportFragmentManager().getFragments()) {
            if (page instanceof ShopIntegralFragment && page.isAdded()) {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f instanceof ShopIntegralChildFragment && ((ShopIntegralChildFragment) f).vb != null) {
                        return (ShopIntegralChildFragment) f;
                    }
                }
            }
        }
        return null;
    }

    /** A finger on the n-th star of the row. */
    private static void tapStar(View stars, int n) {
        float x = stars.getWidth() * (n - 0.5f) / 5;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
    }
}
