/*
 * Handles short-video requests for a list: fetching one video for a position, fetching a string
 * answered back with the position, and loading further pages of videos that are appended with
 * their Page. The single-video and list callbacks use the no-argument ApiCallback constructor,
 * while the position-string request is built with the view.
 */
package app.presenter;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ShortVideoRequest;
import app.base.BasePresenter2;
import app.contract.SendBaseSelectCallback;
import app.contract.ShortVideoApi;
import app.contract.ShortVideoView;
import network.ResponseCall;

import com.fenterex.app.librarycore.http.Page;

import java.util.ArrayList;

public class ShortVideoPresenter extends BasePresenter2<ShortVideoView,ShortVideoApi> implements SendBaseSelectCallback {

    public ShortVideoPresenter(ShortVideoView view) {
        super(view,new ShortVideoRequest());
    }

    @Override
    public void onSendBaseSelected(int param, SendBase data) {
        model.getShortVideo(view.getModelHost(), data, new ApiCallback<ShortVideo>() {
            // A failure does nothing here; the view is not notified and the row stays as it was.
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ShortVideo>> call, Throwable error) {
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ShortVideo>> call, ShortVideo value) {
                // The fetched video goes back with the position that was passed in.
                view.updateVideo(param,value);
            }
        });

    }

    @Override
    public void onSendBaseRemoved(int param, SendBase data) {
        model.getShortVideoUrl(view.getModelHost(), data, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                // The returned string goes to onPraiseSuccess with the same position.
                view.onPraiseSuccess(param,value);
            }
        });
    }

    @Override
    public void onSendBaseToggled(SendBase data) {
        model.getShortVideoList(view.getModelHost(), data, new ApiCallback<ArrayList<ShortVideo>>() {

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ShortVideo>>> call, ArrayList<ShortVideo> value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<ShortVideo>>> call, ArrayList<ShortVideo> value, Page page) {
                // Each page is handed to appendVideos together with its Page.
                view.appendVideos(value, page);
            }
        });
    }
}
