package com.pu.resources.entity;

/**
 * A candidate of a vote: number, name, votes received (tickets), the current user's votes for it
 * (voteNumber) and the picture (attachInfo).
 */
public class PlayerEntity {
    private String id;
    private String name;
    private String number;
    private String tickets;
    private int voteNumber;
    private CommonFileEntity attachInfo;

    public PlayerEntity() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTickets() {
        return tickets;
    }

    public int getVoteNumber() {
        return voteNumber;
    }

    public CommonFileEntity getAttachInfo() {
        return attachInfo;
    }
}
