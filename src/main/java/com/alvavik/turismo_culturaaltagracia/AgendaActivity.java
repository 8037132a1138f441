/*
 * Shows every stored Event row in a RecyclerView under a pink toolbar. onCreate inflates the
 * layout and styles the toolbar. It then queries the local database through the App's DAO session
 * and hands the whole list to an AgendaAdapter. Back and the toolbar up arrow both close the
 * screen with the same slide transition.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.turismo_culturaaltagracia.adapters.AgendaAdapter;
import com.alvavik.turismo_culturaaltagracia.model.Event;

import java.util.List;

public class AgendaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda);
        configActionBar();
        loadList();
    }

    private void configActionBar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.pink)));
        TextView titleTv = toolbar.findViewById(R.id.tvTitle);
        titleTv.setText(R.string.actionbar_title_agenda);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            // The title is drawn by the toolbar's own tvTitle view set above, so the built-in
            // title is hidden to keep it from showing twice.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through onBackPressed so it gets the same animation; returning true
        // marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed(), which finishes the activity; the override applies to
        // that finish.
        overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    private void loadList(){
        // No filter is added, so every row is loaded; an empty table gives an empty list.
        List<Event> events = ((App)getApplication()).getDaoSession().getEventDao().queryBuilder().list();
        AgendaAdapter adapter = new AgendaAdapter(events);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // Runs any layout animation set on the RecyclerView when the rows first appear.
        recyclerView.scheduleLayoutAnimation();
    }

}
