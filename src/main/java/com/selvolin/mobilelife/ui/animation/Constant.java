/*
 * Holds one public static animation type that starts as ALPHA and can be reassigned.
 */
package com.selvolin.mobilelife.ui.animation;

public class Constant
{
    public static SwitchAnimationUtil.AnimationType mType = SwitchAnimationUtil.AnimationType.ALPHA;
}
