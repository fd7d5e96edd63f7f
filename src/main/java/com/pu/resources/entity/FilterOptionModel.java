package com.pu.resources.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter group or one of its options; a group holds its options in infoList. The selection
 * state (selected, childPosition, isMulti) is kept on the client only.
 */
public class FilterOptionModel implements IPickerViewData {
    private String id;
    private String name;
    private List<FilterOptionModel> infoList;
    private boolean isSelected;
    /**
     * 1 when several options of the group may be chosen, 0 for a single choice.
     */
    private int isMulti;
    /**
     * The chosen option of a single-choice group, -1 for none.
     */
    private int childPosition = -1;

    public FilterOptionModel() {
    }

    public FilterOptionModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept for later calls.
     */
    public List<FilterOptionModel> getInfoList() {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        return infoList;
    }

    public void setInfoList(List<FilterOptionModel> infoList) {
        this.infoList = infoList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIsMulti() {
        return isMulti;
    }

    public void setIsMulti(int isMulti) {
        this.isMulti = isMulti;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
