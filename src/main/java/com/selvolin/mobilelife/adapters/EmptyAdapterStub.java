/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selvolin.mobilelife.adapters;

class EmptyAdapterStub {
}
