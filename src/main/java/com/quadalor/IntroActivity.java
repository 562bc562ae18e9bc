/*
 * Shows the intro layout and, from its yes and no handlers, starts MainActivity or NoActivity;
 * each handler takes a View, the signature a layout onClick attribute needs.
 */
package com.quadalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class IntroActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.intro, menu);
        return true;
    }

    /**
     * Neither handler finishes this activity, so Back from the started screen returns here.
     */
    public void yesClick(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    public void noClick(View view) {
        startActivity(new Intent(getApplicationContext(), NoActivity.class));
    }
}
