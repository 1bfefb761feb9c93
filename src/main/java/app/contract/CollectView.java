package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CollectView extends ViewContext<FragmentLifecycleState> {
    /**
     * Collect items arrive a page at a time, while live info arrives as a single bean.
     */
    void showCollectPage(ArrayList<Collect> arrayList, Page page);

    void showCollectLiveInfo(LiveInfo liveInfo);
}
