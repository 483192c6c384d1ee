/*
 * Shows one chosen event: its picture from the Image extra and, below it, a four-column grid of
 * entries downloaded from the address in the Desc extra. onCreate reads the extras and starts
 * AsyncHttpTask. Its doInBackground fetches the text off the main thread and calls parseResult,
 * which fills feedsList. onPostExecute then hides the progress bar and either hands feedsList to
 * an Adapter1 or shows a toast. The integer result, 1 for success and 0 otherwise, and feedsList
 * itself are what the two threads share. The CrushName button forwards the Location extra to
 * MainActivity.
 */
package com.example.user.my_ouote.First;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.user.my_ouote.Insert.MainActivity;
import com.example.user.my_ouote.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Details extends AppCompatActivity {

    private Adapter1 adapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolbar;
    /**
     * Written on the background thread by parseResult and read on the main thread in
     * onPostExecute, after the task has finished writing it.
     */
    private List<Model> feedsList;
    private static final String TAG = "userlist";
    private ProgressBar progressBar;
    Uri uri;
    private InterstitialAd mInterstitialAd;
    String strImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView2);
        // Four columns filled top to bottom; each Adapter1 row takes one cell.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Stays visible until onPostExecute hides it, whether the download succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        ImageView thumbnail=(ImageView)findViewById(R.id.imageView);

        TextView desc=(TextView)findViewById(R.id.desc);

        final Intent data = getIntent();
        String strTitle = data.getStringExtra("Title");
        String strDesc = data.getStringExtra("Desc");
        // final so the button's anonymous listener below can capture it.
        final String location = data.getStringExtra("Location");
        String strDate = data.getStringExtra("Date");
        String strMap_Details = data.getStringExtra("Map_Details");
        String strTime = data.getStringExtra("Time");

        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // and that text is what Picasso is then asked to load.
        strImage = String.valueOf(data.getStringExtra("Image"));

        Picasso.with(this).load( strImage).into(  thumbnail);
        TextView Location_Address=(TextView)findViewById(R.id.location);
        // Execute Background Task; the description holds the list's URL
        new AsyncHttpTask().execute(strDesc);

        // Opens the entry form in MainActivity and passes on the location this screen received.
        Button CrushName=(Button)findViewById(R.id.CrushName);
        CrushName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(getApplicationContext(), MainActivity.class);

                i.putExtra("Location", location);

                startActivity(i);
            }
        });

    }

    // Method to parse the json feeds fron the server
    private void parseResult(String result) throws JSONException {
        try {
            //Retrive JSON object
            JSONObject response = new JSONObject(result);

            //Retrive JSON Array
            JSONArray posts = response.optJSONArray("userlist");
            // If the response has no userlist array, optJSONArray gives null and posts.length()
            // throws NullPointerException; that is caught in doInBackground, so the result stays
            // 0. The list is created lazily and only appended to.
            if(feedsList ==null)
                feedsList = new ArrayList<>();
            // Parse all feeds One by one
            for (int i = 0; i < posts.length(); i++) {
                // optJSONObject yields null for an entry that is not an object, and Model.parse
                // then throws into doInBackground's catch.
                JSONObject post = posts.optJSONObject(i);

               feedsList.add(Model.parse(post));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Passed on, so doInBackground reports the download as failed.
            throw e;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
    public class AsyncHttpTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            setProgressBarIndeterminateVisibility(true);

        }

        @Override
        protected Integer doInBackground(String... params) {
            // Starts at 0, so any status other than 200, or any exception, ends as failure; only a
            // complete read and parse sets it to 1.
            Integer result = 0;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                int statusCode = urlConnection.getResponseCode();

                if (statusCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so the lines are joined with nothing between
                    // them; the JSON parses the same unless a string value itself spans lines.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();
                    // Parse the String
                    parseResult(builder.toString());
                    result = 1; // Successful
                }
            } catch (Exception e) {
                Log.d(TAG, e.getLocalizedMessage());
            } finally {
                // Releases the connection on every path, also when reading or parsing threw.
                if (urlConnection != null) urlConnection.disconnect();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
           // Runs on the main thread after doInBackground returns, so touching views and setting
           // the adapter is allowed here.
           progressBar.setVisibility(View.GONE);
            /* Download complete. Lets update UI */
            if (result == 1) {

                // A new adapter is built over the list filled in the background.
                adapter = new Adapter1(Details.this, feedsList);
                mRecyclerView.setAdapter(adapter);
            } else {
                // Shown for any network or parse failure; a successful response with an empty
                // userlist instead sets an empty adapter and shows no toast.
                Toast.makeText(Details.this, "Be first to write your crush name", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
