/*
 * Callback that receives the address popup's selected text when confirm is tapped.
 */
package com.selvolin.mobilelife.popwindows;

public interface PopWindowButtonListener {

    void onClick(String istrue);
}
