/*
 * Plain holder for a user's nickname and their identifier.
 */
package com.brivarex.fintechapp.journey.live.data;

public class InputUser {
    /**
     * 用户昵称
     */
    public String userName;

    /**
     * 用户在您系统的唯一标识
     */
    public String userId;
}
