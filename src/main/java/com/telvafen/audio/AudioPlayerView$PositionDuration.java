package com.telvafen.audio;

/**
 * Text view of a player's position and duration.
 */
public interface AudioPlayerView$PositionDuration {
    void display(String text);
}
