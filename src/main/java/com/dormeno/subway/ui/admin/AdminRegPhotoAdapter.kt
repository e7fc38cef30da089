package com.dormeno.subway.ui.admin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeno.subway.R
import com.dormeno.subway.data.net.dto.RegPhotoDto

/**
 * The station photos of the admin photo screen (list_admin_station_img_item): title, station and
 * the photo's flags; tapping a row hands the photo to the listener.
 */
class AdminRegPhotoAdapter(
    items: List<RegPhotoDto>,
    private val listener: (View, RegPhotoDto) -> Unit
) : RecyclerView.Adapter<AdminRegPhotoAdapter.PhotoHolder>() {
    private var items: List<RegPhotoDto> = items

    fun setItems(items: List<RegPhotoDto>) {
        // A copy, so that later appends by the view model show only after the next setItems.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_admin_station_img_item, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = items[position]
        holder.title.text = photo.title
        holder.station.text = "${photo.line} ${photo.stationName}"
        holder.status.text = "approval ${photo.approval} / active ${photo.active} / main ${photo.showMain} / link ${photo.allowLink} / ~${photo.endTime}"
        holder.itemView.setOnClickListener { listener(it, photo) }
    }

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title_txt)!!
        val station: TextView = view.findViewById<TextView>(R.id.station_txt)!!
        val status: TextView = view.findViewById<TextView>(R.id.status_txt)!!
    }
}
