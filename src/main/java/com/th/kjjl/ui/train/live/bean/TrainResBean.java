/*
 * Data holder for a training resource: its ids, name, description and attached files, each a name
 * and URL, plus a mutable isSelect flag.
 */
package com.th.kjjl.ui.train.live.bean;

import java.util.List;

public class TrainResBean {

    public int id;
    public String createTime;
    public int termId;
    public String description;
    public String name;
    public int campId;
    public List<FilesModel> files;

    public boolean isSelect;

    public static class FilesModel {
        public String url;
        public String name;

    }
}
