/*
 * Lets the user pick two to nine photos, lists them at full width and, on save, stacks them into
 * one JPEG. The selector's listener fills the adapter with the photos' target paths, and
 * saveLongPicture reads those paths back from adapter.data, so the list on screen is what gets
 * drawn.
 */
package com.example.module_hzd_host.activity.pingtu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityFwLongPuzzleBinding
import com.example.module_hzd_host.extension.createFile
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2

/**
 * 长图拼接：选几张图，按屏幕宽度自上而下排列，保存为一张长图
 */
class FwLongPuzzleActivity : BaseViewModelActivity2<BaseViewModel2, ActivityFwLongPuzzleBinding>() {

    /** The picked photos' paths, in order; each shows as one fw_long_puzzle_item row. */
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fw_long_puzzle_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.imgItem))
        }
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityFwLongPuzzleBinding {
        return ActivityFwLongPuzzleBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.imgWarp.layoutManager = LinearLayoutManager(this)
        binding.imgWarp.adapter = adapter
        binding.returnTb.setOnClickListener { finish() }
        binding.saveBtn.setOnClickListener { saveLongPicture() }
        // The builder is set to photo mode with a count of 2 to 9; the listener replaces the
        // adapter's whole list with the picked entries' paths.
        PhotoSelectorBuilder.builder(this)
            .mode(PhotoConfig.Mode.PHOTO)
            .minCount(2)
            .maxCount(9)
            .listener { list: MutableList<SelectMediaEntity> ->
                adapter.setList(list.map { it.targetPath })
            }
    }

    /**
     * Draws the photos in order at the screen's width, one below the other, decoding one at a time.
     */
    private fun saveLongPicture() {
        val paths = adapter.data
        // With no photos in the list there is nothing to draw, so the save tap does nothing.
        if (paths.isEmpty()) return
        val width = resources.displayMetrics.widthPixels
        // Only the bounds are decoded here, to size each slice with its height scaled to the
        // screen width. For example, a 1000×2000 photo on a 1080-pixel-wide screen gets
        // 2000*1080/1000 = 2160 rows; integer division rounds down.
        val heights = paths.map {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(it, options)
            options.outHeight * width / options.outWidth
        }
        // One ARGB_8888 bitmap holds the whole strip at 4 bytes per pixel, e.g. 1080×6480 takes
        // about 28 MB.
        val longBitmap = Bitmap.createBitmap(width, heights.sum(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(longBitmap)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        var top = 0
        paths.forEachIndexed { i, path ->
            val photo = BitmapFactory.decodeFile(path)
            // A null source rect draws the whole photo scaled into its slice, and
            // FILTER_BITMAP_FLAG smooths that scaling.
            canvas.drawBitmap(photo, null, Rect(0, top, width, top + heights[i]), paint)
            // Each photo is recycled once drawn, so at most one full photo is held in memory next
            // to the strip.
            photo.recycle()
            top += heights[i]
        }
        // An exception from creating the file, compressing or scanning shows the error toast
        // instead of propagating. scanFile makes the saved JPEG visible to the media store.
        runCatching {
            val file = createFile("jpg")
            // Written as JPEG at quality 95; use closes the stream afterwards.
            file.outputStream().use { longBitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            MediaScannerConnection.scanFile(this, arrayOf(file.path), arrayOf("image/jpeg"), null)
        }.onSuccess {
            Toast.makeText(this, "已保存至相册", Toast.LENGTH_SHORT).show()
        }.onFailure {
            Toast.makeText(this, "保存出错...", Toast.LENGTH_SHORT).show()
        }
        // The strip is recycled after either outcome.
        longBitmap.recycle()
    }
}
