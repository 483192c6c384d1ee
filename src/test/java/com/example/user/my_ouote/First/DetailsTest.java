/*
 * Runs the crush-name flow against a local server. An event is opened from the feed, its Details
 * screen must show the empty-list toast, and the form is filled and sent. A fresh Details must
 * then list the new entry, and a tap on it must open Quote; a second test checks that a failed
 * post keeps the form open.
 */
package com.example.user.my_ouote.First;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.user.my_ouote.Insert.MainActivity;
import com.example.user.my_ouote.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ServerTest runs each AsyncTask inline and stops the server after each test.
 */
public class DetailsTest extends ServerTest {

    @Test
    public void writtenCrushNameIsListedAndOpensQuote() throws Exception {
        serve("Spring Dance|Main Hall|2027-03-20|19:00|First floor|/a.png");
        Intent event = openFirstEvent();
        Details details = Robolectric.buildActivity(Details.class, event).setup().get();
        // Idling the main looper delivers Details' pending result before the toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Be first to write your crush name", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.CrushName).performClick();
        Intent form = shadowOf(details).getNextStartedActivity();
        // The form receives the event's location, which MainActivity posts as c_location.
        assertEquals("Main Hall", form.getStringExtra("Location"));
        MainActivity insert = Robolectric.buildActivity(MainActivity.class, form).setup().get();
        ((EditText) insert.findViewById(R.id.title)).setText("Sam");
        ((EditText) insert.findViewById(R.id.y_name)).setText("Alex");
        insert.findViewById(R.id.send).performClick();
        // The POST has already run inline; idling delivers onPostExecute, which calls finish()
        // only on HTTP 200.
        shadowOf(getMainLooper()).idle();
        assertTrue(insert.isFinishing());

        // A new Details is built from the same Intent, because the first one fetched its list
        // before the insert.
        details = Robolectric.buildActivity(Details.class, event).setup().get();
        RecyclerView names = (RecyclerView) details.findViewById(R.id.recyclerView2);
        // The server keeps names by location, so Main Hall holds exactly the one entry Sam.
        assertEquals(1, names.getAdapter().getItemCount());
        View name = row(names, 0);
        assertEquals("Sam", ((TextView) name.findViewById(R.id.title)).getText().toString());
        assertEquals("Alex", ((TextView) name.findViewById(R.id.y_name)).getText().toString());
        assertEquals("Main Hall", ((TextView) name.findViewById(R.id.c_location)).getText().toString());
        name.findViewById(R.id.title).performClick();
        assertEquals(Quote.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formStaysOpenWhenTheServerFails() {
        // serve is not called here, so nothing listens on the insert URL and doInBackground
        // returns 0.
        Intent form = new Intent().putExtra("Location", "Main Hall");
        MainActivity insert = Robolectric.buildActivity(MainActivity.class, form).setup().get();
        insert.findViewById(R.id.send).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Could not write your crush name", ShadowToast.getTextOfLatestToast());
        // The failure branch of onPostExecute shows its toast but does not call finish().
        assertFalse(insert.isFinishing());
    }
}
