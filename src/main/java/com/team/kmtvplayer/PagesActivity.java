/*
 * Shows the legal page titles in a simple list and opens the matching page activity when a row is
 * tapped. The adapter uses the title array as is, so a row's position is the same as its index in
 * that array.
 */
package com.team.kmtvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import f.h_2;

public class PagesActivity extends h_2 {

public ListView pageList;
/**
 * Order matters: positions 0, 1 and 2 map to Page_PrivacyPy, Page_Terms and Page_DMCA in
 * onItemClick, so reordering titles needs the same change there.
 */
public String[] pageTitles = {"Privacy Policy", "Terms and Conditions", "DMCA"};
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages);

        pageList = findViewById(R.id.list_item);

//Create adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
        android.R.layout.simple_list_item_1, pageTitles);
        pageList.setAdapter(adapter);

        pageList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id){

        // Each position is tested on its own; a position outside 0 to 2 starts nothing.
        if (position == 0) {
            Intent intent = new Intent(PagesActivity.this, Page_PrivacyPy.class);
            startActivity(intent);
        }
            if (position == 1) {
                Intent intent = new Intent(PagesActivity.this, Page_Terms.class);
                startActivity(intent);
            }
            if (position == 2) {
                Intent intent = new Intent(PagesActivity.this, Page_DMCA.class);
                startActivity(intent);
            }
    }
        });
    }
}
