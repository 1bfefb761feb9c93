/*
 * Serializable tree for a single answer. The top-level data holds a DataBean, which has the follow
 * flag, the list of replies and the list of related questions. The nested ReplyData and
 * RelevantBean keep the server's prefixed, capitalised field names, and their accessors carry
 * those names over, such as getP_Content and getA_Count. Nothing here validates the data or
 * converts dates.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Question detail answer of the old Q&A server: whether the user follows the question, its
 * answers and the related questions.
 */
public class AqDetailsBean implements Serializable {

    /**
     * Null until set, so callers must check it before reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the three parts of the answer: the follow flag, the replies and the related questions.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as an int, not a boolean, so callers compare it against the server's number.
         */
        private int isColl;
        /**
         * Both lists start empty, so the getters return non-null unless a setter is passed null.
         */
        private List<ReplyData> list = new ArrayList<>();
        /**
         * Related questions, each a RelevantBean.
         */
        private List<RelevantBean> relevant = new ArrayList<>();

        public int getIsColl() {
            return isColl;
        }

        public void setIsColl(int isColl) {
            this.isColl = isColl;
        }

        public List<ReplyData> getList() {
            return list;
        }

        /**
         * Replaces the whole list without copying it, so the caller's list object is used as is.
         */
        public void setList(List<ReplyData> list) {
            this.list = list;
        }

        public List<RelevantBean> getRelevant() {
            return relevant;
        }

        public void setRelevant(List<RelevantBean> relevant) {
            this.relevant = relevant;
        }

        /**
         * An answer to the question.
         */
        public static class ReplyData implements Serializable {

            /**
             * Each reply field carries the P_ prefix, and its getter and setter keep it.
             */
            private String P_NickName;
            /**
             * A date kept as text; it is never parsed here.
             */
            private String P_Createdate;
            private String P_Content;

            public String getP_NickName() {
                return P_NickName;
            }

            public void setP_NickName(String p_NickName) {
                P_NickName = p_NickName;
            }

            public String getP_Createdate() {
                return P_Createdate;
            }

            public void setP_Createdate(String p_Createdate) {
                P_Createdate = p_Createdate;
            }

            public String getP_Content() {
                return P_Content;
            }

            public void setP_Content(String p_Content) {
                P_Content = p_Content;
            }
        }

        /**
         * A related question: its id, its two class levels, the asker, when and what was asked,
         * and how many answers it has.
         */
        public static class RelevantBean implements Serializable {

            /**
             * Capitalised Id, read and written through the plain getId and setId.
             */
            private int Id;
            /**
             * The two class-level ids are plain ints that default to 0 until set.
             */
            private int A_OneTypeId;
            private int A_TwoTypeId;
            /**
             * Reply count as sent, with no check against any reply list.
             */
            private int A_Count;
            private String A_NickName;
            /**
             * Creation date kept as text.
             */
            private String A_CreateDate;
            private String A_Content;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public int getA_OneTypeId() {
                return A_OneTypeId;
            }

            public void setA_OneTypeId(int a_OneTypeId) {
                A_OneTypeId = a_OneTypeId;
            }

            public int getA_TwoTypeId() {
                return A_TwoTypeId;
            }

            public void setA_TwoTypeId(int a_TwoTypeId) {
                A_TwoTypeId = a_TwoTypeId;
            }

            public int getA_Count() {
                return A_Count;
            }

            public void setA_Count(int a_Count) {
                A_Count = a_Count;
            }

            public String getA_NickName() {
                return A_NickName;
            }

            public void setA_NickName(String a_NickName) {
                A_NickName = a_NickName;
            }

            public String getA_CreateDate() {
                return A_CreateDate;
            }

            public void setA_CreateDate(String a_CreateDate) {
                A_CreateDate = a_CreateDate;
            }

            public String getA_Content() {
                return A_Content;
            }

            public void setA_Content(String a_Content) {
                A_Content = a_Content;
            }
        }
    }
}
