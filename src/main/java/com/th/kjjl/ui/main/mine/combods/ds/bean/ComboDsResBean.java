/*
 * Data holder for a resource group whose files list, each entry a name and url, feeds the nested
 * file list.
 */
package com.th.kjjl.ui.main.mine.combods.ds.bean;

import java.util.List;

public class ComboDsResBean {

    public int id;
    public int comboId;
    public int subjectId;
    public String createTime;
    public String name;
    public String description;
    public int termId;
    public List<FilesModel> files;

    public static class FilesModel {
        public String name;
        public String url;
    }
}
