package com.quaberio.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

/**
 * View side of the knowledge-point practice screens (考点练习, 题库会员); they make no request of
 * their own, so it adds nothing to BaseMvpView.
 */
public interface ExaminationSitePracticeView extends BaseMvpView {
}
