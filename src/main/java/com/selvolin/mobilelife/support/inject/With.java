/*
 * Marks a field for Inject to fill with the view whose id is value; runtime retention lets
 * reflection see it.
 */
package com.selvolin.mobilelife.support.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface With {

    int value();
}
