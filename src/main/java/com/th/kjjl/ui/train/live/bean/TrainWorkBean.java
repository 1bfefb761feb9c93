/*
 * Data holder for a training assignment: its ids, name, description, completion count, attached
 * files and an answer. AnswerModel carries a submission with the author's account and names, the
 * detail text, its own files and a reply with its time. FilesModel pairs each file's name and URL
 * with separate uploaded name and URL fields.
 */
package com.th.kjjl.ui.train.live.bean;

import java.util.List;

public class TrainWorkBean {

    public int id;
    public String createTime;
    public int termId;
    public String description;
    public String name;
    public AnswerModel answer;
    public int campId;
    public int completeCount;
    public List<FilesModel> files;

    public boolean isSelect;

    public static class AnswerModel {
        public String avatar;
        public String nickName;
        public String userName;
        public String reply;
        public String replyTime;
        public int workId;
        public String detail;
        public String trueName;
        public int id;
        public int accountId;
        public List<FilesModel> files;
        public int termId;
        public int campId;
        public String createTime;
    }

    /**
     * Separate from TrainResBean.FilesModel: besides name and url, it holds uploadedName and
     * uploadedUrl.
     */
    public static class FilesModel {
        public String url;
        public String uploadedUrl;
        public String name;
        public String uploadedName;

    }
}
