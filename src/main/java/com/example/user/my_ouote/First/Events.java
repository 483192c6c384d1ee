/*
 * Shows the events feed as a vertical list. onCreate builds a RecyclerView bound to feedsList and
 * then starts AsyncHttpTask on the events_url string. The task reads the whole response on a
 * background thread and parses it as a JSON array of Model items. onPostExecute then appends those
 * items to the same list on the main thread and tells the adapter to redraw, so any failure leaves
 * the list empty.
 */
package com.example.user.my_ouote.First;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.example.user.my_ouote.R;

import org.json.JSONArray;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Lists the events feed through Adapter; a tap on a row opens its Details.
 */
public class Events extends AppCompatActivity {

    private static final String TAG = "events";
    private RecyclerView mRecyclerView;
    /**
     * The adapter gets this very instance in onCreate and onPostExecute adds to it, so assigning a
     * new list would leave the adapter drawing the old one.
     */
    private List<Model> feedsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new Adapter(this, feedsList));
        setContentView(mRecyclerView);
        // Started after setAdapter, because onPostExecute reaches the adapter through
        // mRecyclerView.getAdapter().
        new AsyncHttpTask().execute(getString(R.string.events_url));
    }

    /**
     * Downloads and parses the feed off the main thread; onPostExecute shows what it got.
     */
    public class AsyncHttpTask extends AsyncTask<String, Void, List<Model>> {

        @Override
        protected List<Model> doInBackground(String... params) {
            List<Model> events = new ArrayList<>();
            Scanner scanner = null;
            try {
                scanner = new Scanner(new URL(params[0]).openStream(), "UTF-8");
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token; an empty body throws and is caught below.
                JSONArray posts = new JSONArray(scanner.useDelimiter("\\A").next());
                for (int i = 0; i < posts.length(); i++) {
                    // If element 3 is not an object, items 0 to 2 are already in events and are
                    // still returned.
                    events.add(Model.parse(posts.getJSONObject(i)));
                }
            } catch (Exception e) {
                // Network and JSON errors are only logged, and whatever was parsed so far goes on
                // to onPostExecute.
                Log.d(TAG, String.valueOf(e));
            } finally {
                if (scanner != null) scanner.close();
            }
            return events;
        }

        @Override
        protected void onPostExecute(List<Model> events) {
            // Runs on the main thread, so feedsList only ever changes there.
            feedsList.addAll(events);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
