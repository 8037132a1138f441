/*
 * Lists the things to do read once from categories/category3/places in Firebase and opens the
 * tapped one in its detail screen. The listener fills the shared items list and only then sets the
 * adapter, so no rows show until data arrives. The click handler reads that same list by row
 * position.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alvavik.turismo_culturaaltagracia.model.ItemQueHacer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class QueHacerActivity extends ListActivity {

    private final List<ItemQueHacer> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDatabase.getInstance().getReference().child("categories").child("category3").child("places").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    items.add(data.getValue(ItemQueHacer.class));
                }
                // The adapter wraps items itself, so row n is items.get(n); each row shows the
                // item's toString, which is its name.
                setListAdapter(new ArrayAdapter<>(QueHacerActivity.this, android.R.layout.simple_list_item_1, items));
            }

            // An error is ignored: no adapter is set, so the screen shows no rows.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(this, DetalleItemQueHacerActivity.class).putExtra("item", items.get(position)));
    }

}
