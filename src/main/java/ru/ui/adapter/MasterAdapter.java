/*
 * Adapter for a list of masters. Each item_master view, whose root onBindViewHolder casts to
 * TextView, shows a master's name. A tap hands that master to the listener given at construction,
 * and setData swaps the list and redraws every item.
 */
package ru.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.R;
import ru.network.model.masterinfo.MasterInfo;

public class MasterAdapter extends RecyclerView.Adapter<MasterAdapter.Holder> {

    public interface onClickListener {
        void onMasterClick(MasterInfo master);
    }

    private final onClickListener listener;
    private List<MasterInfo> masters = new ArrayList<>();

    public MasterAdapter(onClickListener listener, boolean forServiceSelection) {
        this.listener = listener;
    }

    public void setData(List<MasterInfo> masters) {
        // The list is kept by reference, not copied, so later edits to it show only after another
        // notify call.
        this.masters = masters;
        notifyDataSetChanged();
    }

    public MasterInfo getItem(int position) {
        return masters.get(position);
    }

    @Override
    public int getItemCount() {
        return masters.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getName());
    }

    class Holder extends RecyclerView.ViewHolder {
        Holder(android.view.View view) {
            super(view);
            // The position is looked up when the tap happens, so it reports the master currently
            // bound to this holder rather than the one bound when the holder was created.
            view.setOnClickListener(v -> listener.onMasterClick(getItem(getAdapterPosition())));
        }
    }
}
