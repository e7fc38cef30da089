/*
 * Edits one admin station photo. The photo arrives in the launching intent and fills the text
 * view, the checkboxes and the edit fields. Each control then sends one field update through the
 * view model, keyed by the photo's imgId and uuid. Every non-null photoResult replaces the held
 * photo, redraws the screen and becomes the activity result, so after several updates the list
 * gets the latest version. Without the extra, the screen closes at once.
 */
package com.dormeno.subway.ui.admin

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dormeno.subway.R
import com.dormeno.subway.data.net.dto.RegPhotoDto
import unnamed.BaseActivity

/**
 * One station photo for the admin (extra "station_photo", a RegPhotoDto): approval, main-page and
 * link flags, end date and admin comment, each sent to the MetroCom server on its own. The photo
 * the server returns goes back to the list as the result (same extra).
 */
class AdminStationImageDetailActivity : BaseActivity() {
    private val viewModel: AdminStationImageDetailViewModel by viewModels()
    private lateinit var photo: RegPhotoDto

    /**
     * Turns a checkbox state into the server's flag form: true gives "Y", false gives "N".
     */
    private fun yn(checked: Boolean) = if (checked) "Y" else "N"

    private fun showPhoto() {
        // A null link or user comment shows as an empty line, so the text always keeps its
        // five-line layout.
        findViewById<TextView>(R.id.photo_info_txt)!!.text =
            "${photo.title}\n${photo.line} ${photo.stationName}\n${photo.link ?: ""}\n${photo.userCmt ?: ""}\n" +
                "active ${photo.active}, ${photo.startTime} ~ ${photo.endTime}"
        // A box is checked only for an exact "Y"; "y", "N" or any other value leaves it clear.
        findViewById<CheckBox>(R.id.approval_check)!!.isChecked = photo.approval == "Y"
        findViewById<CheckBox>(R.id.show_main_check)!!.isChecked = photo.showMain == "Y"
        findViewById<CheckBox>(R.id.allow_link_check)!!.isChecked = photo.allowLink == "Y"
        findViewById<EditText>(R.id.end_time_edit)!!.setText(photo.endTime)
        findViewById<EditText>(R.id.admin_cmt_edit)!!.setText(photo.adminCmt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_station_image_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar)!!)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the extra, onCreate finishes and returns before any listener is set, so the
        // lateinit photo is never read.
        photo = intent.getParcelableExtra("station_photo") ?: run {
            finish()
            return
        }
        showPhoto()
        // Clicks, not check changes, so that showing a returned photo sends nothing.
        findViewById<CheckBox>(R.id.approval_check)!!.setOnClickListener {
            // Each click reads photo as it stands at that moment, so after a returned photo
            // replaces it, the next update carries that photo's ids.
            viewModel.updateApproval(photo.imgId, photo.uuid, yn((it as CheckBox).isChecked))
        }
        findViewById<CheckBox>(R.id.show_main_check)!!.setOnClickListener {
            viewModel.updateShowMain(photo.imgId, photo.uuid, yn((it as CheckBox).isChecked))
        }
        findViewById<CheckBox>(R.id.allow_link_check)!!.setOnClickListener {
            viewModel.updateAllowLink(photo.imgId, photo.uuid, yn((it as CheckBox).isChecked))
        }
        findViewById<TextView>(R.id.end_time_btn)!!.setOnClickListener {
            // The end date goes out exactly as typed; nothing here checks its format.
            viewModel.updateAdminEndTime(photo.imgId, photo.uuid, findViewById<EditText>(R.id.end_time_edit)!!.text.toString())
        }
        findViewById<TextView>(R.id.admin_cmt_btn)!!.setOnClickListener {
            viewModel.updateAdminComment(photo.imgId, photo.uuid, findViewById<EditText>(R.id.admin_cmt_edit)!!.text.toString())
        }
        // Null values are skipped, which leaves the screen, the held photo and the result
        // unchanged.
        viewModel.photoResult.observe(this) { updated ->
            if (updated != null) {
                photo = updated
                showPhoto()
                // The result is replaced on each returned photo, so only the last one reaches the
                // list; if none arrives, the default cancelled result stands.
                setResult(RESULT_OK, Intent().putExtra("station_photo", updated))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen and keeps whatever result was last set.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
