/*
 * Loads the image named by the "path" intent extra into a photo editor view and lets the user
 * draw, erase, add text, emoji or stickers, undo and redo, then save the result as a PNG. Every
 * button routes through onClick. The lazily built bottom sheets report back through callbacks that
 * change the editor and update the mode label. photoEditor is assigned in initView and all
 * handlers use it, so they must only run after that. Saving goes through saveImage to
 * saveCallback, and closeAfterSave carries the close request from showSaveDialog to the end of the
 * save.
 */
package com.example.module_hzd_host.activity.edit

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.edit.dialog.EmojiBSFragment
import com.example.module_hzd_host.activity.edit.dialog.StickerBSFragment
import com.example.module_hzd_host.activity.edit.dialog.TextEditorDialogFragment
import com.example.module_hzd_host.databinding.EditFragmentBinding
import com.example.module_hzd_host.extension.getCameraDir
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import java.io.File

/**
 * 编辑图片的页面，使用PhotoEditor做支持
 */
class EditPageActivity : BaseViewModelActivity2<BaseViewModel2, EditFragmentBinding>(), View.OnClickListener {

    private val TAG = "EditFragment"
    /**
     * Assigned once in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var photoEditor: PhotoEditor

    /**
     * Falls back to an empty string when there is no intent or no "path" extra; it is read only by
     * the Glide load in initView.
     */
    private val path: String by lazy {
        this@EditPageActivity.intent?.getStringExtra("path") ?: ""
    }

    /**
     * The lazy sheets read the callback properties declared below them only on first show, which
     * is after construction, so those properties are already set. Each sheet is built once and
     * reused with its listener attached.
     */
    private val propertiesBSFragment: PropertiesBSFragment by lazy {
        PropertiesBSFragment().apply { setPropertiesChangeListener(onPropertiesChange) }
    }

    private val emojiBSFragment: EmojiBSFragment by lazy {
        EmojiBSFragment().apply {
            setEmojiListener(emojiCallback)
        }
    }

    private val stickerBSFragment: StickerBSFragment by lazy {
        StickerBSFragment().apply {
            setStickerListener(stickerCallback)
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while a save runs; only code in saveImage and
     * saveCallback dismisses it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this@EditPageActivity).apply {
            setCancelable(false)
            setMessage("保存中...")
        }
    }

    /** Set when the close prompt's save is chosen: the page closes once that save ends. */
    private var closeAfterSave = false

    /**
     * Every property change also sets the mode label to brush mode, even if the user was erasing
     * before.
     */
    private val onPropertiesChange = object : PropertiesBSFragment.Properties {
        override fun onColorChanged(colorCode: Int) {
            photoEditor.brushColor = colorCode
            binding.currentModeText.text = "涂鸦"
        }

        override fun onOpacityChanged(opacity: Int) {
            photoEditor.setOpacity(opacity)
            binding.currentModeText.text = "涂鸦"
        }

        override fun onBrushSizeChanged(brushSize: Int) {
            // The sheet reports an Int size; the editor takes a Float.
            photoEditor.brushSize = brushSize.toFloat()
            binding.currentModeText.text = "涂鸦"
        }
    }

    private val emojiCallback: (String) -> Unit = {
        photoEditor.addEmoji(it)
        binding.currentModeText.setText("Emoji")
    }

    private val stickerCallback: (Bitmap) -> Unit = {
        photoEditor.addImage(it)
        binding.currentModeText.setText("贴图")
    }

    /**
     * Shared by every save. The scan makes the new PNG visible to gallery apps. On either outcome
     * the dialog is dismissed, and the page closes only when the save came from the close prompt.
     */
    private val saveCallback = object : PhotoEditor.OnSaveListener {
        override fun onSuccess(imagePath: String) {
            MediaScannerConnection.scanFile(this@EditPageActivity, arrayOf(imagePath), arrayOf("image/png"), null)
            progressDialog.dismiss()
            ToastUtils.showShort("已保存至相册")
            if (closeAfterSave) finish()
        }

        override fun onFailure(exception: Exception) {
            progressDialog.dismiss()
            ToastUtils.showShort("保存出错...")
            if (closeAfterSave) finish()
        }
    }

