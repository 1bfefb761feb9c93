/*
 * A plain bean holding a name string and a list of QBTypeBean entries; each value is stored and
 * returned as given, with no null fallback and no copy of the list.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

public class QBTypeListBean {
    private String examBaseClassName;
    private List<QBTypeBean> subjectList;

    public String getExamBaseClassName() {
        return examBaseClassName;
    }

    public List<QBTypeBean> getSubjectList() {
        return subjectList;
    }

    public void setExamBaseClassName(String examBaseClassName) {
        this.examBaseClassName = examBaseClassName;
    }

    public void setSubjectList(List<QBTypeBean> subjectList) {
        this.subjectList = subjectList;
    }
}
