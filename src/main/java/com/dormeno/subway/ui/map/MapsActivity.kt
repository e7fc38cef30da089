/*
 * Hosts a Google Map fragment from the activity_maps layout and, once the map is ready, places one
 * marker at a fixed coordinate and moves the camera there. onCreate only requests the map
 * asynchronously, and all map work waits for onMapReady.
 */
package com.dormeno.subway.ui.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dormeno.subway.R

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; because it is lateinit, reading it before that callback runs throws.
     */
    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        // xml 에 정의 된 map fragment
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

        // Google Map 이 준비 되었을때 실행 할 callback
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap

        // Fixed coordinate; newLatLng recentres the camera on it without changing the zoom.
        val sydney = LatLng(-34.0, 151.0)
        this.mMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        this.mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }
}
