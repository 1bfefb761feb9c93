package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ShortVideo;
import downloadui.ViewContext;
import java.util.ArrayList;

/**
 * The short-video player: a video's detail, its play address, and the next page of videos.
 */
public interface ShortVideoView extends ViewContext<ActivityEvent> {

    void updateVideo(int position, ShortVideo video);

    void onPraiseSuccess(int position, String id);

    void appendVideos(ArrayList<ShortVideo> data, Page page);
}
