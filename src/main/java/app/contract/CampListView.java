/*
 * Shows banner ads and camp lists in a fragment, typed with rxlifecycle's FragmentEvent.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Camp;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CampListView extends ViewContext<FragmentEvent> {

    void showBannerAds(ArrayList<BannerAD> list);

    /**
     * A Page value comes with each batch of camps.
     */
    void showCampPage(ArrayList<Camp> list, Page page);
}
