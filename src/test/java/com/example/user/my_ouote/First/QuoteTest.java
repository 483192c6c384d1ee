/*
 * Checks the launch path and Quote's first level: SplashActivity must start Quote and finish
 * itself, and a tap on level_1 must put one of the strings of Quote's level1 array into textView.
 */
package com.example.user.my_ouote.First;

import android.content.Intent;
import android.widget.TextView;

import com.example.user.my_ouote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {

    @Test
    public void launchStartsQuoteAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Quote.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapShowsALineOfLevel1() {
        Quote quote = Robolectric.buildActivity(Quote.class).setup().get();
        quote.findViewById(R.id.level_1).performClick();
        String shown = ((TextView) quote.findViewById(R.id.textView)).getText().toString();
        // Passing shown as the message puts the displayed text into any failure report, and the
        // check holds whichever line is picked.
        assertTrue(shown, Arrays.asList(quote.level1).contains(shown));
    }
}
