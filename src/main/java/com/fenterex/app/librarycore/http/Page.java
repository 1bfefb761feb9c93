package com.fenterex.app.librarycore.http;

/**
 * Paging of a list request and of its response: the request sends pageNo and pageSize, the
 * server answers with the same page plus pageCount and recordCount.
 */
public class Page {
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;

    /** The first page, of 10 rows. */
    public Page() {
        this(1, 10);
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
