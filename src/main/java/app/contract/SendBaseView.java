/*
 * Exam-taking actions started from a SendBase: fetch the paper in two ways, commit the answers,
 * and fetch a note.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseView extends BasePresenter2 {
	void fetchExamPager(SendBase sendBase);

	void commitExam(SendBase sendBase);

	void fetchExamNote(SendBase sendBase);

	void fetchExamPagerAlt(SendBase sendBase);
}
