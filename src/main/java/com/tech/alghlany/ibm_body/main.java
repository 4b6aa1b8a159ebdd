/*
 * Computes body mass index from a weight in kilograms and a height in metres, shows it with the
 * weight above the 24.9 line, and highlights the matching BMI range row. The button handler bt_bm
 * validates both fields, computes, then recolours the rows through text_color and bmbm_color. The
 * bottom bar's save item needs both fields plus a computed result, reads the date picker into
 * date_sav, then sav passes everything to sav_sav as extras. onCreate opens the database file and
 * makes sure the table exists; onDestroy closes that handle.
 */
package com.tech.alghlany.ibm_body;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class main extends AppCompatActivity {
    /**
     * The file and table names are repeated in sav_sav, which writes and reads the same table, so
     * both copies must change together.
     */
    public static final String DTBASE = "bii.db";
    public static final String table_name = "biim_bim";
    public SQLiteDatabase database;

    public  boolean filled;
    public String bmiText;

    /**
     * Written by bt_bm and read by bmbm_color right after, so the colouring matches the latest
     * computed value.
     */
    public  float bmi;
    public float overWeight;
    public String date_sav;

    /**
     * Set by readDate; month is stored one-based.
     */
    int year;
    int month;
    int day;

    private void help() {
        Intent intent=new Intent(this,help_me.class);
        startActivity(intent);


    }

    /**
     * Passes the raw field texts, bmiText and date_sav to sav_sav. Callers must run readDate()
     * first so date_sav is set.
     */
    private void sav() {
        EditText whit = (EditText) findViewById(R.id.bim_w);
        String weight=whit.getText().toString();
        EditText higt = (EditText) findViewById(R.id.bim_l);
        String height=higt.getText().toString();
        readBmi();


        Intent intent=new Intent(this,sav_sav.class);

        Bundle b=new Bundle();
        b.putString("w",weight);
        b.putString("h",height);
        // These keys are the ones sav_sav.onCreate reads back; renaming one side alone makes
        // getString return null for that value.
        b.putString("bim",bmiText);
        b.putString("d",date_sav);
        intent.putExtras(b);
        startActivity(intent);

    }


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {

                case R.id.navigation_home:
                    // finishAffinity closes this activity together with those below it in the task
                    // that share its affinity.
                    finishAffinity();
                    return true;

                case R.id.navigation_sav:
                    // The save item does nothing beyond a warning toast unless both fields and the
                    // overweight result are filled, so the result must be computed with the button
                    // first.
                    filled = fieldsFilled();
                    if (filled) {
                        readDate();
                        sav();

                    }

                    return true;
                case R.id.navigation_notifications:
                    help();
                    return true;
            }

            return false;
        }

        // DatePicker months are zero-based, hence the +1; the string is day/month/year without
        // zero padding, so day 4 of month index 0 gives "4/1/" followed by the year.
        private void readDate() {
            DatePicker date=(DatePicker)findViewById(R.id.dat_kk);
            year=date.getYear();
            month=date.getMonth()+1;
            day=date.getDayOfMonth();
            date_sav= String.valueOf(day)+"/" +String.valueOf(month)+"/"+String.valueOf(year);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //open or creat database

        database = openOrCreateDatabase(DTBASE, Context.MODE_PRIVATE, null);
        //create the table if it is missing
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table_name + "(" + "ID INTEGER PRIMARY KEY," + "DAT TEXT," + "NAME TEXT," + "WAHIT TEXT," + "MAX TEXT," + "BM TEXT)");

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation_sav);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate; sav_sav opens its own handles, so this one is not
        // shared with it.
        database.close();
        super.onDestroy();
    }


    /**
     * Checks run in order: weight empty, weight not a number, weight outside 30 to 120, then the
     * same three for height with 1.0 to 2.21; the first failure shows its toast and stops, and
     * only fully valid input reaches the calculation.
     */
    public void bt_bm(View view) {
        //when click on button
        EditText w = (EditText) findViewById(R.id.bim_w);
        EditText l = (EditText) findViewById(R.id.bim_l);
        // to close keyboard
        hideKeyboard();


        //check the weight field
        if (w.getText().toString().equals("")) {
            Toast.makeText(this, R.string.inter_w, Toast.LENGTH_LONG).show();

        } else {
            // Text that is not a number, such as a lone ".", asks for the weight again.
            float numb1;
            try {
                numb1 = Float.parseFloat(w.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.inter_w, Toast.LENGTH_LONG).show();
                return;
            }

            // Bounds are inclusive: 30 and 120 pass, 29.9 gets one message and 120.1 another.
            if (numb1 < 30.0) {
                Toast.makeText(this, R.string.inter_between, Toast.LENGTH_LONG).show();
            } else if (numb1 > 120) {
                Toast.makeText(this, R.string.inter_main, Toast.LENGTH_LONG).show();
            } else {

                //check the height field
                if (l.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.inter_h, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // numb1 is reused for the height, so from here it no longer holds the
                        // weight; the calculation below parses both fields again.
                        numb1 = Float.parseFloat(l.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, R.string.inter_h, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Height is in metres, so a value typed in centimetres such as 175 is rejected
                    // by the upper bound.
                    if (numb1 < 1.0) {
                        Toast.makeText(this, R.string.inter_max, Toast.LENGTH_LONG).show();
                    } else if (numb1 > 2.21) {
                        Toast.makeText(this, R.string.inter_between_between, Toast.LENGTH_LONG).show();
                    } else {
                        // All six range rows go back to black first, so only the row bmbm_color
                        // marks is red and no earlier result stays highlighted.
                        text_color();

                        TextView bmiView = (TextView) findViewById(R.id.bim_bim);
                        float weight = Float.parseFloat(w.getText().toString());
                        float height = Float.parseFloat(l.getText().toString());
                        TextView overWeightView = (TextView) findViewById(R.id.t_8);

                        //to find bim and max form m and h
                        float square = height * height;
                        // With 70 kg and 1.75 m, square is 3.0625 and bmi is about 22.86.
                        bmi = weight / square;
                        bmiView.setText("" + bmi);
                        // overWeight is the weight above the 24.9 BMI line, height² × (BMI − 24.9),
                        // so it is negative under the line: 70 kg at 1.75 m gives
                        // 3.0625 × −2.04 ≈ −6.26.
                        float overBmi = (float) (bmi - 24.9);
                        overWeight = square * overBmi;
                        overWeightView.setText("" + overWeight);
                        bmbm_color();
                    }
                }
            }
        }
    }
    private void text_color() {
        TextView main_1 = (TextView) findViewById(R.id.main_1);
        TextView main = (TextView) findViewById(R.id.main);
        TextView nor = (TextView) findViewById(R.id.nor);
        TextView nnor = (TextView) findViewById(R.id.nnor);
        TextView nnnor = (TextView) findViewById(R.id.nnnor);
        TextView norr = (TextView) findViewById(R.id.norr);
        main_1.setTextColor(Color.BLACK);
        main.setTextColor(Color.BLACK);
        nor.setTextColor(Color.BLACK);
        nnor.setTextColor(Color.BLACK);
        nnnor.setTextColor(Color.BLACK);
        norr.setTextColor(Color.BLACK);
    }

    private void hideKeyboard() {
        EditText l = (EditText) findViewById(R.id.bim_l);
        InputMethodManager inputManager = (InputMethodManager)

                getSystemService(Context.INPUT_METHOD_SERVICE);
        //to close keyboard
        inputManager.hideSoftInputFromWindow(l.getWindowToken(), 0);
    }
    /**
     * Returns false and shows a toast when height, weight or the overweight result text is empty;
     * the result view is filled by bt_bm, so saving needs a valid calculation first.
     */
    public boolean fieldsFilled() {
        boolean va = true;
        EditText w = (EditText) findViewById(R.id.bim_w);
        EditText l = (EditText) findViewById(R.id.bim_l);
        TextView overWeightView = (TextView) findViewById(R.id.t_8);


//to warn the user if any field is empty
        if ((l.getText().toString().equals(""))||(w.getText().toString().equals(""))||(overWeightView.getText().toString().equals(""))) {
            Toast.makeText(this, R.string.not, Toast.LENGTH_LONG).show();
            va = false;
        }

        return va;

    }
    /**
     * Copies the shown BMI text rather than the float bmi, so the saved value is exactly what is
     * displayed.
     */
    public void readBmi(){

        TextView ss = (TextView) findViewById(R.id.bim_bim);
        bmiText= ss.getText().toString();
    }
    /**
     * Each range runs from its lower bound up to the next range's lower bound, so every BMI turns
     * exactly one row red.
     */
    public void bmbm_color() {
        //highlight the text of the bim range in red
//main_1
        if (bmi < 18.5) {
            TextView ss = (TextView) findViewById(R.id.main_1);
            ss.setTextColor(Color.RED);
        }
//main
        if ((bmi >= 18.5) & (bmi < 25.0)) {
            TextView ss = (TextView) findViewById(R.id.main);
            ss.setTextColor(Color.RED);
        }
//norr
        if ((bmi >= 25.0) & (bmi < 30.0)) {
            TextView ss = (TextView) findViewById(R.id.norr);
            ss.setTextColor(Color.RED);
        }
//nor
        if ((bmi >= 30.0) & (bmi < 35.0)) {
            TextView ss = (TextView) findViewById(R.id.nor);
            ss.setTextColor(Color.RED);
        }
//nnor
        if ((bmi >= 35.0) & (bmi < 40.0)) {
            TextView ss = (TextView) findViewById(R.id.nnor);
            ss.setTextColor(Color.RED);
        }
//nnnor
        if (bmi >= 40.0) {
            TextView ss = (TextView) findViewById(R.id.nnnor);
            ss.setTextColor(Color.RED);
        }


    }

}
