/*
 * Shows the map-point editor's stations in a ListAdapter. The starting list is submitted at
 * construction; later lists go through submitList, where DIFF pairs rows by station code and
 * redraws only those whose values differ. Both buttons of a row pass the clicked view with the
 * row's station, so the listener tells the two actions apart by the view.
 */
package com.dormeno.subway.ui.admin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.StationMapPointEnt

/**
 * The stations of the map point editor (list_station_item): name, line and point; move_point and
 * save_point hand the row's station to the listener.
 */
class StationAdapter(
    items: List<StationMapPointEnt>,
    private val listener: (View, StationMapPointEnt) -> Unit
) : ListAdapter<StationMapPointEnt, StationAdapter.StationHolder>(DIFF) {

    init {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationHolder =
        StationHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_station_item, parent, false))

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        val station = getItem(position)
        // toInt truncates toward zero, so a point of 12.7, -3.9 shows as 12, -3.
        holder.name.text = "${station.stationName} (${station.line}) ${station.xCord.toInt()}, ${station.yCord.toInt()}"
        holder.movePoint.setOnClickListener { listener(it, station) }
        holder.savePoint.setOnClickListener { listener(it, station) }
    }

    class StationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.station_name_txt)!!
        val movePoint: View = view.findViewById<View>(R.id.move_point)!!
        val savePoint: View = view.findViewById<View>(R.id.save_point)!!
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StationMapPointEnt>() {
            // The same station code means the same row even after its point moved;
            // areContentsTheSame then decides whether the row is redrawn.
            override fun areItemsTheSame(oldItem: StationMapPointEnt, newItem: StationMapPointEnt) =
                oldItem.stationCode == newItem.stationCode

            // Relies on the entity's equals, so a moved point counts as changed only if equals
            // compares the coordinates.
            override fun areContentsTheSame(oldItem: StationMapPointEnt, newItem: StationMapPointEnt) = oldItem == newItem
        }
    }
}
