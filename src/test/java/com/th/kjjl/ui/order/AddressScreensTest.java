/*
 * Drives the delivery-address list and edit screens through the inherited sign-in, open and post
 * helpers, and catches what those screens publish on the default EventBus. Each test registers its
 * own instance before it runs and unregisters it after, so events holds only the
 * EventSelectAddress and EventMsg objects posted during that one test, in the order they came.
 * Server state is checked apart from the screens by posting Account/QueryAddress and reading its
 * "value" array, whose first row the tests treat as the user's address.
 */
package com.th.kjjl.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.event.EventSelectAddress;
import com.th.kjjl.ui.order.model.AddressBean;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery addresses: the list as "mine" opens it (PARAM_BOOLEAN true) and as an order's
 * preview opens it to pick one (no extras), and the edit screen as a row's edit button opens it
 * (PARAM_CONTENT the address), all against the back-end replacement.
 */
public class AddressScreensTest extends ModuleScreenTest {
    /**
     * Both event types share one list, so a test reads an entry by its position and casts it to
     * the type it expects there.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPicked(EventSelectAddress event) {
        events.add(event);
    }

    /**
     * Records screen messages such as the edit screen's update result, which
     * editingSavesTheAddressOnTheServer reads as the first entry.
     */
    @Subscribe
    public void onMsg(EventMsg event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registered before any screen opens, so an event posted at launch or on a click is not
        // missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Without this, the instance would stay subscribed after its test and go on collecting
        // events from later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void orderPreviewPicksTheTappedAddress() throws Exception {
        signIn(BUYER);
        // Null extras is the order-preview case, where a row tap picks that address.
        AddressListActivity screen = open(AddressListActivity.class, null);
        // Rows arrive from the server after launch; the test goes on only once the list has at
        // least one.
        idleUntil(() -> screen.listBean.size() > 0);

        assertEquals("林晓", screen.listBean.get(0).getName());
        assertEquals(View.GONE, screen.vb.mNoDataView.getVisibility());
        assertEquals("收货地址", screen.vb.mTitleBarView.getTv_title().getText().toString());

        // Gives the RecyclerView a size so it binds its rows; before that, getChildAt(0) returns
        // null.
        layout(screen.vb.recyclerView);
        screen.vb.recyclerView.getChildAt(0).performClick();
        // Exactly one event: the pick, with no EventMsg posted beside it.
        assertEquals(1, events.size());
        assertEquals("文三路100号", ((EventSelectAddress) events.get(0)).address.getAddress());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mineOnlyShowsTheAddresses() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        // With PARAM_BOOLEAN true the same tap must neither post a pick nor close the screen, as
        // the two asserts below check.
        extras.putBoolean("PARAM_BOOLEAN", true);
        AddressListActivity screen = open(AddressListActivity.class, extras);
        idleUntil(() -> screen.listBean.size() > 0);

        layout(screen.vb.recyclerView);
        screen.vb.recyclerView.getChildAt(0).performClick();
        assertTrue(events.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aUserWithoutAddressesSeesTheEmptyPage() throws Exception {
        signIn(NEWCOMER);
        AddressListActivity screen = open(AddressListActivity.class, null);
        // Waits on the empty page, not on listBean: listBean is already empty before the answer
        // comes, so a check on it would pass too early.
        idleUntil(() -> screen.vb.mNoDataView.getVisibility() == View.VISIBLE);
        assertTrue(screen.listBean.isEmpty());
    }

    @Test
    public void editingSavesTheAddressOnTheServer() throws Exception {
        signIn(BUYER);
        // Reads the first address straight from the server, as the list screen would receive it.
        JSONArray rows = post("Account/QueryAddress", "{}").getJSONArray("value");
        // as the list screen has it: read by Gson from the server's reply
        AddressBean bean = new Gson().fromJson(rows.getJSONObject(0).toJSONString(), AddressBean.class);
        Bundle extras = new Bundle();
        // putSerializable takes a Serializable, so AddressBean has to implement it for this extra
        // to compile.
        extras.putSerializable("PARAM_CONTENT", bean);
        AddAddressActivity screen = open(AddAddressActivity.class, extras);

        assertEquals("编辑收货地址", screen.vb.mTitleBarView.getTv_title().getText().toString());
        assertEquals("13800000001", screen.vb.etTel.getText().toString());
        assertEquals("浙江省 杭州市 西湖区", screen.vb.tvCity.getText().toString());

        screen.vb.etAddress.setText("文一西路969号");
        screen.vb.tvSave.performClick();
        // Saving goes to the server; the screen closes only after the answer, so the asserts below
        // wait for that.
        idleUntil(screen::isFinishing);

        assertEquals(MsgCode.ADDRESS_UPDATE_SUCCESS, ((EventMsg) events.get(0)).code);
        JSONObject saved = post("Account/QueryAddress", "{}").getJSONArray("value").getJSONObject(0);
        assertEquals("文一西路969号", saved.getString("address"));
    }

    @Test
    public void aWrongPhoneIsNotSent() throws Exception {
        signIn(BUYER);
        // Null extras opens the form for a new address instead of an edit.
        AddAddressActivity screen = open(AddAddressActivity.class, null);
        screen.vb.etUsername.setText("林晓");
        // Ten digits starting with 2; the form refuses it before anything is sent.
        screen.vb.etTel.setText("2380000000");
        screen.vb.etAddress.setText("文三路100号");
        screen.vb.tvSave.performClick();

        assertFalse(screen.isFinishing());
        // Still one row, the address the buyer already had, so no new address reached the server.
        assertEquals(1, post("Account/QueryAddress", "{}").getJSONArray("value").size());
    }

    @Test
    public void aNewAddressTakesItsRegionFromThePicker() throws Exception {
        // The newcomer has no address, so the one saved below becomes row 0 of the server's list.
        signIn(NEWCOMER);
        AddAddressActivity screen = open(AddAddressActivity.class, null);
        screen.vb.etUsername.setText("王明");
        screen.vb.etTel.setText("13900000009");
        screen.vb.etAddress.setText("中山路1号");
        screen.vb.tvSave.performClick();
        // no region chosen: refused
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.vb.tvCity.performClick();
        // Tapping the region field opens the picker, whose provinces load after the tap.
        idleUntil(() -> screen.cityPicker.listPro.size() > 0);
        // Taps the first row of the province, city and district lists in that order; the joined
        // text checked below holds all three names.
        for (int list : new int[] {R.id.mRecyclerViewPro, R.id.mRecyclerViewCity, R.id.mRecyclerViewArea}) {
            RecyclerView rows = screen.cityPicker.findViewById(list);
            layout(rows);
            rows.getChildAt(0).performClick();
        }
        // The region text joins the three picks with single spaces.
        assertEquals("北京市 北京市 东城区", screen.vb.tvCity.getText().toString());
        Thread.sleep(2000); // the save control takes one tap a second (its gate reopens on RxJava's real-time computation thread, late on a busy machine)
        screen.vb.tvSave.performClick();
        idleUntil(screen::isFinishing);
        JSONObject saved = post("Account/QueryAddress", "{}").getJSONArray("value").getJSONObject(0);
        assertEquals("东城区", saved.getString("district"));
    }

    /**
     * Measures exactly 1080 by 1920 and lays the view out at the origin, a phone-sized frame in
     * which a RecyclerView attaches the rows that fit.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
