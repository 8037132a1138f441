/*
 * Lists the eating places of one category in a two-column grid whose rows can each hold a map. The
 * Category arrives as a serializable extra; its name titles the toolbar and its id picks the
 * Firebase Realtime Database node to read. One read fills the item list. Only when that read
 * returns is the adapter created and attached, together with a recycle listener that resets each
 * row's map.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.alvavik.turismo_culturaaltagracia.adapters.ItemsDondeComerAdapter;
import com.alvavik.turismo_culturaaltagracia.model.Category;
import com.alvavik.turismo_culturaaltagracia.model.ItemDondeComer;

import java.util.ArrayList;
import java.util.List;

public class DetalleCategoriaDondeComerActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private int colorResource;
    private Category mCategory;
    private List<ItemDondeComer> items;
    /**
     * Read in onCreate: colorId becomes the toolbar color and categoryKey names the category node
     * read in loadData.
     */
    protected int colorId = R.color.red;
    protected String categoryKey = "category1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_categoria_donde_comer);
        colorResource = ContextCompat.getColor(this, colorId);
        // Order matters: configActionBar reads mCategory, so initObjects comes first, and the
        // callback in loadData attaches the adapter to recyclerView, so initViews must come before
        // it.
        initObjects();
        configActionBar();
        initViews();
        loadData();
    }

    private void initObjects() {
        items = new ArrayList<>();
        // Without this extra mCategory is null, and configActionBar throws when it reads the name.
        mCategory = (Category) getIntent().getSerializableExtra("Category");
    }

    private void configActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackground(new ColorDrawable(colorResource));
        TextView titleTv = toolbar.findViewById(R.id.tvTitle);
        titleTv.setText(mCategory.getName());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void loadData() {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
        // Reads once without staying subscribed, from
        // categories/category1/subcategories/subcategoryN/places. For id 6 the node is
        // subcategory6, and server changes show only when the screen is reopened.
        mDatabase.child("categories").child(categoryKey).child("subcategories").child("subcategory" + mCategory.getId()).child("places").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(DataSnapshot data: dataSnapshot.getChildren()){
                    // Each child is mapped onto ItemDondeComer by matching field names.
                    items.add(data.getValue(ItemDondeComer.class));
                }
                loadList();
            }

            // An error leaves items empty and attaches no adapter, so the grid stays blank.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    private void loadList() {
        ItemsDondeComerAdapter adapter = new ItemsDondeComerAdapter(items);
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ItemsDondeComerAdapter.ViewHolder mapHolder = (ItemsDondeComerAdapter.ViewHolder) holder;
                if (mapHolder != null && mapHolder.map != null) {
                    // Clearing the markers and switching to MAP_TYPE_NONE keeps a recycled row
                    // from showing or loading the previous place's map before it is bound again.
                    mapHolder.map.clear();
                    mapHolder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

}
