/*
 * Shows the values passed from main, lets the user add a name and store the record, and lists
 * every stored record. onCreate copies the four extras into text views and calls showList; the
 * bottom bar's save item checks the name, then save inserts a row into the table main created and
 * calls showList again to rebuild the list. The home item calls finishAffinity, and the
 * notifications item starts a new main.
 */
package com.tech.alghlany.ibm_body;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class sav_sav extends AppCompatActivity {

    private TextView mTextMessage;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    finishAffinity();
                    return true;
                case R.id.navigation_sav:
                    // Looked up as a TextView here but as an EditText in save; both read the same
                    // view by id.
                    TextView nam = (TextView) findViewById(R.id.nam);

                    // The name field is checked here as well, so an empty name never reaches
                    // save().
                    if (nam.getText().toString().equals("")) {
                        Toast.makeText(sav_sav.this, R.string.inter_nam, Toast.LENGTH_LONG).show();

                    } else {
                        save();
                    }
                    return true;
                case R.id.navigation_notifications:
                    startNew();
                    return true;
            }
            return false;
        }
    };

    /**
     * finish() first removes this screen from the back stack, then a fresh main instance starts.
     */
    public void startNew(){
        finish();
        Intent intent=new Intent(this,main.class);
        startActivity(intent);
    }
    public void save(){
        EditText nam = (EditText) findViewById(R.id.nam);
        TextView whit = (TextView) findViewById(R.id.whit);
        TextView date = (TextView) findViewById(R.id.datt);
        TextView higt = (TextView) findViewById(R.id.high);
        TextView bm = (TextView) findViewById(R.id.bm);
        if (nam.equals("")){
            Toast.makeText(this,R.string.inter_nam,Toast.LENGTH_LONG).show();
        }else {
            // Opens its own handle and closes it after the insert. showList() then opens a
            // separate handle for the list.
            database = openOrCreateDatabase(DTBASE, Context.MODE_PRIVATE, null);
            // DAT gets the date, NAME the typed name, WAHIT the weight, MAX the height and BM the
            // BMI text, all as strings; ID is left out so SQLite assigns it as the integer primary
            // key.
            ContentValues con = new ContentValues();
            con.put("DAT", date.getText().toString());
            con.put("NAME", nam.getText().toString());
            con.put("WAHIT", whit.getText().toString());
            con.put("MAX", higt.getText().toString());
            con.put("BM", bm.getText().toString());
            Toast.makeText(this, R.string.jast_sav, Toast.LENGTH_SHORT).show();

            database.insert(table_name,null,con);
            database.close();
            // showList queries the whole table again, which is how the new row appears after the
            // write handle is closed.
            showList();
        }
    }
    public void showList(){
        ListView list_users =(ListView)findViewById(R.id.list);
        SQLiteDatabase database=openOrCreateDatabase(DTBASE,MODE_PRIVATE,null);

        // No WHERE or ORDER BY, so every row comes back in the order SQLite returns; an empty
        // table leaves an empty list.
        Cursor cursor=database.rawQuery("select NAME,WAHIT,DAT,MAX,BM"+"  from "+table_name+" ",new String[]{});
        //إضافة بيانات من قواعد البيانات إلى الأراي ليست
        values= new ArrayList<>();
        if (cursor.getCount()>0){
            while (cursor.moveToNext()){
                // Cursor columns are NAME, WAHIT, DAT, MAX, BM, while the user_ibm constructor
                // takes name, date, weight, height, BMI, hence the index order 0, 2, 1, 3, 4.
                values.add(new user_ibm(cursor.getString(0),cursor.getString(2),cursor.getString(1),cursor.getString(3),cursor.getString(4)));
            }
        }
        cursor.close();
        database.close();
        //طرح الارابي ليست بواسطة الارابتر
        adapter = new UserAdapter(this, R.layout.items, values);
        list_users.setAdapter(adapter);

        // Returning false leaves the long click unconsumed.
        list_users.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });

    }

    public UserAdapter adapter;
    public ArrayList<user_ibm> values;
    public static final String DTBASE = "bii.db";
    public static final String table_name = "biim_bim";
    public SQLiteDatabase database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sav_sav);
        setTitle(R.string.title_sav);
        // main.sav puts all four keys; the texts are shown unchanged and later saved from these
        // views, not from the bundle.
        Bundle b=getIntent().getExtras();
        String ww=b.getString("w");
        String hh=b.getString("h");
        String dd=b.getString("d");
        String bim=b.getString("bim");
        TextView h = (TextView) findViewById(R.id.high);
        TextView d= (TextView) findViewById(R.id.datt);
        TextView w= (TextView) findViewById(R.id.whit);
        TextView bim1= (TextView) findViewById(R.id.bm);
        w.setText(ww);
        d.setText(dd);
        h.setText(hh);
        bim1.setText(bim);
        mTextMessage = (TextView) findViewById(R.id.message);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        showList();
    }

}
