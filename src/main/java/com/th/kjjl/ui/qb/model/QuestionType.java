/*
 * Six fixed question kinds; declaration order sets each constant's ordinal.
 */
package com.th.kjjl.ui.qb.model;

public enum QuestionType {
    SINGLE, MULTI, JUDGE, FILL_BLANK, QUESTION_ANSWER, GROUP;
}
