package com.pu.resources.entity;

/**
 * One class the user belongs to, as listed in UserInfo.classInfos. No screen reads its fields yet.
 */
public class ClassInfoEntity {
}
