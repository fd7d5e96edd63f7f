package pu.school.xu.http;

/**
 * A page of a list in the flat shape: the items under data, the paging values beside them.
 */
public class ListResponse2<T> {
    private T data;
    private int count;
    private int page;
    private int limit;
    private int total;

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }
}
