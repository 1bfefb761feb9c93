/*
 * Carries one question item as a mutable, Serializable data object: text, analysis and answer
 * strings, marking flags, scores, a difficulty value and section placement. The children list
 * holds more items of the same type, so items can nest, and knowledgePoints and optionUserAnwser
 * hold lists of other bean types; answer data also appears in fields typed as String, List<?> and
 * Object. The methods only read or write single fields, several fields through two differently
 * named accessor pairs. Nothing derives, validates or copies values, so counts, flags and lists
 * agree only as far as the code filling the object makes them.
 */
package com.th.kjjl.ui.qb.model;

import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;

import java.io.Serializable;
import java.util.List;

/**
 * 题目实体
 */
public class ExamBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
     * removing or retyping members changes it, and bytes serialized before such a change then fail
     * to deserialize with InvalidClassException.
     */
    private String analysis;
    private String anwserLogId;
    /**
     * Holds items of this same type, so one item can carry a nested list; Java serialization of an
     * item walks into every child, and the list reference is stored and returned as is, so callers
     * share it with the bean.
     */
    private List<ExamBean> children;
    /**
     * Stored independently of children: its only setter is setChildCount, and nothing compares it
     * with children.size(), so a count of 3 alongside a two-element list is kept as is.
     */
    private int childrenCount;
    /**
     * Typed as Object, like keyWords, normalWords and questionAndAnswerUserAnswer, so readers must
     * check and cast the runtime type; if a non-null value here is not Serializable, serializing
     * the item throws NotSerializableException.
     */
    private Object childrenDurations;
    private Object childrenScores;
    private int difficulty;
    private double durationInSecond;
    private String errorProne;
    private String friendlyAnwser;
    private String friendlyUserAnwser;
    /**
     * Reached through two accessor pairs: isAddFavorites/setAddFavorites form the bean property
     * addFavorites, and isIsAddFavorites/setIsAddFavorites form isAddFavorites; both pairs read
     * and write this one field, so changing either changes what both return.
     */
    private boolean isAddFavorites;
    /**
     * Same double mapping as isAddFavorites: isAnwsered/setAnwsered give the property anwsered and
     * isIsAnwsered/setIsAnwsered give isAnwsered, all on this field.
     */
    private boolean isAnwsered;
    private boolean isMarked;
    private boolean isSubmit;
    private boolean isViewAnalysis;
    /**
     * Read by both isIsWrong and isWrong and written by both setIsWrong and setWrong, so the
     * properties isWrong and wrong always agree.
     */
    private boolean isWrong;
    private double judgmentScore;
    private Object keyWords;
    private int leveledNumber;
    private int manualJudgeStatus;
    /**
     * Wildcard list: elements can be of any type and nothing but null can be added through this
     * reference, so callers must build a concretely typed list before passing it in.
     */
    private List<?> multipleUserAnwser;
    private Object normalWords;
    private int number;
    private int parentId;
    private int parentNumber;
    private String parentSubject;
    private Object questionAndAnswerUserAnswer;
    private int questionId;
    private String questionTypeAlias;
    private String refrenceAnswer;
    /**
     * score and judgmentScore are separate doubles; no method here derives one from the other or
     * from isWrong.
     */
    private double score;
    private int sectionId;
    private String sectionName;
    private int sectionNumber;
    private int sectionQuestionCount;
    private double sectionTotalScore;
    private int siteRightRate;
    private String subject;
    private int type;
    private String typeName;
    private String userAnwser;
    private String videoAnalysis;
    private int anwserStatus;
    /**
     * Its bean property is omitGiveScore, since the getter isOmitGiveScore drops the is-prefix,
     * unlike the isIsMarked style used for the other flags.
     */
    private boolean isOmitGiveScore;//true:漏选给分，false:不给分
    private List<QBNewKnowledgePointBean> knowledgePoints;//知识点列表
    /**
     * Stored by reference like knowledgePoints; Java serialization of an item also needs this list
     * and every element in it to be Serializable.
     */
    private List<ExamOption> optionUserAnwser;//用户答案列表


    public String getAnalysis() {
        return analysis;
    }

    /**
     * 答题记录id
     */
    public String getAnwserLogId() {
        return anwserLogId;
    }

    public int getAnwserStatus() {
        return anwserStatus;
    }

    public List<ExamBean> getChildren() {
        return children;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public Object getChildrenDurations() {
        return childrenDurations;
    }

    public Object getChildrenScores() {
        return childrenScores;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public double getDurationInSecond() {
        return durationInSecond;
    }

    public String getErrorProne() {
        return errorProne;
    }

    public String getFriendlyAnwser() {
        return friendlyAnwser;
    }

    public String getFriendlyUserAnwser() {
        return friendlyUserAnwser;
    }

    public double getJudgmentScore() {
        return judgmentScore;
    }

    public Object getKeyWords() {
        return keyWords;
    }

    public List<QBNewKnowledgePointBean> getKnowledgePoints() {
        return knowledgePoints;
    }

    public int getLeveledNumber() {
        return leveledNumber;
    }

    public int getManualJudgeStatus() {
        return manualJudgeStatus;
    }

    public List<?> getMultipleUserAnwser() {
        return multipleUserAnwser;
    }

    public Object getNormalWords() {
        return normalWords;
    }

    public int getNumber() {
        return number;
    }

    public List<ExamOption> getOptionUserAnwser() {
        return optionUserAnwser;
    }

    public int getParentId() {
        return parentId;
    }

    public int getParentNumber() {
        return parentNumber;
    }

    public String getParentSubject() {
        return parentSubject;
    }

    public Object getQuestionAndAnswerUserAnswer() {
        return questionAndAnswerUserAnswer;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTypeAlias() {
        return questionTypeAlias;
    }

    public String getRefrenceAnswer() {
        return refrenceAnswer;
    }

    public double getScore() {
        return score;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getSectionNumber() {
        return sectionNumber;
    }

    public int getSectionQuestionCount() {
        return sectionQuestionCount;
    }

    public double getSectionTotalScore() {
        return sectionTotalScore;
    }

    public int getSiteRightRate() {
        return siteRightRate;
    }

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserAnwser() {
        return userAnwser;
    }

    public String getVideoAnalysis() {
        return videoAnalysis;
    }

    public boolean isAddFavorites() {
        return isAddFavorites;
    }

    public boolean isAnwsered() {
        return isAnwsered;
    }

    /**
     * Returns the same field as isAddFavorites(); removing either changes which bean property
     * names can be read.
     */
    public boolean isIsAddFavorites() {
        return isAddFavorites;
    }

    public boolean isIsAnwsered() {
        return isAnwsered;
    }

    public boolean isIsMarked() {
        return isMarked;
    }

    public boolean isIsSubmit() {
        return isSubmit;
    }

    public boolean isIsViewAnalysis() {
        return isViewAnalysis;
    }

    public boolean isIsWrong() {
        return isWrong;
    }

    public boolean isOmitGiveScore() {
        return isOmitGiveScore;
    }

    public boolean isWrong() {
        return isWrong;
    }

    /**
     * Writes the same field as setIsAddFavorites.
     */
    public void setAddFavorites(boolean addFavorites) {
        isAddFavorites = addFavorites;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public void setAnwserStatus(int anwserStatus) {
        this.anwserStatus = anwserStatus;
    }

    /**
     * Writes the same field as setIsAnwsered.
     */
    public void setAnwsered(boolean anwsered) {
        isAnwsered = anwsered;
    }

    /**
     * The sole writer of childrenCount; under JavaBeans naming its property is childCount, which
     * differs from the getter's childrenCount.
     */
    public void setChildCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    /**
     * Stores the given list without copying, so later changes to it by the caller show up in this
     * item.
     */
    public void setChildren(List<ExamBean> children) {
        this.children = children;
    }

    public void setChildrenDurations(Object childrenDurations) {
        this.childrenDurations = childrenDurations;
    }

    public void setChildrenScores(Object childrenScores) {
        this.childrenScores = childrenScores;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDurationInSecond(double durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    public void setErrorProne(String errorProne) {
        this.errorProne = errorProne;
    }

    public void setFriendlyAnwser(String friendlyAnwser) {
        this.friendlyAnwser = friendlyAnwser;
    }

    public void setFriendlyUserAnwser(String friendlyUserAnwser) {
        this.friendlyUserAnwser = friendlyUserAnwser;
    }

    public void setIsAddFavorites(boolean addFavorites) {
        isAddFavorites = addFavorites;
    }

    public void setIsAnwsered(boolean anwsered) {
        isAnwsered = anwsered;
    }

    public void setIsMarked(boolean marked) {
        isMarked = marked;
    }

    public void setIsSubmit(boolean submit) {
        isSubmit = submit;
    }

    public void setIsViewAnalysis(boolean viewAnalysis) {
        isViewAnalysis = viewAnalysis;
    }

    public void setIsWrong(boolean wrong) {
        isWrong = wrong;
    }

    public void setJudgmentScore(double judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public void setKeyWords(Object keyWords) {
        this.keyWords = keyWords;
    }

    public void setKnowledgePoints(List<QBNewKnowledgePointBean> knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
    }

    public void setLeveledNumber(int leveledNumber) {
        this.leveledNumber = leveledNumber;
    }

    public void setManualJudgeStatus(int manualJudgeStatus) {
        this.manualJudgeStatus = manualJudgeStatus;
    }

    public void setMultipleUserAnwser(List<?> multipleUserAnwser) {
        this.multipleUserAnwser = multipleUserAnwser;
    }

    public void setNormalWords(Object normalWords) {
        this.normalWords = normalWords;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOmitGiveScore(boolean omitGiveScore) {
        isOmitGiveScore = omitGiveScore;
    }

    /**
     * Stores the reference as given; null is accepted, and getOptionUserAnwser then returns null,
     * as it does before any set.
     */
    public void setOptionUserAnwser(List<ExamOption> optionUserAnwser) {
        this.optionUserAnwser = optionUserAnwser;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentNumber(int parentNumber) {
        this.parentNumber = parentNumber;
    }

    public void setParentSubject(String parentSubject) {
        this.parentSubject = parentSubject;
    }

    public void setQuestionAndAnswerUserAnswer(Object questionAndAnswerUserAnswer) {
        this.questionAndAnswerUserAnswer = questionAndAnswerUserAnswer;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionTypeAlias(String questionTypeAlias) {
        this.questionTypeAlias = questionTypeAlias;
    }

    public void setRefrenceAnswer(String refrenceAnswer) {
        this.refrenceAnswer = refrenceAnswer;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public void setSectionQuestionCount(int sectionQuestionCount) {
        this.sectionQuestionCount = sectionQuestionCount;
    }

    public void setSectionTotalScore(double sectionTotalScore) {
        this.sectionTotalScore = sectionTotalScore;
    }

    public void setSiteRightRate(int siteRightRate) {
        this.siteRightRate = siteRightRate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserAnwser(String userAnwser) {
        this.userAnwser = userAnwser;
    }

    public void setVideoAnalysis(String videoAnalysis) {
        this.videoAnalysis = videoAnalysis;
    }

    /**
     * Writes the same field as setIsWrong, so isWrong() and isIsWrong() both see the change.
     */
    public void setWrong(boolean wrong) {
        isWrong = wrong;
    }
}
