package com.cf.holder.list;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging state of a list: the page to load next (from 1) and the items loaded so far.
 */
public class ListDataImpl<T> {
    private int page = 1;
    private final List<T> cache = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public List<T> getCache() {
        return cache;
    }

    public void resetPage() {
        page = 1;
        cache.clear();
    }

    public void pageAdd() {
        page++;
    }

    @SuppressWarnings("unchecked")
    public void putCache(List<?> list) {
        if (list != null) {
            cache.addAll((List<T>) list);
        }
    }
}
