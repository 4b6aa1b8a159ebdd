/*
 * Shows the help screen and listens on its bottom navigation bar; picking the home item closes
 * this screen and starts a new main activity, while any other item returns false so it is not
 * marked selected.
 */
package com.tech.alghlany.ibm_body;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class help_me extends AppCompatActivity {

    private TextView mTextMessage;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    back();
                    return true;

            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_me);
        setTitle("مساعدة");

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.clos);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }
    /**
     * finish() runs first so this screen leaves the back stack, then a new main instance is
     * started rather than returning to an earlier one.
     */
    public void back(){
        finish();
        Intent intent=new Intent(this,main.class);
        startActivity(intent);
    }
}
