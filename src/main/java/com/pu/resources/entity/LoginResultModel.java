/*
 * Holds one token string; getToken returns it unchanged, or null when it is absent.
 */
package com.pu.resources.entity;

public class LoginResultModel {
    private String token;

    public String getToken() {
        return token;
    }
}
