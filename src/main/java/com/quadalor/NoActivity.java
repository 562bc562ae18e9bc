/*
 * Screen showing the activity_no layout, with a click handler that opens a fixed web address.
 */
package com.quadalor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class NoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.no, menu);
        return true;
    }

    public void gotoSiteClick(View view) {
        String url = "http://www.vendor-site.example";
        // Implicit intent: the system chooses whichever installed app handles this URI.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
