/*
 * Four live-listing actions, each driven by a SendBase request and returning nothing directly.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseActionView extends BasePresenter2 {
  void loadLiveCategories(SendBase sendBase);
  void loadLiveList(SendBase sendBase);
  void loadTeachers(SendBase sendBase);
  void loadLiveVideos(SendBase sendBase);
}
