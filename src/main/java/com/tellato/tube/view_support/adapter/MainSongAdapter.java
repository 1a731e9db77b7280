/*
 * Shows songs in a RecyclerView, one text row with each title; it keeps the list it is given
 * rather than a copy, and getEntyList returns that same list.
 */
package com.tellato.tube.view_support.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.tellato.tube.network.entity.*;

import java.util.*;

public class MainSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final List<ResultSong> list;

	public MainSongAdapter(List<ResultSong> list) {
		this.list = list;
	}

	public List<ResultSong> getEntyList() {
		return list;
	}

	static RecyclerView.ViewHolder row(ViewGroup parent) {
		// ViewHolder is abstract, hence the empty anonymous subclass; RecentSearchAdapter reuses
		// this row.
		return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return row(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(list.get(position).title);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}
}
