/*
 * Fills fields marked @With by reflection: each method walks from the instance's runtime class up
 * through its superclasses, and for every annotated field stores the view found under the
 * annotation's id. The activity form searches the activity's content, the fragment form searches
 * the given parent view.
 */
package com.selvolin.mobilelife.support.inject;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.lang.reflect.Field;

public class Inject {

    public static void on(Activity mInstance) {
        Class<?> clazz = mInstance.getClass();
        // getDeclaredFields covers one class only, so the walk up is what reaches fields declared
        // in base classes such as SupportRecyclerActivity; it stops on reaching Activity or
        // AppCompatActivity.
        while (true) {
            if (Activity.class.equals(clazz) || AppCompatActivity.class.equals(clazz)) {
                break;
            }

            Field[] fieldArr = clazz.getDeclaredFields();
            for (Field field : fieldArr) {

                if (!field.isAnnotationPresent(With.class)) {
                    continue;
                }

                // Lets private fields like mRefreshLayout be written.
                field.setAccessible(true);
                int resId = field.getAnnotation(With.class).value();

                try {
                    field.set(mInstance, mInstance.findViewById(resId));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            clazz = clazz.getSuperclass();
        }
    }

    public static void on(Fragment mInstance, View parent) {
        Class<?> clazz = mInstance.getClass();
        while (true) {
            // Stops at the support Fragment class, whose own fields are not scanned.
            if (Fragment.class.equals(clazz)) {
                break;
            }

            Field[] fieldArr = clazz.getDeclaredFields();
            for (Field field : fieldArr) {

                if (!field.isAnnotationPresent(With.class)) {
                    continue;
                }

                field.setAccessible(true);
                int resId = field.getAnnotation(With.class).value();

                try {
                    field.set(mInstance, parent.findViewById(resId));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            clazz = clazz.getSuperclass();
        }
    }

}
