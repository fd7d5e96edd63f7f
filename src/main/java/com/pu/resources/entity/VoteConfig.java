/*
 * Holds a vote's settings as seven int values and can be passed either by Java serialization or as
 * an Android Parcelable. writeToParcel writes the ints in one fixed order, and both the Parcel
 * constructor and readFromParcel read them back in that same order; CREATOR builds new instances
 * through that constructor. Because Parcel data carries no field names, a field that is added or
 * moved must change in all three places together, or values land in the wrong fields.
 */
package com.pu.resources.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VoteConfig implements Serializable, Parcelable {

    private int status;
    /**
     * 是否允许多选
     */
    private int allowMultiVotes;

    /**
     * 参选者可以参与投票
     */
    private int playerCanVote;
    //限制投票选项数量
    private int voteLimit;
    //限制投票人群
    private int voteType;
    private int playerCanJoin;
    //是否是车队成员
    private int isMember;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAllowMultiVotes() {
        return allowMultiVotes;
    }

    public void setAllowMultiVotes(int allowMultiVotes) {
        this.allowMultiVotes = allowMultiVotes;
    }

    public int getPlayerCanVote() {
        return playerCanVote;
    }

    public void setPlayerCanVote(int playerCanVote) {
        this.playerCanVote = playerCanVote;
    }

    public int getVoteLimit() {
        return voteLimit;
    }

    public void setVoteLimit(int voteLimit) {
        this.voteLimit = voteLimit;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getPlayerCanJoin() {
        return playerCanJoin;
    }

    public void setPlayerCanJoin(int playerCanJoin) {
        this.playerCanJoin = playerCanJoin;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which holds here since only ints are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in readFromParcel and the Parcel constructor: status
        // first, isMember last.
        dest.writeInt(this.status);
        dest.writeInt(this.allowMultiVotes);
        dest.writeInt(this.playerCanVote);
        dest.writeInt(this.voteLimit);
        dest.writeInt(this.voteType);
        dest.writeInt(this.playerCanJoin);
        dest.writeInt(this.isMember);
    }

    public void readFromParcel(Parcel source) {
        // Overwrites every field of an existing object; the parcel must be positioned where a
        // matching writeToParcel began, or each int lands in a different field.
        this.status = source.readInt();
        this.allowMultiVotes = source.readInt();
        this.playerCanVote = source.readInt();
        this.voteLimit = source.readInt();
        this.voteType = source.readInt();
        this.playerCanJoin = source.readInt();
        this.isMember = source.readInt();
    }

    public VoteConfig() {
    }

    protected VoteConfig(Parcel in) {
        this.status = in.readInt();
        this.allowMultiVotes = in.readInt();
        this.playerCanVote = in.readInt();
        this.voteLimit = in.readInt();
        this.voteType = in.readInt();
        this.playerCanJoin = in.readInt();
        this.isMember = in.readInt();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<VoteConfig> CREATOR = new Parcelable.Creator<VoteConfig>() {
        @Override
        public VoteConfig createFromParcel(Parcel source) {
            return new VoteConfig(source);
        }

        @Override
        public VoteConfig[] newArray(int size) {
            return new VoteConfig[size];
        }
    };
}
