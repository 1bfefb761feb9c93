/*
 * Pairs a file path with a second path string. Both constructors set path, and only the
 * two-argument one sets pathQ, which otherwise stays null.
 */
package com.th.kjjl.ui.common.model;

public class FileSelectBean {

    private String path;
    private String pathQ;

    public FileSelectBean(String path, String pathQ) {
        this.path = path;
        this.pathQ = pathQ;
    }

    public String getPath() {
        return path;
    }

    public String getPathQ() {
        return pathQ;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathQ(String pathQ) {
        this.pathQ = pathQ;
    }

    public FileSelectBean(String path) {
        this.path = path;
    }
}
