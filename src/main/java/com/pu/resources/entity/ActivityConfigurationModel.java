/*
 * Holds the option lists used when setting up an activity: category, cover, college, level,
 * organization, tag, year, joinable tribes and distance. Every list holds ActivityOptionModel
 * entries. No getter returns null, but they differ. getCollege, getTag and getYear store a new
 * list in the field, so items added to it stay. The other getters return a throwaway empty list
 * that is not kept.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class ActivityConfigurationModel {
    private List<ActivityOptionModel> activity_category;
    /**
     * 封面
     */
    private List<ActivityOptionModel> cover;
    private List<ActivityOptionModel> college;
    private List<ActivityOptionModel> level;
    private List<ActivityOptionModel> org;
    private List<ActivityOptionModel> tag;
    private List<ActivityOptionModel> year;
    /**
     * Declared as ArrayList rather than List, so its getter returns and its setter requires an
     * ArrayList.
     */
    private ArrayList<ActivityOptionModel> canJoinTribe;
    private List<ActivityOptionModel> distance;

    /**
     * A new empty list on null that is not kept, so adding to the result does not change the
     * model.
     */
    public List<ActivityOptionModel> getActivity_category() {
        if (activity_category==null){
            return new ArrayList<>();
        }
        return activity_category;
    }

    public void setActivity_category(List<ActivityOptionModel> activity_category) {
        this.activity_category = activity_category;
    }

    /**
     * Stores the new list, so repeated calls return the same instance and additions persist.
     */
    public List<ActivityOptionModel> getCollege() {
        if (college==null){
            college=new ArrayList<>();
        }
        return college;
    }

    public void setCollege(List<ActivityOptionModel> college) {
        this.college = college;
    }

    public List<ActivityOptionModel> getLevel() {
        if (level==null){
            return new ArrayList<>();
        }
        return level;
    }

    public void setLevel(List<ActivityOptionModel> level) {
        this.level = level;
    }

    public List<ActivityOptionModel> getOrg() {
        if (org==null){
            return new ArrayList<>();
        }
        return org;
    }

    public void setOrg(List<ActivityOptionModel> org) {
        this.org = org;
    }

    /**
     * Like getCollege, this keeps the created list in the field.
     */
    public List<ActivityOptionModel> getTag() {
        if (tag==null){
            tag=new ArrayList<>();
        }
        return tag;
    }

    public void setTag(List<ActivityOptionModel> tag) {
        this.tag = tag;
    }

    /**
     * Like getCollege, this keeps the created list in the field.
     */
    public List<ActivityOptionModel> getYear() {
        if (year==null){
            year=new ArrayList<>();
        }
        return year;
    }

    public void setYear(List<ActivityOptionModel> year) {
        this.year = year;
    }

    public List<ActivityOptionModel> getCover() {
        if (cover==null){
            return new ArrayList<>();
        }
        return cover;
    }

    public void setCover(List<ActivityOptionModel> cover) {
        this.cover = cover;
    }

    /**
     * On null, a fresh ArrayList is returned and not stored.
     */
    public ArrayList<ActivityOptionModel> getCanJoinTribe() {
        if (canJoinTribe==null){
            return new ArrayList<>();
        }
        return canJoinTribe;
    }

    public void setCanJoinTribe(ArrayList<ActivityOptionModel> canJoinTribe) {
        this.canJoinTribe = canJoinTribe;
    }

    public List<ActivityOptionModel> getDistance() {
        if (distance==null){
            return new ArrayList<>();
        }
        return distance;
    }

    public void setDistance(List<ActivityOptionModel> distance) {
        this.distance = distance;
    }
}
