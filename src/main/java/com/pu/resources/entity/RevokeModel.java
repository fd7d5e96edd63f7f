/*
 * Holds a single int, isRevoke, which reads 0 until set.
 */
package com.pu.resources.entity;

public class RevokeModel {

    private int isRevoke;

    public int getIsRevoke() {
        return isRevoke;
    }

    public void setIsRevoke(int isRevoke) {
        this.isRevoke = isRevoke;
    }
}
