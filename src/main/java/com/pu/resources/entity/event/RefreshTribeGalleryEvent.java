package com.pu.resources.entity.event;

//通知刷新随动相册
public class RefreshTribeGalleryEvent {
}
