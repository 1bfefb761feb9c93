/*
 * Callback contract for a view that receives three list results, each as an ArrayList of model
 * objects, on top of what BaseMvpView already requires.
 */
package com.quaberio.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;

import java.util.ArrayList;

public interface SecretExamPagersView extends BaseMvpView {
    void onSecretExamCategoryResult(ArrayList<SecretExamCategory> result);

    void onSecretExamPagersResult(ArrayList<SecretExamPager> result);

    void onSecretExam(ArrayList<SecretExam> result);
}
