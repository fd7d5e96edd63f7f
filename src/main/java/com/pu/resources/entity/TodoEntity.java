package com.pu.resources.entity;

/**
 * One to-do entry: a name, how many items wait (count, shown as text) and the code (value) of the
 * list it opens.
 */
public class TodoEntity {
    private String id;
    private String name;
    private String count;
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }
}
