/*
 * One callback receiving the originating fragment, a Bundle payload and an int named queue.
 */
package com.selvolin.mobilelife.dao;

import android.os.Bundle;

import com.selvolin.mobilelife.ui.base.BaseFragment;

/**
 * [作为Fragment之间相互通信的一个接口]
 */
public interface FragmentOnClickListener {

    void onJumpListener(BaseFragment sourceFragment, Bundle bundle, int queue);
}
