/*
 * Shows one ItemQueHacer, passed as a parcelable "item" extra, by filling three text views with
 * its name, address and HTML description.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavik.turismo_culturaaltagracia.model.ItemQueHacer;

public class DetalleItemQueHacerActivity extends AppCompatActivity {

    private TextView tvName, tvAddress, tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_item_que_hacer);
        initViews();
        loadItem();
    }

    private void initViews(){
        tvName = findViewById(R.id.tvName);
        tvAddress = findViewById(R.id.tvAddress);
        tvDescription = findViewById(R.id.tvDescription);
    }

    private void loadItem(){
        ItemQueHacer item = getIntent().getParcelableExtra("item");
        // Without the extra, the views keep whatever text the layout gives them.
        if(item != null){
            tvName.setText(item.getName());
            tvAddress.setText(item.getAddress());
            // The description is parsed as HTML, so its markup shows as styled text instead of raw
            // tags.
            tvDescription.setText(Html.fromHtml(item.getDescription()));
        }
    }

}
