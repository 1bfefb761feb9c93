/*
 * Forms a tree of practice papers or chapters. Each node holds its ids, verify and status codes
 * and answer counts, with its sub chapters in children, which can nest to any depth. Callers walk
 * children recursively; nothing here sums the children's counts into a parent.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A practice paper or chapter of the question bank with its sub chapters and the user's counts;
 * doVerify 1 means the user may practise it, examStatus 3 that the paper was finished.
 */
public class ChapterPractice implements Serializable {

    private String id;
    private String name;
    /**
     * childExamId is a second id beside id, and the class does not relate the two.
     */
    private String childExamId;
    /**
     * Both codes are ints that default to 0, so a node whose codes were never set matches neither
     * doVerify 1 nor examStatus 3.
     */
    private int doVerify;
    private int examStatus;
    private int doExerciseCount;
    private int anwserCount;
    private int rightCount;
    private int totalCount;
    /**
     * Starts empty, so a leaf has an empty list rather than null unless setChildren(null) is
     * called.
     */
    private List<ChapterPractice> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChildExamId() {
        return childExamId;
    }

    public void setChildExamId(String childExamId) {
        this.childExamId = childExamId;
    }

    public int getDoVerify() {
        return doVerify;
    }

    public void setDoVerify(int doVerify) {
        this.doVerify = doVerify;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public int getDoExerciseCount() {
        return doExerciseCount;
    }

    public void setDoExerciseCount(int doExerciseCount) {
        this.doExerciseCount = doExerciseCount;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ChapterPractice> getChildren() {
        return children;
    }

    public void setChildren(List<ChapterPractice> children) {
        this.children = children;
    }
}
