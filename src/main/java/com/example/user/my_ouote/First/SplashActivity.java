/*
 * Opens Quote at once and finishes itself, so pressing back from Quote does not return here; no
 * layout is shown.
 */
package com.example.user.my_ouote.First;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(SplashActivity.this, Quote.class));

        finish();
    }
}
