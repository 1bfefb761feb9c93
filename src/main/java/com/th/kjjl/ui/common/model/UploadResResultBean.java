/*
 * Holds the result of one file upload, an error message and file details, as private fields, each
 * with its getter and setter placed next to each other. Nothing ties errorMessage to the other
 * fields, so callers decide for themselves which to rely on.
 */
package com.th.kjjl.ui.common.model;

public class UploadResResultBean {

    private String errorMessage;
    private String fileType;
    private String fileUrl;
    private String fileMapPath;
    private String fileName;
    /**
     * An int, so the largest size it can hold is 2147483647; unset, it reads as 0, as do width and
     * height.
     */
    private int fileSize;
    private int width;
    private int height;
    /**
     * thumbs and attachment are single strings; nothing here splits or parses them.
     */
    private String thumbs;
    private String attachment;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileMapPath() {
        return fileMapPath;
    }

    public void setFileMapPath(String fileMapPath) {
        this.fileMapPath = fileMapPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
