package com.selrero.perfectdoc.config;

/**
 * Broadcast actions of the oldest screens.
 */
public class Constants {

    /** Closes the reward screen. */
    public static final String ACTION_REWARD_FINISH = "ACTION_REWARD_FINISH";
}
