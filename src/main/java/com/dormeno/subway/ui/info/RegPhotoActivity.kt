/*
 * Lets the user pick a station photo from the camera or gallery, shows a rewarded ad, and then
 * uploads the photo. It also lists the photos already registered, where each can be switched on or
 * off or, once expired, extended after another ad. The picker result stores and previews the URI.
 * The register button checks that URI and whether an ad is loaded, and the ad's dismiss callback
 * uses rewardAction to choose between uploading and extending. The view model's observers refill
 * the list, report the upload result and load the next ad. rewardedAd, rewardAction, pendingDtoId
 * and chooseImgFileUri are shared across these callbacks.
 */
package com.dormeno.subway.ui.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.dormeno.subway.R
import com.dormeno.subway.util.AlertDialogHelper
import com.dormeno.subway.data.db.entity.StationEnt
import unnamed.PreferenceStore
import com.dormeno.subway.databinding.RegPhotoBinding
import com.dormeno.subway.util.DateFormatter
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import unnamed.BaseActivity

class RegPhotoActivity : BaseActivity() {
    /**
     * Lazy, so the content view is set on first access, which is setupViews calling
     * setSupportActionBar after super.onCreate has run.
     */
    private val dataBinding: RegPhotoBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_reg_photo) }
    @Inject
    lateinit var prefs: PreferenceStore
    private var station: StationEnt? = null
    /**
     * Null until a picker returns RESULT_OK; the register button refuses to proceed while it is
     * null.
     */
    private var chooseImgFileUri: Uri? = null
    /**
     * imgId of an expired photo, kept until the ad is dismissed and the extension request can be
     * sent.
     */
    private var pendingDtoId: Int? = null

    // What to do after the rewarded ad is dismissed: 0 = submit registration, 1 = extend the pending photo
    private var rewardAction = 0

    private val viewModel: RegPhotoViewModel by viewModels()

    private var rewardedAd: RewardedAd? = null

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the result API needs.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            // The returned Intent and its data URI are asserted non-null on success, so a result
            // without a URI throws.
            val fileUri = data?.data!!
            chooseImgFileUri = fileUri
            // Shows the chosen file in the preview image.
            Glide.with(this).load(chooseImgFileUri).into(dataBinding.stationImg)
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request codes 1 and 2 in the same way as imagePickerLauncher.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data!!
                chooseImgFileUri = fileUri
                Glide.with(this).load(chooseImgFileUri).into(dataBinding.stationImg)
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null; the title and the upload fall back to empty strings in that case.
        station = intent.getParcelableExtra("station")

        // Starts loading early so an ad is more likely to be ready when register is tapped;
        // rewardedAd stays null until onAdLoaded runs.
        loadRewardedAd()

        setupViews()
        observeViewModel()
    }

    private fun loadRewardedAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this,getString(R.string.reward_ad_unit_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d(adError.message)
                // A failed load leaves rewardedAd null, which sends the register button to its
                // retry branch.
                rewardedAd = null
                Timber.d("AdMobReward: Ad was failed.")
            }

            override fun onAdLoaded(ad: RewardedAd) {
                Timber.d("AdMobReward: Ad was loaded.")
                rewardedAd = ad
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupViews() {
        setSupportActionBar(dataBinding.customToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // For a station named "Central" the title is "Central" plus a space and the reg_pic text;
        // with no station it starts with a space.
        dataBinding.tvTitle.text = "${station?.stationName ?: ""} ${getString(R.string.reg_pic)}"

        dataBinding.btnPickPhoto.setOnClickListener {
            showImagePickerDialog(this, {
                // Camera-only capture, cropped, compressed to a 1024 KB limit and capped at
                // 1080x1080, delivered through imagePickerLauncher.
                ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .cameraOnly()
                    .maxResultSize(1080, 1080)
                    .createIntent { imagePickerLauncher.launch(it) }
            }, {
                // Gallery counterpart that limits selection to PNG and JPEG MIME types, with the
                // same crop, compression and size cap.
                ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .galleryOnly()
                    .galleryMimeTypes(arrayOf("image/png","image/jpg","image/jpeg"))
                    .maxResultSize(1080, 1080)
                    .createIntent { imagePickerLauncher.launch(it) }
            })
        }

        // Three outcomes: no photo gives a plain notice, a loaded ad shows the ad before
        // uploading, and no ad starts a reload and asks the user to retry.
        dataBinding.btnRegister.setOnClickListener {
            val msg: String
            val ok: String
            var action: () -> Unit
            if (chooseImgFileUri == null) {
                msg = getString(R.string.not_choose_photo)
                ok = getString(R.string.ok)
                action = {}
            } else if (rewardedAd != null) {
                // Set before the dialog so the ad's dismiss callback uploads instead of extending.
                rewardAction = 0
                msg = getString(R.string.show_ad_after_go)
                ok = getString(R.string.ok)
                action = {
                    showRewardedAd()
                }
            } else {
                msg = getString(R.string.retry_after_a_minute)
                ok = getString(R.string.ok)
                action = {
                    loadRewardedAd()
                }
            }
            AlertDialogHelper.INSTANCE.showDialog(this, msg, ok,
                action)
        }

        // Only clicks on act_btn are handled; the list starts empty and the stations observer
        // fills it.
        dataBinding.rvReg.adapter = RegPhotoAdapter(emptyList()) { view, item ->
            when (view.id) {
                R.id.act_btn -> {
                    // Fixed-width yyyyMMdd digit strings compare lexicographically in calendar
                    // order, so the string comparison below tests for an earlier date.
                    val today = DateFormatter.format(Calendar.getInstance().time, "yyyyMMdd")
                    val endTime = item.endTime
                    // A null or empty endTime counts as not expired, so that item is toggled
                    // rather than extended.
                    if (!endTime.isNullOrEmpty() && endTime < today) {
                        pendingDtoId = item.imgId
                        rewardAction = 1
                        AlertDialogHelper.INSTANCE.showDialog(this,
                            getString(R.string.show_ad_after_go),
                            getString(R.string.ok)) {
                            showRewardedAd()
                        }
                    } else {
                        // The match ignores case, so "y" also counts as active and is switched to
                        // "N".
                        if (item.active.equals("Y", true)) {
                            viewModel.updateActive(item.imgId, "N")
                        } else {
                            viewModel.updateActive(item.imgId, "Y")
                        }
                    }
                }
            }
        }

        // The list starts empty and is filled by the stations observer.
        viewModel.getStationImage()
    }

    private fun submitRegistrationData() {
        // A null station sends empty code and name, and a missing URI sends an empty path.
        viewModel.uploadStationImage(
            prefs.userId,
            station?.stationCode ?: "",
            station?.stationName ?: "",
            dataBinding.etDesc.text.toString(),
            dataBinding.etPhotoLoc.text.toString(),
            chooseImgFileUri?.toString()?.replace("file:", "") ?: ""
        )
    }

    /**
     * Both choice buttons close the dialog before running their callback, and the btn_ok view is
     * relabelled as cancel. The shown dialog is returned to the caller.
     */
    fun showImagePickerDialog(context: Context, btnCameraBlock: () -> Unit, btnGalleryBlock: () -> Unit): AlertDialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_img_picker, null, false)
        val cameraBtn = dialogView.findViewById<View>(R.id.camera_btn)!!
        val galleryBtn = dialogView.findViewById<View>(R.id.gallery_btn)!!
        val cancelBtn = dialogView.findViewById<Button>(R.id.btn_ok)!!
        cancelBtn.text = getString(R.string.cancel)

        val builder = AlertDialog.Builder(context, R.style.MyDialogMiddle)
        builder.setView(dialogView)
        val dialog = builder.create()

        cameraBtn.setOnClickListener {
            dialog.dismiss()
            btnCameraBlock()
        }

        galleryBtn.setOnClickListener {
            dialog.dismiss()
            btnGalleryBlock()
        }

        cancelBtn.setOnClickListener { dialog.dismiss() }

        // A transparent window background lets the layout's own background shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * The callback is attached before show so that dismissal is caught; what happens after
     * dismissal depends on rewardAction.
     */
    private fun showRewardedAd() {
        rewardedAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.d("AdMobReward: Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.d("AdMobReward: Ad was shown.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Timber.d("AdMobReward: Ad was dismissed.")
                    // A rewarded ad can be shown only once, so it is dropped here. After a
                    // registration the next one is loaded from the uploadResult observer; after
                    // an extension it is loaded here.
                    rewardedAd = null
                    // For registrations, the next ad is loaded by the uploadResult observer once
                    // the upload finishes.
                    if (rewardAction == 0) {
                        submitRegistrationData()
                    } else if (rewardAction == 1) {
                        // If no pending id was set, the extension request is skipped but an ad is
                        // still loaded.
                        pendingDtoId?.let {
                            viewModel.updateExtension(it)
                        }
                        loadRewardedAd()
                    }
                }
            }
        }
        // When no ad is loaded this only logs, so neither the upload nor the extension happens.
        rewardedAd?.let { ad ->
            // The reward itself is not used
            ad.show(this) {}
        } ?: run {
            Timber.d("AdMobReward: The rewarded ad wasn't ready yet.")
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading ->
            setLoading(isLoading)
        }

        // On success the list is refreshed and the preview and text fields are cleared; either
        // outcome shows a dialog.
        viewModel.uploadResult.observe(this) { success ->
            if (success) {
                AlertDialogHelper.INSTANCE.showDialog(this, getString(R.string.reg_request_success), getString(R.string.ok)
                ) {}
                viewModel.getStationImage()
                dataBinding.stationImg.setImageDrawable(null)
                dataBinding.etDesc.setText("")
                dataBinding.etPhotoLoc.setText("")
            } else {
                AlertDialogHelper.INSTANCE.showDialog(this, getString(R.string.reg_request_fail), getString(R.string.ok)
                ) {}
            }
            // Reloads the ad one second later after both success and failure, replacing the ad
            // consumed before the upload.
            dataBinding.stationImg.postDelayed({
                loadRewardedAd()
            }, 1000)
        }

        viewModel.stations.observe(this) { items ->
            with(dataBinding.rvReg.adapter as RegPhotoAdapter) {
                setItems(items)
            }
        }

        // Copies one updated photo onto the list item with the same imgId in place and then
        // redraws the whole list; a null dto or an id with no match changes nothing.
        viewModel.photo.observe(this) { dto ->
            if (dto == null) return@observe
            viewModel.stations.value?.let { list ->
                list.find { it.imgId == dto.imgId }?.apply {
                    this.allowLink = dto.allowLink
                    this.active = dto.active
                    this.showMain = dto.showMain
                    this.approval = dto.approval
                    this.startTime = dto.startTime
                    this.endTime = dto.endTime
                    this.adminCmt = dto.adminCmt
                    this.updateTime = dto.updateTime
                    dataBinding.rvReg.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object
}
