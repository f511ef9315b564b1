/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selvolin.mobilelife.widget.progressdialog;

class EmptyStubL {
}
