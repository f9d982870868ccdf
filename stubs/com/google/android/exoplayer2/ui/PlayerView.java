package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import z1.q_2;

// Stands in for ExoPlayer's PlayerView: a plain frame keeping its player, resize mode and controls state.
public class PlayerView extends FrameLayout {

    public q_2 player;
    public int resizeMode;
    public boolean controllerHidden;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player; unlike the real view, nothing is shown.
     */
    public void setPlayer(q_2 p) {
        player = p;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }

    public void hideController() {
        controllerHidden = true;
    }
}
