package com.example.user.my_ouote.First;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import server.CrushServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server on the app's port with the given event lines; tasks run inline. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private HttpServer server;

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    void serve(String... events) throws IOException {
        Path data = Files.createTempFile("events", ".txt");
        Files.write(data, Arrays.asList(events));
        server = CrushServer.start(CrushServer.PORT, data);
    }

    /** The row view at a position of a list, once its download has been shown. */
    static View row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView eventsList(Events events) {
        return (RecyclerView) ((ViewGroup) events.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the events screen and taps its first row: the Intent that the tap starts. */
    static Intent openFirstEvent() {
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        row(eventsList(events), 0).performClick();
        return shadowOf(events).getNextStartedActivity();
    }
}
