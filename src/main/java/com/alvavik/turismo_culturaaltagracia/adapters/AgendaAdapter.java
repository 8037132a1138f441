/*
 * Shows a list of Event rows in a RecyclerView, each in the platform's two-line layout with the
 * title above and the date below.
 */
package com.alvavik.turismo_culturaaltagracia.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.turismo_culturaaltagracia.model.Event;

import java.util.List;

public class AgendaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Event> events;

    public AgendaAdapter(List<Event> events) {
        this.events = events;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract;
        // binding looks up both TextViews again on each call.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Event event = events.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(event.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(event.getDate());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so added events show only after the adapter is notified.
        return events.size();
    }

}
