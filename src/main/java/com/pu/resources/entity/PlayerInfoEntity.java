/*
 * Groups one PlayerEntity with the int flags hasReview and hasVote and a list of PlayerPOptEntity
 * items.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class PlayerInfoEntity {

    private PlayerEntity voteBaseInfo;

    private int hasReview;

    private int hasVote;

    private List<PlayerPOptEntity> formDetailOpts;

    /**
     * Creates and stores a PlayerEntity on first call if none was set, so later calls return the
     * same object and edits made through it are kept.
     */
    public PlayerEntity getVoteBaseInfo() {
        if (voteBaseInfo == null) {
            voteBaseInfo = new PlayerEntity();
        }
        return voteBaseInfo;
    }

    public void setVoteBaseInfo(PlayerEntity voteBaseInfo) {
        this.voteBaseInfo = voteBaseInfo;
    }

    public int getHasReview() {
        return hasReview;
    }

    public void setHasReview(int hasReview) {
        this.hasReview = hasReview;
    }

    public int getHasVote() {
        return hasVote;
    }

    public void setHasVote(int hasVote) {
        this.hasVote = hasVote;
    }

    /**
     * Returns a new empty list when unset but does not store it, so items added to that list are
     * lost.
     */
    public List<PlayerPOptEntity> getFormDetailOpts() {
        return formDetailOpts == null ? new ArrayList<>() : formDetailOpts;
    }

    public void setFormDetailOpts(List<PlayerPOptEntity> formDetailOpts) {
        this.formDetailOpts = formDetailOpts;
    }
}
