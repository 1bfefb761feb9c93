/*
 * Extends PageItemView for TestAnswer items and adds String callbacks for a save and for an error.
 */
package app.contract;

import com.zx.zxjy.bean.TestAnswer;

public interface TestAnswerView extends PageItemView<TestAnswer> {

    void onAnswerError(String message);

    void onAnswerSaved(String message);
}
