/*
 * Lets the user cover regions of a photo by drawing over them and then save the result. The photo
 * path arrives as an intent extra and is decoded into ivtMain. The colour that ImageTouch reports
 * is copied to a swatch and to eraseWithPxView. A radio group switches between sampling, drawing,
 * erasing and reset, and the toolbar's submit action saves.
 */
package com.garrarex.lib_make_water_mark

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.garrarex.lib_make_water_mark.databinding.ActivityMakeShuiyinBinding
import com.garrarex.lib_make_water_mark.extension.drawToBitmap
import com.garrarex.lib_make_water_mark.extension.initCustomToolbar
import com.garrarex.lib_make_water_mark.extension.scanningFile
import com.garrarex.lib_make_water_mark.view.ImageTouch

import java.io.File

/**
 * Paints over parts of a photo (e.g. a watermark) with a colour picked from the photo itself.
 */
class MakeShuiYinActivity : AppCompatActivity() {

    companion object {
        private const val PATH = "path"

        @JvmStatic
        fun startMakeShuiYinActivity(context: Context, path: String) {
            context.startActivity(Intent(context, MakeShuiYinActivity::class.java).putExtra(PATH, path))
        }
    }

    private lateinit var binding: ActivityMakeShuiyinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMakeShuiyinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // decodeFile returns null for a missing or undecodable path, which leaves the image empty
        // instead of failing.
        binding.ivtMain.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra(PATH)))
        initCustomToolbar(binding.myToolbar.root, "去水印", "保存",
            actionBack = { finish() }, actionSubmit = { save() })

        binding.ivtMain.onPaintColorChangeListener = object : ImageTouch.PaintColorChangeListener {
            override fun onPaintColorChange(newColor: Int) {
                binding.pickView.setBackgroundColor(newColor)
                binding.eraseWithPxView.color = newColor
            }
        }
        // While picking, the board is disabled and lets touches through to the photo below it.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.eraseWithPxView.isEnabled = checkedId != R.id.btn_selctPx
            binding.eraseWithPxView.enableEraser(checkedId == R.id.btn_eraser)
            if (checkedId == R.id.btn_reset) {
                binding.eraseWithPxView.reset()
                // Checking btn_draw re-enters this listener, which enables the board and turns the
                // eraser off, so reset always lands in draw mode.
                group.check(R.id.btn_draw)
            }
        }
        // Runs after the listener is set, so the listener fires once and the screen starts in
        // sampling mode with the board disabled.
        binding.radioGroup.check(R.id.btn_selctPx)
    }

    /** Writes the photo with its strokes as a PNG in the public pictures folder. */
    private fun save() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, "shuiyin_${System.currentTimeMillis()}.png")
        val bitmap = binding.constraintLayout.drawToBitmap()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The stream is already closed by use when the bitmap is recycled.
        bitmap.recycle()
        scanningFile(file.path, "image/png")
        Toast.makeText(this, "已保存至相册", Toast.LENGTH_SHORT).show()
    }
}
