/*
 * Spinner adapter that shows a list of number strings, using the same row layout for the closed
 * spinner and for each drop-down entry. Both getView and getDropDownView delegate to
 * getCustomView, which builds the row from the raw list passed in. getItem reads from that same
 * list, so an item shown and an item returned always match by position.
 */
package com.fenvenor.ui.adapters.numbersadapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenor.R;

import java.util.ArrayList;

public class NumberAdapterSpiner extends ArrayAdapter<String> {
    private final LayoutInflater inflater;
    private final ArrayList data;


    public NumberAdapterSpiner(Context context, int number_spinner_rows, ArrayList data, Resources res) {
        super(context, number_spinner_rows, data);
        this.data = data;
        // The inflater comes from the constructor's context and is reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored. The layout is always
        // R.layout.number_spinner_rows, whatever resource id was passed to the constructor.
        View row = inflater.inflate(R.layout.number_spinner_rows, parent, false);
        // The list is raw-typed, so each element is cast to String, and a non-String element
        // throws ClassCastException here.
        String number = (String) data.get(position);
        TextView tv = row.findViewById(R.id.number);
        tv.setText(number);
        return row;

    }

    @Nullable
    @Override
    public String getItem(int position) {
        return (String) data.get(position);
    }
}
