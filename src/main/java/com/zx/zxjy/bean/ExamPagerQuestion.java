/*
 * Carries one exam question through answering and review. It holds the server's text, options and
 * reference answer, plus state the app sets as the user works, such as the answer given and
 * whether the question was marked, submitted or judged wrong. The nested Type enum turns the int
 * code into a constant. Its valueOf(int) returns null for any code it lacks, such as 5, so callers
 * must check for null before switching on it.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A question of an exam paper, with the user's answer and how it was judged. type is 1 single
 * choice, 2 multiple choice, 3 true/false, 4 completion, 5 question and answer.
 */
public class ExamPagerQuestion implements Serializable {

    private String questionId;
    private String examinationId;
    private String anwserLogId;
    /**
     * type is a plain int. Type.valueOf(int) maps it to a constant, but the field itself accepts
     * any value.
     */
    private int type;
    private String typeName;
    private String subject;
    private String parentSubject;
    /**
     * Holds ExamPagerQuestionOption entries and starts empty. The getter returns the same list, so
     * edits through it change this question.
     */
    private List<ExamPagerQuestionOption> optionUserAnwser = new ArrayList<>();
    private String refrenceAnswer;
    private String analysis;
    /**
     * score and judgmentScore are strings; nothing here parses them or compares the awarded score
     * with the full one.
     */
    private String score;
    private String judgmentScore;
    /**
     * userAnwser is free text, while anwsered is a separate flag, so the two can disagree unless
     * the caller sets both.
     */
    private String userAnwser;
    /**
     * position is set by the caller and defaults to 0.
     */
    private int position;
    private boolean anwsered;
    private boolean submit;
    private boolean wrong;
    private boolean marked;
    private boolean viewAnalysis;
    private boolean addFavorites;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getParentSubject() {
        return parentSubject;
    }

    public void setParentSubject(String parentSubject) {
        this.parentSubject = parentSubject;
    }

    public List<ExamPagerQuestionOption> getOptionUserAnwser() {
        return optionUserAnwser;
    }

    public void setOptionUserAnwser(List<ExamPagerQuestionOption> optionUserAnwser) {
        this.optionUserAnwser = optionUserAnwser;
    }

    public String getRefrenceAnswer() {
        return refrenceAnswer;
    }

    public void setRefrenceAnswer(String refrenceAnswer) {
        this.refrenceAnswer = refrenceAnswer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getJudgmentScore() {
        return judgmentScore;
    }

    public void setJudgmentScore(String judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public String getUserAnwser() {
        return userAnwser;
    }

    public void setUserAnwser(String userAnwser) {
        this.userAnwser = userAnwser;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAnwsered() {
        return anwsered;
    }

    public void setAnwsered(boolean anwsered) {
        this.anwsered = anwsered;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isViewAnalysis() {
        return viewAnalysis;
    }

    public void setViewAnalysis(boolean viewAnalysis) {
        this.viewAnalysis = viewAnalysis;
    }

    public boolean isAddFavorites() {
        return addFavorites;
    }

    public void setAddFavorites(boolean addFavorites) {
        this.addFavorites = addFavorites;
    }

    /**
     * The question types that the exam screens tell apart, by their type code.
     */
    public enum Type {
        /**
         * Covers codes 1 to 4 only, with one constant per code.
         */
        SINGLE_CHOSE(1), MULTIPLE_CHOSE(2), TRUE_FALSE_TYPE(3), COMPLETION(4);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * The type of a code, or null for a code that none of these has.
         */
        public static Type valueOf(int value) {
            // A linear scan over the constants; values() builds a fresh array on each call.
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // A code with no match, such as 5 or 0, gives null rather than throwing, unlike the
            // built-in Enum.valueOf(String).
            return null;
        }
    }
}
