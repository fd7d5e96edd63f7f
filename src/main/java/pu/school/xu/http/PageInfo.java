/*
 * Holds the paging numbers of a list answer, filled by Gson from the server's pageInfo or set by
 * callers. Each number stays 0 when it is absent.
 */
package pu.school.xu.http;

/**
 * Paging state of a list answer. Callers stop loading more once page >= total.
 */
public class PageInfo {
    private int page;
    private int limit;
    private int count;
    private int total;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
