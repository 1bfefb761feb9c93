package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An exam subject of a class with its sub-subjects.
 */
public class ExamSubject implements Serializable {

    private List<ExamSubSubject> subjectList = new ArrayList<>();

    public List<ExamSubSubject> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<ExamSubSubject> subjectList) {
        this.subjectList = subjectList;
    }
}
