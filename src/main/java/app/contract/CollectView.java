/*
 * Fragment-bound view contract that shows one page of collected items with its Page, and a
 * LiveInfo on its own.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CollectView extends ViewContext<FragmentEvent> {
    void showCollectPage(ArrayList<Collect> arrayList, Page page);

    void showCollectLiveInfo(LiveInfo liveInfo);
}
