/*
 * Main screen: tapping one of four navigation views highlights it and swaps that section's layout
 * into the under_nav container with a fade-in. The calculator section fills two spinners, four
 * ranges and weights from 30 to 120 in steps of 5, and each selection reads a slash-separated
 * entry from one of four string arrays into three result views. If no navigation view is tapped
 * within two seconds of creation, a timer opens the calculator on its own.
 */
package com.quadalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Loaded once in onCreate and reused by every section switch.
     */
    private Animation fadeIn;
    /**
     * Container whose children are removed and replaced each time a section or the text layout is
     * shown.
     */
    private LinearLayout under_nav;
    /**
     * Set by any navigation click; once true, the delayed task in onCreate does nothing.
     */
    private boolean isClicked = false;
    /**
     * This and the spinner and result fields below point into the most recent calculator layout;
     * calculatorInit reassigns them each time it inflates a new one.
     */
    private Spinner sp_inr;
    private Spinner sp_weight;
    private Timer timer;


    private TextView mlsVal;
    private TextView iuVal;
    private TextView vialsVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        under_nav = (LinearLayout) findViewById(R.id.under_nav);

        findViewById(R.id.administrationClick).setOnClickListener(this);
        findViewById(R.id.calculatorClick).setOnClickListener(this);
        findViewById(R.id.prescribingClick).setOnClickListener(this);
        findViewById(R.id.reconstitutionClick).setOnClickListener(this);


        // One-shot task after 2000 ms. TimerTask runs on the timer's own thread, so the click is
        // posted to the UI thread, where views may be touched.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if the user already picked a section, so their choice is not
                        // replaced by the calculator.
                        if( !isClicked) {
                            onClick(findViewById(R.id.calculatorClick));
                        }
                    }
                });
            }
        }, 2000);


    }

    private void prescribingInit() {
        View prescribingLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate( R.layout.prescribing_layout, null);
        under_nav.removeAllViews();
        TextView prescribingText1 = (TextView) prescribingLayout.findViewById(R.id.prescribingText1);
        TextView prescribingText2 = (TextView) prescribingLayout.findViewById(R.id.prescribingText2);
        TextView prescribingText3 = (TextView) prescribingLayout.findViewById(R.id.prescribingText3);
        TextView prescribingText4 = (TextView) prescribingLayout.findViewById(R.id.prescribingText4);
        TextView prescribingText5 = (TextView) prescribingLayout.findViewById(R.id.prescribingText5);
        TextView prescribingText6 = (TextView) prescribingLayout.findViewById(R.id.prescribingText6);
        // Lets links in the sixth block's HTML respond to taps.
        prescribingText6.setMovementMethod(LinkMovementMethod.getInstance());

        // Each string resource holds HTML markup, converted to styled text before display.
        prescribingText1.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml1)));
        prescribingText2.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml2)));
        prescribingText3.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml3)));
        prescribingText4.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml4)));
        prescribingText5.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml5)));
        prescribingText6.setText( Html.fromHtml( getResources().getString(R.string.prescribingTextHtml6)));

        under_nav.startAnimation(fadeIn);
        under_nav.addView(prescribingLayout);
    }

    private void administrationInit() {
        View admLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate( R.layout.administration_layout, null);
        under_nav.removeAllViews();
        under_nav.startAnimation(fadeIn);
        under_nav.addView(admLayout);
    }

    private void reconstitutionInit() {
        View recoLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate( R.layout.reconstitution_layout, null);
        under_nav.removeAllViews();
        under_nav.startAnimation(fadeIn);
        under_nav.addView(recoLayout);
    }

    private void calculatorInit() {

        View calcLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate( R.layout.calculator_layout, null);
        under_nav.removeAllViews();
        under_nav.startAnimation(fadeIn);
        under_nav.addView(calcLayout);

        sp_inr = (Spinner) calcLayout.findViewById(R.id.sp_inr);
        sp_weight = (Spinner) calcLayout.findViewById(R.id.sp_weight);

        mlsVal = (TextView) calcLayout.findViewById(R.id.mlsVal);
        iuVal = (TextView) calcLayout.findViewById(R.id.iuVal);
        vialsVal = (TextView) calcLayout.findViewById(R.id.vialsVal);

        // Adapters are set before the listeners are attached, and updateUI reads both spinners, so
        // it only runs once both are filled.
        spInrInit();
        spWeightInit();

        sp_inr.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_weight.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void updateUI() {
        String[] valueArray = null;
        // Positions 1 to 4 pick arrays c1 to c4; any other position leaves valueArray null.
        switch(sp_inr.getSelectedItemPosition()) {
            case 1:
                valueArray = getResources().getStringArray(R.array.c1);
                break;
            case 2:
                valueArray = getResources().getStringArray(R.array.c2);
                break;
            case 3:
                valueArray = getResources().getStringArray(R.array.c3);
                break;
            case 4:
                valueArray = getResources().getStringArray(R.array.c4);
                break;
        }

        // Both spinners must report a selected id other than -1 before any lookup is made.
        if( sp_inr.getSelectedItemId() != -1 && sp_weight.getSelectedItemId() != -1 ) {
            // The weight position minus one indexes the chosen array, e.g. position 3 reads entry
            // 2. That entry is split on '/' and its first three parts go to the mls, IU and vials
            // views, so every entry needs at least three parts.
            String[] boxValue = valueArray[sp_weight.getSelectedItemPosition() - 1].split("/");

            mlsVal.setText(boxValue[0]);
            iuVal.setText(boxValue[1]);
            vialsVal.setText(boxValue[2]);
        }
    }

    private void spWeightInit() {
        ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, android.R.id.text1);

        weightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The wrapper gets the adapter before any items exist; notifyDataSetChanged after the loop
        // refreshes the spinner once all are added.
        sp_weight.setAdapter(new NothingSelectedSpinnerAdapter(
                weightAdapter,
                R.layout.not_selected,
                this));

        // 19 values: i = 0 gives 30 and i = 18 gives 120. Entries in c1 to c4 are read in this
        // same order by updateUI.
        for(int i = 0; i< 19; i++)
            weightAdapter.add((i*5 + 30)+"");

        weightAdapter.notifyDataSetChanged();
    }

    private void spInrInit() {
        ArrayAdapter<String> inrAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, android.R.id.text1);

        inrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_inr.setAdapter(new NothingSelectedSpinnerAdapter(
                inrAdapter,
                R.layout.not_selected,
                this));

        // The order of these four entries must stay in step with the c1 to c4 cases in updateUI.
        inrAdapter.add("2.0 - 2.5 ");
        inrAdapter.add("2.5 - 3.0 ");
        inrAdapter.add("3.0 - 3.5  ");
        inrAdapter.add(">3.5 ");
        inrAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discards the pending auto-open task so it cannot run after the activity is destroyed.
        timer.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        // All four are cleared first, so toggling the tapped view always leaves it selected and at
        // most one view is highlighted.
        findViewById(R.id.administrationClick).setSelected(false);
        findViewById(R.id.calculatorClick).setSelected(false);
        findViewById(R.id.prescribingClick).setSelected(false);
        findViewById(R.id.reconstitutionClick).setSelected(false);
        switch(v.getId()) {
            case R.id.calculatorClick:
                v.setSelected( !v.isSelected());
                isClicked = true;
                calculatorInit();
                break;
            case R.id.administrationClick:
                v.setSelected( !v.isSelected());
                isClicked = true;
                administrationInit();
                break;
            case R.id.reconstitutionClick:
                v.setSelected( !v.isSelected());
                isClicked = true;
                reconstitutionInit();
                break;
            case R.id.prescribingClick:
                v.setSelected( !v.isSelected());
                isClicked = true;
                prescribingInit();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the container's content with the text layout, without the fade the section methods
     * use.
     */
    public void textClick(View view) {
        View textLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate( R.layout.text_layout, null);
        under_nav.removeAllViews();
        under_nav.addView(textLayout);
    }

    public void videoClick(View view) {
        // Starts PlayVideoActivity as a separate screen; the current section stays in place
        // underneath.
        Intent videoPlayIntent = new Intent(getApplicationContext(), PlayVideoActivity.class);
        startActivity(videoPlayIntent);
    }
}
