/*
 * Admin screen that pages through station photos. The active-only checkbox restarts the list from
 * the first request. Reaching the bottom of the list requests more. A tap opens the detail screen,
 * and the photo it returns is copied into the matching list entry. The view model's loading flag
 * and photo list drive the spinner, the paging state and the adapter contents.
 */
package com.dormeno.subway.ui.admin

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.metro.core.databinding.AdminStationImageBinding
import unnamed.BaseActivity
import com.dormeno.subway.R
import com.dormeno.subway.data.net.dto.RegPhotoDto

class AdminStationImageActivity : BaseActivity() {
  private val dataBinding by lazy {
    DataBindingUtil.setContentView<AdminStationImageBinding>(
      this, R.layout.activity_admin_station_image
    )
  }
  private val viewModel: AdminStationImageViewModel by viewModels()

  /**
   * Holds the number of photos received so far, not a page index, and is sent as the request
   * offset; 0 means the first request.
   */
  private var page = 0
  private var lastPageReached = false // request 가 같은 요청 이후 loadItem 실행되는 이벤트를 막기 위해
  private val photoLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result -> onPhotoEdited(result) }

  private fun onActiveOnlyChanged(
    buttonView: CompoundButton,
    isChecked: Boolean
  ) {
    // Resetting both before requesting makes the view model replace the list instead of appending,
    // and lets scrolling load again.
    page = 0
    lastPageReached = false
    viewModel.getAllStationImage(page, dataBinding.activeOnlyCheck.isChecked)
  }

  private fun onPhotoEdited(result: ActivityResult) {
    // Results without the photo extra, or arriving before any list has loaded, are ignored.
    val photo = result.data?.getParcelableExtra<RegPhotoDto>("station_photo") ?: return
    val photos = viewModel.stationImageResult.value ?: return
    photos.forEach {
      // Only the first entry with the same imgId is updated, in place. The LiveData does not emit
      // again, so the adapter is told directly to redraw.
      if (it.imgId == photo.imgId) {
        it.allowLink = photo.allowLink
        it.active = photo.active
        it.showMain = photo.showMain
        it.approval = photo.approval
        it.startTime = photo.startTime
        it.endTime = photo.endTime
        it.adminCmt = photo.adminCmt
        it.updateTime = photo.updateTime
        dataBinding.listView.adapter?.notifyDataSetChanged()
        return
      }
    }
  }

  private fun onLoadingChanged(loading: Boolean) {
    showLoading(loading)
  }

  private fun onStationImagesChanged(stationImages: ArrayList<RegPhotoDto>?) {
    // If the adapter already shows at least as many items as the new list, the last request added
    // nothing, so scrolling stops requesting. For example, 20 shown and 20 returned sets it.
    // A page 0 result replaces the list, so only an empty one sets it.
    if ((if (page == 0) 0 else (dataBinding.listView.adapter as AdminRegPhotoAdapter).itemCount) >= stationImages?.size ?: 0) {
      lastPageReached = true
    }
    // The next request starts after the photos already received: 20 photos make the next offset
    // 20.
    page = stationImages?.size ?: 0
    (dataBinding.listView.adapter as AdminRegPhotoAdapter)
      .setItems(stationImages!!)
  }

  private fun setupViews() {
    setSupportActionBar(dataBinding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    dataBinding.titleText.text = getString(R.string.station_img_manager)

    dataBinding.activeOnlyCheck
      .setOnCheckedChangeListener { buttonView, isChecked ->
        onActiveOnlyChanged(
          buttonView, isChecked
        )
      }
    // The adapter starts empty and gets its contents through setItems when results arrive.
    dataBinding.listView.adapter = AdminRegPhotoAdapter(emptyList()) { view, photo ->
      val intent = Intent(
        applicationContext,
        AdminStationImageDetailActivity::class.java
      )
      intent.putExtra("station_photo", photo)
      photoLauncher.launch(intent)
    }
    //loadItems Event
    dataBinding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Requires the list to be unable to scroll further down, no request in flight and the end
        // not yet reached, so one bottom reach sends one request.
        if (!recyclerView.canScrollVertically(1) && viewModel.loading.value == false && !lastPageReached) {
          viewModel.getAllStationImage(page, dataBinding.activeOnlyCheck.isChecked)
        }
      }
    })
    // The first request uses offset 0.
    viewModel.getAllStationImage(page, dataBinding.activeOnlyCheck.isChecked)
  }

  private fun observeViewModel() {
    viewModel.loading.observe(this, Observer { loading: Boolean ->
      onLoadingChanged(
        loading
      )
    })
    viewModel.stationImageResult.observe(
      this,
      Observer { stationImages: ArrayList<RegPhotoDto>? ->
        onStationImagesChanged(
          stationImages
        )
      })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViews()
    // Observers are attached after the first request is launched. LiveData hands a new observer
    // its latest value, so an early result still reaches the screen.
    observeViewModel()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  companion object {
  }
}
