package com.pu.resources.entity;

/**
 * 驳回信息 of a finish request. No screen reads its fields yet.
 */
public class ActivityRejectInfo {
}
