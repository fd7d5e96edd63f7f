package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class TodoResultModel {
    private List<TodoEntity> event;  //任务列表

    private List<TodoEntity> tribe;  //部落

    private List<TodoEntity> apply;  //申请列表信息

    /**
     * Each getter returns a new, unstored empty list when its field is null, so adding to that
     * list never reaches this model.
     */
    public List<TodoEntity> getEvent() {
        return event == null ? new ArrayList<>() : event;
    }

    public void setEvent(List<TodoEntity> event) {
        this.event = event;
    }

    public List<TodoEntity> getTribe() {
        return tribe == null ? new ArrayList<>() : tribe;
    }

    public void setTribe(List<TodoEntity> tribe) {
        this.tribe = tribe;
    }

    public List<TodoEntity> getApply() {
        return apply == null ? new ArrayList<>() : apply;
    }

    public void setApply(List<TodoEntity> apply) {
        this.apply = apply;
    }
}
