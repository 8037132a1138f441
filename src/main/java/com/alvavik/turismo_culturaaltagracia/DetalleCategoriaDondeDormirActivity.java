package com.alvavik.turismo_culturaaltagracia;

// The places of one lodging subcategory: the food detail on category2, in orange.
public class DetalleCategoriaDondeDormirActivity extends DetalleCategoriaDondeComerActivity {

    public DetalleCategoriaDondeDormirActivity() {
        colorId = R.color.orange;
        categoryKey = "category2";
    }

}
