/*
 * Lists recent search keywords, one text row each, and passes a row's keyword to the listener when
 * it is tapped.
 */
package com.tellato.tube.view_support.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.tellato.tube.database.entity.*;
import com.tellato.tube.listener.*;

import java.util.*;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final List<RecentSearchEnty> list;
	private final StringListener listener;

	public RecentSearchAdapter(List<RecentSearchEnty> list, StringListener listener) {
		this.list = list;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return MainSongAdapter.row(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Read at bind time, so a tap reports the keyword the row displays.
		String keyword = list.get(position).getKeyword();
		((TextView) holder.itemView).setText(keyword);
		// Set on each bind, replacing the previous keyword's listener when a holder is reused.
		holder.itemView.setOnClickListener(v -> listener.onClick(keyword));
	}

	@Override
	public int getItemCount() {
		return list.size();
	}
}
