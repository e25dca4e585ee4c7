/*
 * Shows the seasons of a series as text pills, one per SeasonItem, and marks the one whose id
 * equals selectedId. setItems swaps the list and the selection together and then redraws every
 * pill, so the two match after each call. Each holder wraps the inflated TextView itself. It gets
 * a focus-scale effect and a ClickHandler once, built from the holder, the code 5 and this
 * adapter.
 */
package app.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ClickHandler;
import app.model.SeasonItem;
import com.cymeza.tv.R;
import util.FocusScaler;

import java.util.ArrayList;
import java.util.List;

/**
 * Season pills of a series; the pill whose season id is selectedId shows as selected.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

    public final DetailActions listener;
    public final ArrayList<SeasonItem> items = new ArrayList<SeasonItem>();
    /**
     * Public and mutable. Changing it directly shows nothing until the adapter is notified,
     * because selection is applied only in onBindViewHolder.
     */
    public int selectedId;

    public SeasonAdapter(DetailActions listener) {
        this.listener = listener;
    }

    public final void setItems(List<SeasonItem> newItems, int selectedId) {
        items.clear();
        items.addAll(newItems);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public final SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires detail_season_item to have a TextView as its root, or it throws
        // ClassCastException.
        return new SeasonViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_season_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        SeasonItem season = items.get(position);
        holder.label.setText(season.name);
        // Compares ids, not positions. A selectedId that matches no season leaves every pill
        // unselected, and two seasons with that id would both show as selected.
        holder.label.setSelected(season.id == selectedId);
    }

    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public SeasonViewHolder(TextView label) {
            super(label);
            this.label = label;
            // Passes null for the second argument, where the card adapters pass their itemOverlay
            // view.
            FocusScaler.attach(label, null, 1.08f, 10);
            label.setOnClickListener(new ClickHandler(this, 5, SeasonAdapter.this));
        }
    }
}
