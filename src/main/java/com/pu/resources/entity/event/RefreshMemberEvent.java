package com.pu.resources.entity.event;

//通知刷新成员列表
public class RefreshMemberEvent {
}
