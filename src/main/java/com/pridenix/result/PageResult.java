/*
 * Computes paging figures from a page number, a row count and an optional size, then carries the
 * records that the caller sets afterwards.
 */
package com.pridenix.result;

import java.util.List;

/**
 * One page of records; startIndex and pageSize are what Tools.getPageStr writes after "limit".
 */
public class PageResult<T> implements ResultData {

    private static final int DEFAULT_PAGE_SIZE = 10;

    private Integer startIndex;

    private Integer pageSize;

    private Integer totalPageNum;

    /**
     * Not set by the constructor; the caller adds the page's rows with setRecords.
     */
    private List<T> records;

    public PageResult() {
    }

    /**
     * pageNum must be non-null, since it is unboxed. With pageNum 2, total 11 and pageSize null,
     * the page size is 10, startIndex is 10 and totalPageNum is (11 + 9) / 10 = 2; total 0 gives 0
     * pages.
     */
    public PageResult(Integer pageNum, int total, Integer pageSize) {
        this.pageSize = pageSize == null ? DEFAULT_PAGE_SIZE : pageSize;
        // Pages start at 1, so pageNum 1 gives startIndex 0.
        this.startIndex = (pageNum - 1) * this.pageSize;
        // Integer ceiling division, so a partly filled last page still counts as one.
        this.totalPageNum = (total + this.pageSize - 1) / this.pageSize;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(Integer totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
