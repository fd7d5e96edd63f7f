package com.pu.resources.entity.event;

//通知刷新公告列表
public class RefreshNoticeEvent {
}
