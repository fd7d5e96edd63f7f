package com.pu.resources.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    @Test
    public void removeParamDropsOnlyTheNamedParameters() {
        assertEquals("https://h5.campus.example/#/detail?id=2",
                UiUtils.removeParam("https://h5.campus.example/#/detail?oauth_token=a&id=2&versionCode=5",
                        "oauth_token", "oauth_token_secret", "versionCode"));
        assertEquals("https://h5.campus.example/?tokenX=1#/p",
                UiUtils.removeParam("https://h5.campus.example/?oauth_token=a&tokenX=1#/p", "oauth_token"));
        assertEquals("https://h5.campus.example/",
                UiUtils.removeParam("https://h5.campus.example/?oauth_token=a", "oauth_token"));
    }
}
