/*
 * Checks the events screen against a local server fed with data lines. Rows appear in file order,
 * and a row tap builds a Details Intent whose extras carry that row's fields. A row dated today
 * shows Today's Event in red, while other dates stay black with their own text.
 */
package com.example.user.my_ouote.First;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.example.user.my_ouote.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class EventsTest extends ServerTest {

    @Test
    public void listsTheFeedAndARowTapOpensDetails() throws Exception {
        serve("Spring Dance|Main Hall|2027-03-20|19:00|First floor|/a.png",
                "Book Club|City Library|2027-04-15|17:30|Room 2|/b.png");
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        // Row index 1 is the second data line, Book Club.
        assertEquals("Book Club", ((TextView) row(eventsList(events), 1).findViewById(R.id.title)).getText().toString());

        Intent details = openFirstEvent();
        assertEquals(Details.class.getName(), details.getComponent().getClassName());
        assertEquals("Spring Dance", details.getStringExtra("Title"));
        assertEquals("Main Hall", details.getStringExtra("Location"));
        assertEquals("2027-03-20", details.getStringExtra("Date"));
        assertEquals("19:00", details.getStringExtra("Time"));
        assertEquals("First floor", details.getStringExtra("Map_Details"));
        // The server builds thumbnail and desc as absolute URLs from the request's Host header.
        assertEquals("http://127.0.0.1:8765/a.png", details.getStringExtra("Image"));
        // The location in the desc query is form-encoded, so the space in Main Hall becomes a plus
        // sign.
        assertEquals("http://127.0.0.1:8765/userlist?location=Main+Hall", details.getStringExtra("Desc"));
    }

    @Test
    public void todaysEventShowsInRed() throws Exception {
        // Formatted yyyy-MM-dd like the data's date field, so only the second row matches today;
        // the first keeps its fixed 2027-04-15.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        serve("Book Club|City Library|2027-04-15|17:30|Room 2|/b.png",
                "Spring Dance|Main Hall|" + today + "|19:00|First floor|/a.png");
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        TextView other = (TextView) row(eventsList(events), 0).findViewById(R.id.date);
        TextView todays = (TextView) row(eventsList(events), 1).findViewById(R.id.date);
        assertEquals("2027-04-15", other.getText().toString());
        assertEquals(Color.BLACK, other.getCurrentTextColor());
        assertEquals("Today's Event", todays.getText().toString());
        assertEquals(Color.RED, todays.getCurrentTextColor());
    }
}
