/*
 * When run, reloads the demo list by calling doNetWork2 with the argument 1.
 */
package com.selvolin.mobilelife.ui.activities;

class DemoLoadRunnable implements Runnable{
    final NewListViewActivityDemo demo;

    DemoLoadRunnable(NewListViewActivityDemo newListViewActivityDemo) {
        demo = newListViewActivityDemo;
    }

    @Override
    public void run() {
        demo.doNetWork2(1);
    }
}
