package com.pu.resources.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pu.resources.constant.Constants;
import com.pu.resources.entity.AccountEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveUtilsTest {

    @Test
    public void searchHistoryIsNewestFirstWithoutRepeats() {
        SaveUtils.putSearchHistory("讲座");
        SaveUtils.putSearchHistory("篮球");
        SaveUtils.putSearchHistory("讲座");
        SaveUtils.putSearchHistory(" ");

        assertEquals(Arrays.asList("讲座", "篮球"), SaveUtils.getSearchHistory());
    }

    /**
     * Logout clears the session, but the login form can still be filled in.
     */
    @Test
    public void clearAllKeepsAccountAndPrivacyConsent() {
        SaveUtils.put(Constants.TOKEN_KEY, "t1");
        SaveUtils.putSearchHistory("讲座");
        SaveUtils.putAccount(new AccountEntity("student", ""));
        SaveUtils.putPrivacy(true);

        SaveUtils.clearAll();

        assertEquals("", SaveUtils.getString(Constants.TOKEN_KEY, ""));
        assertNull(SaveUtils.getSearchHistory());
        assertEquals("student", SaveUtils.getAccount().getAccount());
        assertTrue(SaveUtils.isAgreePrivacy());
    }
}
