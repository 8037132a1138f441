/*
 * Menu of eating-place categories under a red toolbar. onCreate resolves the color, styles the
 * toolbar and builds a fixed array of Category objects. It shows the array in a ListView through
 * CategoriesAdapter, which gets the same color. Tapping a row opens
 * DetalleCategoriaDondeComerActivity with that Category; back and up both close with the slide
 * transition.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alvavik.turismo_culturaaltagracia.adapters.CategoriesAdapter;
import com.alvavik.turismo_culturaaltagracia.model.Category;

public class DondeComerActivity extends AppCompatActivity {

    private int colorResource;
    private Category[] items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donde_comer);
        // Resolved once and shared by the toolbar and the adapter so both use the same red.
        colorResource = ContextCompat.getColor(this, R.color.red);
        configActionBar();
        createCategories();
        initList();
    }

    private void configActionBar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackground(new ColorDrawable(colorResource));
        TextView titleTv = toolbar.findViewById(R.id.tvTitle);
        titleTv.setText(R.string.actionbar_title_dondecomer);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void createCategories() {
        // Array order is display order, alphabetical by name, while the ids are not in sequence.
        // The detail screen builds its data path from the id, so each id must stay with its name
        // if the list is reordered.
        items = new Category[]{
                new Category(1L, "De Fuego"),
                new Category(6L, "Del Lúpulo"),
                new Category(7L, "Del Torrado"),
                new Category(2L, "Del Trigo"),
                new Category(4L, "Étnico"),
                new Category(5L, "Express"),
                new Category(3L, "Gourmet")
        };
    }

    private void initList(){
        CategoriesAdapter adapter = new CategoriesAdapter(items, colorResource);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into items; tapping the second row, Del Lúpulo, sends
                // id 6.
                toDetalleCategoria(items[position]);
            }
        });
    }

    private void toDetalleCategoria(Category category) {
        Intent intent = new Intent(DondeComerActivity.this, DetalleCategoriaDondeComerActivity.class);
        // Sent under the key Category, which the detail screen reads back with
        // getSerializableExtra.
        intent.putExtra("Category", category);
        startActivity(intent);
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
