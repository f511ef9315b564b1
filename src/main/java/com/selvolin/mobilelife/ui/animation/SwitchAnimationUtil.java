package com.selvolin.mobilelife.ui.animation;

/**
 * Holds the kinds of screen-switch animation that Constant.mType chooses from.
 */
public class SwitchAnimationUtil {
    public enum AnimationType {
        ALPHA
    }
}
