package pu.school.xu.http;

/**
 * A page of a list: the items and the paging state. Callers read getPageInfo() without a null
 * check, also on a response they built themselves, so it is never null.
 */
public class ListResponse<T> {
    private T list;
    private PageInfo pageInfo;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public PageInfo getPageInfo() {
        // Gson leaves the field null when the answer has no pageInfo.
        if (pageInfo == null) {
            pageInfo = new PageInfo();
        }
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
