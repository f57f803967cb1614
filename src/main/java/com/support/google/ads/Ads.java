/*
 * Callbacks an ad adapter sends the game: shown, closed with whether the reward was earned, and,
 * for ShowListener, failed to show.
 */
package com.support.google.ads;

/**
 * What an ad tells the game while it shows.
 */
public final class Ads {

    public interface Listener {
        void onAdShow();

        /**
         * @param reward whether the player earned the reward of a rewarded show
         */
        void onAdClosed(boolean reward);
    }

    public interface ShowListener extends Listener {
        void onAdShowFails();
    }
}
