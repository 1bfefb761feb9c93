/*
 * Two exam-review fetches, the paper and its analysis, each started from a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseDoneView extends BasePresenter2 {
	void fetchExamPager(SendBase sendBase);

	void fetchAnalysis(SendBase sendBase);
}
