/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selvolin.mobilelife.view.adapter;

class UnusedAdapterStubB {

}
