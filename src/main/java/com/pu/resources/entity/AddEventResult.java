package com.pu.resources.entity;

/**
 * Answer of apis/mapping/data: the mapping for the requested key sits under "list".
 */
public class AddEventResult<T> {
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