    /**
     * Ids not listed here fall through and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.brushText -> {
                photoEditor.setBrushDrawingMode(true)
                binding.currentModeText.text = "涂鸦"
                propertiesBSFragment.show(supportFragmentManager, propertiesBSFragment.tag)
            }
            // A new listener is attached to each dialog shown; each confirmed entry adds a
            // separate text item styled only with the chosen colour.
            R.id.textText -> TextEditorDialogFragment.show(this@EditPageActivity)
                .apply {
                    setOnTextEditorListener { text, colorCode ->
                        val textStyle = TextStyleBuilder().apply { withTextColor(colorCode) }
                        photoEditor.addText(text, textStyle)
                        binding.currentModeText.setText("水印")
                    }
                }
            R.id.eraserText -> {
                photoEditor.brushEraser()
                binding.currentModeText.setText("擦除")
            }
            R.id.stickerText -> {
                stickerBSFragment.show(supportFragmentManager, stickerBSFragment.tag)
            }
            R.id.emojiText -> emojiBSFragment.show(supportFragmentManager, emojiBSFragment.tag)
            R.id.closeButton -> {
                // The prompt appears only when the editor's cache is not empty; otherwise the page
                // closes with no question.
                if (!photoEditor.isCacheEmpty) {
                    showSaveDialog()
                } else {
                    finish()
                }
            }
            R.id.undoButton -> {
                photoEditor.undo()
            }
            R.id.redoButton -> {
                photoEditor.redo()
            }
            R.id.saveButton -> saveImage()
        }
    }

    private fun showSaveDialog() {
        // "取消" discards the edits and closes. "保存" sets closeAfterSave before calling saveImage,
        // so whichever callback ends the save also closes the page.
        AlertDialog.Builder(this)
            .setMessage("有未保存的编辑，需要保存吗？")
            .setNegativeButton("取消") { _, _ -> finish() }
            .setPositiveButton("保存") { _, _ ->
                closeAfterSave = true
                saveImage()
            }
            .show()
    }

    /**
     * The dialog is shown before any work starts and is dismissed on every failure path and in
     * both save callbacks, so it never stays up, nor outlives the page.
     */
    private fun saveImage() {
        progressDialog.show()
        // The name comes from the current time in milliseconds, for example picsew_123456789.png
        // in the camera directory.
        val file = File("${getCameraDir()}/picsew_${System.currentTimeMillis()}.png")
        // An exception from createNewFile, such as a missing directory, or from building the
        // settings, goes to onFailure. createNewFile returning false for an existing file is not
        // treated as a failure.
        runCatching {
            file.createNewFile()
            SaveSettings.Builder()
                .setClearViewsEnabled(false)
                .setTransparencyEnabled(true)
                .build()
        }.onSuccess { saveSettings ->
            photoEditor.saveAsFile(file.absolutePath, saveSettings, saveCallback)
        }.onFailure {
            progressDialog.dismiss()
            ToastUtils.showShort("保存出错...")
            if (closeAfterSave) finish()
        }
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): EditFragmentBinding {
        return EditFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        Glide.with(this).load(path).into(binding.photoEditView.source)

        // Must be built after the binding exists. The Glide load above runs asynchronously and is
        // not waited for.
        photoEditor = PhotoEditor.Builder(this, binding.photoEditView)
            .setPinchTextScalable(true) // set flag to make text scalable when pinch
            .build() // build photo editor sdk

        // One listener serves all nine controls; onClick tells them apart by view id.
        binding.brushText.setOnClickListener(this)
        binding.textText.setOnClickListener(this)
        binding.eraserText.setOnClickListener(this)
        binding.stickerText.setOnClickListener(this)
        binding.emojiText.setOnClickListener(this)
        binding.undoButton.setOnClickListener(this)
        binding.redoButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
    }
}
