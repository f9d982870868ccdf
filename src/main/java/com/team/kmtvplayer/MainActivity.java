package com.team.kmtvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import callbacks.PagesButtonListener;
import callbacks.PlayButtonListener;
import f.h_2;

/**
 * Start screen. Opens a stream link passed in the launching intent in WatchActivity.
 */
public class MainActivity extends h_2 {

    /**
     * Both flags are static, so they keep their values across WatchActivity instances until
     * openWatch resets them.
     */
    public static boolean landscapeOnLaunch = true;//switch to landscape only once per opened stream
    public static boolean showAds = true;//toggled before every ad, an ad shows only when it turns true


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (!getApplicationContext().getPackageName().equals("com.team.kmtvplayer"))
            System.exit(0);//Prevents package id modification

        try {//If intent not null, open watch activity
            // Any failure reading the extra, such as no extras or no "data" key, lands in the
            // catch and only shows the welcome toast.
            String recievedStreamUrl = getIntent().getExtras().getString("data").toString();
            Log.e("---->", "recieved new link = " + recievedStreamUrl);
            openWatch(recievedStreamUrl);
        } catch (Exception ignored) {
            Toast.makeText(this, "Welcome!", Toast.LENGTH_LONG).show();
        }

        final EditText inputUrl = findViewById(R.id.input_link);
        Button playButton = findViewById(R.id.btn_play);
        playButton.setOnClickListener(new PlayButtonListener(this, inputUrl));
        final Button pageButton = findViewById(R.id.btn_pages);
        pageButton.setOnClickListener(new PagesButtonListener(this));
    }//end of onCreate method

    /**
     * Opens WatchActivity, playes new stream.
     */
    public void openWatch(String url) {
        // WatchActivity clears landscapeOnLaunch after forcing landscape, so resetting it here
        // forces landscape again for each new stream.
        landscapeOnLaunch = true;
        showAds = true;//Allows ads to be shown once on every new stream load
        Intent startVideoIntent = new Intent(MainActivity.this, WatchActivity.class);
        Bundle budsObj = new Bundle();
        startVideoIntent.setType("text/html");
        // WatchActivity reads the url back from the same "data" key.
        budsObj.putString("data", url);
        startVideoIntent.putExtras(budsObj);
        startActivity(startVideoIntent);
    }

}//end of MainActivity class
