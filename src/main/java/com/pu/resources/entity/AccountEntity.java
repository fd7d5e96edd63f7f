package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * The last account that logged in, kept by SaveUtils so the login form can be filled in again.
 */
public class AccountEntity {
    private String account;
    private String pwd;

    public AccountEntity(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }

    public String getAccount() {
        return TextUtils.isEmpty(account) ? "" : account;
    }
}
