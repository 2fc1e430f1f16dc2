/*
 * Turns each app bar offset callback into one of three states and calls onStateChanged only when
 * that state differs from the last one reported. The stored state starts as IDLE, so a bar first
 * seen part way scrolled reports nothing until it reaches an end.
 */
package com.zaltetra.beautyHomemhj.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports the app bar only when it changes between fully expanded, fully collapsed and in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
