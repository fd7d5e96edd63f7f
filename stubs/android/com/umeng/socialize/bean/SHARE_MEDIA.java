// Stand-in for Umeng share's SHARE_MEDIA (not on Maven Central): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, QZONE
}
