package com.example.user.my_ouote.Insert;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.user.my_ouote.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The form behind Details' CrushName button: sends the crush's name and yours for the event's
 * "Location" to the server, which then lists them in that event's crush list.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "insert";
    private EditText title;
    private EditText y_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        title = (EditText) findViewById(R.id.title);
        y_name = (EditText) findViewById(R.id.y_name);
        final String location = getIntent().getStringExtra("Location");

        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read here, on the main thread, and handed to the task.
                new AsyncHttpTask().execute(getString(R.string.insert_url),
                        title.getText().toString(), y_name.getText().toString(), location);
            }
        });
    }

    /**
     * Posts title, y_name and c_location as a form off the main thread; 1 means the server took it.
     */
    public class AsyncHttpTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            Integer result = 0;
            HttpURLConnection urlConnection = null;
            try {
                String form = "title=" + URLEncoder.encode(params[1], "UTF-8")
                        + "&y_name=" + URLEncoder.encode(params[2], "UTF-8")
                        + "&c_location=" + URLEncoder.encode(params[3], "UTF-8");
                urlConnection = (HttpURLConnection) new URL(params[0]).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.getOutputStream().write(form.getBytes("UTF-8"));
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    result = 1;
                }
            } catch (Exception e) {
                Log.d(TAG, String.valueOf(e));
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result == 1) {
                Toast.makeText(MainActivity.this, "Your crush name is written", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(MainActivity.this, "Could not write your crush name", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
