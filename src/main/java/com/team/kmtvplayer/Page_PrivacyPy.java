/*
 * Inflates the privacy policy layout when created, with no input handling or state.
 */
package com.team.kmtvplayer;

import android.os.Bundle;

import f.h_2;

public class Page_PrivacyPy extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_privacy_py);

    }
}
