/*
 * Shows an array of Category names as white text on one background colour, as ListView rows whose
 * id is their position.
 */
package com.alvavik.turismo_culturaaltagracia.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavik.turismo_culturaaltagracia.model.Category;

public class CategoriesAdapter extends BaseAdapter {

    private final Category[] items;
    private final int color;

    /**
     * color is a colour value, not a resource id, since it goes straight to setBackgroundColor.
     */
    public CategoriesAdapter(Category[] items, int color) {
        this.items = items;
        this.color = color;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Category getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        // Colours are set only when a row is first inflated; a recycled row keeps them, and only
        // its text changes.
        if (row == null) {
            row = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            row.setBackgroundColor(color);
            row.setTextColor(Color.WHITE);
        }
        row.setText(items[position].getName());
        return row;
    }

}
