/*
 * Home menu whose public methods each open one section: the lodging or dining category list, the
 * things-to-do screen, or a web view for the agenda or news page. Each takes a single View, the
 * signature a layout's android:onClick attribute needs, so layout clicks can call them directly.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavik.turismo_culturaaltagracia.utils.WebviewActivty;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        configButtons();
    }

    private void configButtons(){
        TextView tvMenuDondeDormir = findViewById(R.id.tvMenuDondeDormir);
        TextView tvMenuDondeComer = findViewById(R.id.tvMenuDondeComer);
        TextView tvMenuAgenda = findViewById(R.id.tvMenuAgenda);
        TextView tvMenuQueHacer = findViewById(R.id.tvMenuQueHacer);
        TextView tvMenuInfoTuristica = findViewById(R.id.tvMenuInfoTuristica);
    }

    public void toDondeDormir(View v){
        startActivity(new Intent(MenuActivity.this, DondeDormirActivity.class));
    }

    public void toDondeComer(View v){
        startActivity(new Intent(MenuActivity.this, DondeComerActivity.class));
    }

    public void toQueHacer(View v){
        startActivity(new Intent(MenuActivity.this, QueHacerActivity.class));
    }

    public void toAgenda(View v){
        // The web view gets the page address and the title to show, so here the agenda opens as a
        // web page.
        startActivity(WebviewActivty.createIntent(this, "https://www.events-agenda.example/agenda/", "Agenda"));
    }

    public void toNoticias(View v){
        startActivity(WebviewActivty.createIntent(this, "https://www.town-news.example/noticias/", "Noticias"));
    }

}
