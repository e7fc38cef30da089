package com.dormeno.subway.ui.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dormeno.subway.R
import com.dormeno.subway.data.net.dto.RegPhotoDto

/**
 * The user's own station photos (list_station_img_item): title, station, state and period; the
 * act_btn of a row (checked while the photo is active) hands the view and the photo to the
 * listener, which toggles or extends it.
 */
class RegPhotoAdapter(
    items: List<RegPhotoDto>,
    private val listener: (View, RegPhotoDto) -> Unit
) : RecyclerView.Adapter<RegPhotoAdapter.PhotoHolder>() {
    private var items: List<RegPhotoDto> = items

    /** A failed load (null) empties the list. */
    fun setItems(items: List<RegPhotoDto>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_station_img_item, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = items[position]
        holder.title.text = photo.title
        holder.station.text = "${photo.line} ${photo.stationName}"
        holder.status.text = "approval ${photo.approval} / ${photo.startTime} ~ ${photo.endTime}"
        holder.actButton.text = photo.active
        holder.actButton.isChecked = photo.active.equals("Y", true)
        holder.actButton.setOnClickListener { listener(it, photo) }
    }

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title_txt)!!
        val station: TextView = view.findViewById<TextView>(R.id.station_txt)!!
        val status: TextView = view.findViewById<TextView>(R.id.status_txt)!!
        val actButton: MaterialButton = view.findViewById<MaterialButton>(R.id.act_btn)!!
    }
}
