package k.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (shrunk to k.a.a.a.c):
 * concatenates its sections (c), each a header row and its item rows; d(section) adds one.
 */
public class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Section> c = new ArrayList<>();

    public void d(Section section) {
        c.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : c) count += 1 + section.getContentItemsTotal();
        return count;
    }

    /** View type = section index * 2 (+1 for an item row). */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < c.size(); i++) {
            int size = 1 + c.get(i).getContentItemsTotal();
            if (position < size) return i * 2 + (position == 0 ? 0 : 1);
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = c.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : c) {
            int size = 1 + section.getContentItemsTotal();
            if (position < size) {
                if (position == 0) section.onBindHeaderViewHolder(holder);
                else section.onBindItemViewHolder(holder, position - 1);
                return;
            }
            position -= size;
        }
    }
}
