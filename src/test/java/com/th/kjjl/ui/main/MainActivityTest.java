package com.th.kjjl.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.ui.qa.QAActivity;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopActivity;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The module's own start screen: its three buttons open the Q&A, the question bank and the shop. */
public class MainActivityTest extends ModuleScreenTest {

    @Test
    public void eachButtonOpensItsSection() {
        MainActivity screen = open(MainActivity.class, null);
        assertTrue(screen.vb.btnQa.isShown());

        screen.vb.btnQa.performClick();
        assertEquals(QAActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.vb.btnQb.performClick();
        assertEquals(QBActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.vb.btnShop.performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theQuestionBankShowsItsModulesAndCards() throws Exception {
        QBActivity qb = openBankSignedIn();
        RecyclerView modules = qb.vb.qbModuleView.findViewById(R.id.recyclerView);
        idleUntil(() -> modules.getAdapter() != null && modules.getChildCount() > 0);
        // the subject's title, its modules in a grid and the card strip, each where it can be tapped
        assertTrue(qb.vb.tvTitle.isShown() && qb.vb.tvTitle.getText().length() > 0);
        assertEquals(8, modules.getAdapter().getItemCount());
        assertTrue(modules.isShown() && modules.getChildAt(0).getHeight() > 0);
        assertTrue(qb.vb.mRecyclerViewCard.isShown() && qb.vb.mRecyclerViewCard.getChildAt(0).getHeight() > 0
                && qb.vb.mRecyclerViewCard.getHeight() > 0);
    }

    /** E1: the subject title opens the pick-down: the subjects on a panel, the page below them under a shade that closes it when tapped. */
    @Test
    public void theSubjectPickDownShadesThePageBelowIt() throws Exception {
        QBActivity qb = openBankSignedIn();
        idleUntil(() -> qb.popSelectPullDown.list.size() > 0);
        qb.vb.llTitle.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        RecyclerView rows = picker.getContentView().findViewById(R.id.mRecyclerView);
        View shade = picker.getContentView().findViewById(R.id.v_shadow);
        idleUntil(() -> rows.getHeight() > 0);
        assertTrue(rows.getBackground() != null);
        assertEquals(rows.getWidth(), shade.getWidth());
        assertTrue(shade.getHeight() > rows.getHeight());
        shade.performClick();
        assertTrue(!picker.isShowing());
    }

    /** Signed in as the buyer, the start screen's 题库 button opens the question bank. */
    private QBActivity openBankSignedIn() throws Exception {
        signIn(BUYER);
        MainActivity screen = open(MainActivity.class, null);
        screen.vb.btnQb.performClick();
        return open(QBActivity.class, shadowOf(screen).getNextStartedActivity().getExtras());
    }
}
