package com.lorvomex.meetsup.net;

import java.util.List;

/**
 * One page of a paged list reply. The server always sends dataList, [] when the page is empty.
 */
public class PageResp<T> {

    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}
