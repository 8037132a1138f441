/*
 * Shows places to eat as RecyclerView cards with name, address and a map marking the place. Each
 * holder starts its own MapView when created and gets the GoogleMap later through onMapReady,
 * while binding sets the holder's item. Either event may come first, so both call showPlace, which
 * draws only once the map and the item are both present.
 */
package com.alvavik.turismo_culturaaltagracia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.turismo_culturaaltagracia.R;
import com.alvavik.turismo_culturaaltagracia.model.ItemDondeComer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class ItemsDondeComerAdapter extends RecyclerView.Adapter<ItemsDondeComerAdapter.ViewHolder> {

    private final List<ItemDondeComer> items;

    public ItemsDondeComerAdapter(List<ItemDondeComer> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donde_comer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is set before showPlace; a recycled holder may already have its map, so the new
        // marker is drawn right here.
        holder.item = items.get(position);
        holder.tvName.setText(holder.item.getName());
        holder.tvAddress.setText(holder.item.getAddress());
        holder.showPlace();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        /**
         * Null until onMapReady.
         */
        public GoogleMap map;
        private final TextView tvName, tvAddress;
        private ItemDondeComer item;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvAddress = view.findViewById(R.id.tvAddress);
            MapView mapView = view.findViewById(R.id.mapView);
            // A MapView inside a plain view needs onCreate forwarded by hand before getMapAsync;
            // the null bundle means there is no saved map state.
            mapView.onCreate(null);
            mapView.getMapAsync(this);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            showPlace();
        }

        // once both the map and the place are there; a recycled cell drops its old marker
        private void showPlace() {
            if (map == null || item == null) return;
            LatLng place = new LatLng(item.getLatitude(), item.getLongitude());
            map.clear();
            map.addMarker(new MarkerOptions().position(place).title(item.getName()));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        }
    }

}
