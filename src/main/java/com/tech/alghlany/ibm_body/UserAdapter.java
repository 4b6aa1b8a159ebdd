/*
 * Binds each user_ibm record to one row of the given layout for a ListView: getView inflates the
 * row, looks up five text views and fills them with the record's name, weight, height, BMI and
 * date strings.
 */
package com.tech.alghlany.ibm_body;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class UserAdapter extends ArrayAdapter<user_ibm> {

    Context context;
    int resource;

    public UserAdapter( @NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<user_ibm> objects) {
        super(context, resource, objects);
        this.context=context;
        this.resource=resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        // A fresh row is inflated on every call and convertView is not reused; attachToRoot false
        // leaves adding the row to the list itself.
        View view =layoutInflater.inflate(resource,parent,false);
        //جلب الادوات بواسطة الفيو
        TextView nam=view.findViewById(R.id.nam);
        TextView w =view.findViewById(R.id.whit);
        TextView h =view.findViewById(R.id.hight);
        TextView bm =view.findViewById(R.id.bimmm);
        TextView da=view.findViewById(R.id.dat);
        //جلب الصف من الالاراي واستخدامه
        user_ibm currentUser = getItem(position);
        //ما سيظهر في العناصر
        nam.setText(String.valueOf(currentUser.getName()));
        w.setText(String.valueOf(currentUser.getWhit()));
        h.setText(String.valueOf(currentUser.getHight()));
        bm.setText(String.valueOf(currentUser.getIbm()));
        da.setText(String.valueOf(currentUser.getDat()));

        return view;

    }
}
