/*
 * Bundles a class's MyClassBean record with a DataAnalysisBean that holds three counters for
 * courses, customers and schedules. Each value sits in a plain field behind a getter and setter.
 * Both references start as null and the counters start at 0 until they are set.
 */
package com.th.kjjl.ui.myclass.model;

public class MyClassDetailBean {

    private MyClassBean classTerm;
    private DataAnalysisBean dataAnalysis;

    public MyClassBean getClassTerm() {
        return classTerm;
    }

    public DataAnalysisBean getDataAnalysis() {
        return dataAnalysis;
    }

    public void setClassTerm(MyClassBean classTerm) {
        this.classTerm = classTerm;
    }

    public void setDataAnalysis(DataAnalysisBean dataAnalysis) {
        this.dataAnalysis = dataAnalysis;
    }

    /**
     * Static nested, so it can be created without an outer MyClassDetailBean; its customerCount is
     * separate from the one in MyClassBean, and nothing keeps the two equal.
     */
    public static class DataAnalysisBean {
        private int courseCount;
        private int customerCount;
        private int scheduleCount;

        public int getCourseCount() {
            return courseCount;
        }

        public int getCustomerCount() {
            return customerCount;
        }

        public int getScheduleCount() {
            return scheduleCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public void setCustomerCount(int customerCount) {
            this.customerCount = customerCount;
        }

        public void setScheduleCount(int scheduleCount) {
            this.scheduleCount = scheduleCount;
        }
    }
}
