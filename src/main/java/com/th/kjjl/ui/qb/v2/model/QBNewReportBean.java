/*
 * Holds the report for one finished answer session. It contains a summary of totals,
 * per-question-type stats, the knowledge points covered, and an answer card split into named
 * sections of questions. Ids link the session to its answer log, its exam, a parent exam and a
 * next exam, while nextKpId and nextIsTrial describe what comes next. The nested static classes
 * are plain holders, and no class computes or checks anything, so totals, rates and lists arrive
 * exactly as set and may be null.
 */
package com.th.kjjl.ui.qb.v2.model;

import java.util.List;

public class QBNewReportBean {

    private SummaryBean summary;
    /**
     * These ids are strings, while nextKpId and the card's questionId are ints.
     */
    private String anwserLogId;
    private String examId;
    private String nextExamId;
    private String parentExamId;
    private int nextKpId;
    /**
     * The accessors are isNextTrial and setNextTrial, so accessor-based tools see a property named
     * nextTrial, while field-based mapping uses nextIsTrial. Renaming either side can make the two
     * disagree.
     */
    private boolean nextIsTrial;
    private List<QuestionTypeStatsBean> questionTypeStats;
    /**
     * Uses the same knowledge point type, which is Serializable on its own. This report class does
     * not implement Serializable.
     */
    private List<QBNewKnowledgePointBean> knowledgePointInfos;
    private List<AnwserCardSectionsBean> anwserCardSections;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getNextExamId() {
        return nextExamId;
    }

    public void setNextExamId(String nextExamId) {
        this.nextExamId = nextExamId;
    }

    public String getParentExamId() {
        return parentExamId;
    }

    public void setParentExamId(String parentExamId) {
        this.parentExamId = parentExamId;
    }

    public int getNextKpId() {
        return nextKpId;
    }

    public void setNextKpId(int nextKpId) {
        this.nextKpId = nextKpId;
    }

    public boolean isNextTrial() {
        return nextIsTrial;
    }

    public void setNextTrial(boolean nextIsTrial) {
        this.nextIsTrial = nextIsTrial;
    }

    public List<QuestionTypeStatsBean> getQuestionTypeStats() {
        return questionTypeStats;
    }

    public void setQuestionTypeStats(List<QuestionTypeStatsBean> questionTypeStats) {
        this.questionTypeStats = questionTypeStats;
    }

    public List<QBNewKnowledgePointBean> getKnowledgePointInfos() {
        return knowledgePointInfos;
    }

    public void setKnowledgePointInfos(List<QBNewKnowledgePointBean> knowledgePointInfos) {
        this.knowledgePointInfos = knowledgePointInfos;
    }

    public List<AnwserCardSectionsBean> getAnwserCardSections() {
        return anwserCardSections;
    }

    public void setAnwserCardSections(List<AnwserCardSectionsBean> anwserCardSections) {
        this.anwserCardSections = anwserCardSections;
    }

    /**
     * Session totals. Nothing checks that rightCount plus wrongCount equals anwserCount (for
     * example 8 and 2 against an anwserCount of 10), or that anwserCount stays within totalCount.
     */
    public static class SummaryBean {

        private int totalCount;
        private int rightCount;
        private int wrongCount;
        private int anwserCount;
        /**
         * A whole-number rate, stored as an int just like the rate in QBNewChapterBean.
         */
        private int rightRate;
        private int score;
        private int totalScore;
        private String name;
        /**
         * Duration in seconds. A value of 125 splits by 60 into 2 minutes 5 seconds.
         */
        private int durationInSec;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }

        public int getAnwserCount() {
            return anwserCount;
        }

        public void setAnwserCount(int anwserCount) {
            this.anwserCount = anwserCount;
        }

        public int getRightRate() {
            return rightRate;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDurationInSec() {
            return durationInSec;
        }

        public void setDurationInSec(int durationInSec) {
            this.durationInSec = durationInSec;
        }
    }

    /**
     * One stats row per question type, keyed by the type string. Its count fields mirror those in
     * SummaryBean but cover only that type.
     */
    public static class QuestionTypeStatsBean {

        private String type;
        private int totalCount;
        private int rightCount;
        private int wrongCount;
        private int anwserCount;
        private int rightRate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }

        public int getAnwserCount() {
            return anwserCount;
        }

        public void setAnwserCount(int anwserCount) {
            this.anwserCount = anwserCount;
        }

        public int getRightRate() {
            return rightRate;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }

    }


    /**
     * A named group of entries on the answer card. questions may be null or empty.
     */
    public static class AnwserCardSectionsBean {

        private String name;
        private List<QuestionsBean> questions;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * One answer-card cell. number is its display position, questionId identifies the
         * question, and status is an int code kept as received.
         */
        public static class QuestionsBean {

            private int status;
            private int number;
            private int questionId;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }
        }
    }

}
