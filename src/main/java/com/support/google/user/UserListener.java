/*
 * Receives the user centre's results: login, invite and like success, the friends list as a
 * string, and a challenge's recipient count.
 */
package com.support.google.user;

/**
 * Hears the outcome of the user centre's calls to the social network.
 */
public interface UserListener {
    void onReceiveLoginResult(boolean success);

    void onReceiveFriends(String friends);

    void onReceiveInviteResult(boolean success);

    void onReceiveLikeResult(boolean success);

    void onReceiveChallengeResult(int recipients);
}
