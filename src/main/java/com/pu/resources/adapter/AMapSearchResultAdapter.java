package com.pu.resources.adapter;

/**
 * 高德搜索结果列表的适配器
 */
public class AMapSearchResultAdapter {
}
