package pu.school.xu.base.adapter.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
