/*
 * Fills MyFamilyActivity's randomTextView with five fixed keywords and then calls show. show comes
 * after all five addKeyWord calls, so every keyword is present when it displays.
 */
package com.selvolin.mobilelife.ui.activities;

/**
 * Add keyword
 */
class MyFamilyKeywordRunnable implements Runnable {
    /** Activity instance */
    private final MyFamilyActivity activity;

    /**
     * @param activity Activity instance
     */
    MyFamilyKeywordRunnable(MyFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.randomTextView.addKeyWord("萨达");
        this.activity.randomTextView.addKeyWord("啊飒飒大");
        this.activity.randomTextView.addKeyWord("打算打算的撒");
        this.activity.randomTextView.addKeyWord("话费规划处");
        this.activity.randomTextView.addKeyWord("风格化大范");
        this.activity.randomTextView.show();
    }
}
