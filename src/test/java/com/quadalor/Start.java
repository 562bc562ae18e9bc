/*
 * Relies on AppTest's launch and root helpers, so it reaches the same first screen those tests
 * start from; it asserts nothing and passes unless launching throws.
 */
package com.quadalor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher under Robolectric and prints the texts its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity a = AppTest.launch();
        System.out.println(a.getTitle());
        print(AppTest.root(a));
    }

    /**
     * Walks depth first in child order. Buttons are TextViews, so their labels print too, and a
     * view that is both a TextView and a ViewGroup would print and then recurse.
     */
    private void print(View v) {
        if (v instanceof TextView) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
