/*
 * Extension helpers that read the status bar height from the system dimen, convert dp to px, look
 * up resource ids, and place files in DCIM/Camera. When DCIM is unavailable, they fall back to the
 * app's movies directory. moveFile copies the file, deletes the source and asks the media scanner
 * to index the copy. createFile names new files under the folder that getCameraDir returns.
 */
package com.example.module_hzd_host.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.TypedValue

import androidx.fragment.app.Fragment

import java.io.File

/**
 * 获取状态栏高度（px），获取失败返回 0
 */
fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 when the name is unknown, so a non-positive id yields 0 px instead
    // of a failed lookup.
    val resourceStatusHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceStatusHeight > 0)
        resources.getDimensionPixelSize(resourceStatusHeight) else 0
}
/**
 * Same lookup as Context.statusBarHeight, through the fragment's resources.
 */
fun Fragment.statusHeight(): Int {
    val resourceStatusHeight =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceStatusHeight > 0) {
        resources.getDimensionPixelSize(resourceStatusHeight)
    } else 0
}
/**
 * 将完整路径转为相对于外部存储根目录的路径
 */
fun String.toReadPath() = removePrefix("/storage/emulated/0/")

/**
 * 移动到相机相册，并删除旧文件
 */
fun Context.moveFile(filePath: String): String {
    // Creates Camera under DCIM when absent; if DCIM is null, the app-specific movies directory is
    // used instead.
    val cameraFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.let {
        File(it, "Camera").apply {
            if (!isDirectory) mkdir()
        }
    } ?: getExternalFilesDir(Environment.DIRECTORY_MOVIES)
    val oldFile = File(filePath)
    // For example, /x/a.jpg becomes <target>/picsew_a.jpg.
    val newFile = File(cameraFile, "picsew_${oldFile.name}")
    // Overwrite is true, so a same-named copy is replaced; copying before deleting keeps the
    // source if the copy throws.
    oldFile.copyTo(newFile, true)
    // 移动到相机后，删除源文件
    oldFile.delete()
    // 刷新相册
    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)))
    return newFile.path
}

/**
 * 获取相机目录，不可用时使用 app 外部路径
 */
fun Context.getCameraDir(): String = Environment.getExternalStoragePublicDirectory(
    Environment.DIRECTORY_DCIM
)?.let {
    // Path order: DCIM/Camera, then the app movies directory, then an empty string when both are
    // null.
    File(it, "Camera").apply {
        if (!isDirectory) mkdir()
    }.path
} ?: getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path ?: ""


/**
 * 外部空间创建文件
 */
fun Context.createFile(suffix: String = ""): File {
    // The name is picsew_<millis>.<suffix>; with the default empty suffix it ends in a dot.
    val file = File("${getCameraDir()}/picsew_${System.currentTimeMillis()}.$suffix")
    // createNewFile returns false when the file already exists, for example two calls in the same
    // millisecond, and that becomes a thrown Throwable.
    if (!file.createNewFile()) throw Throwable("Create a new File failure")
    return file
}

/**
 * dp 转成 px
 */
fun Context.dp2px(value: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    )

/**
 * dp 转成 px
 */
fun Context.dp2px(value: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    ).toInt()


/**
 * 获取资源id
 */
fun Context.getResouseId(name: String, resDirName: String = "drawable"): Int {
    // Searches this app's package and returns 0 when no resource of that name and type exists; the
    // type defaults to drawable.
    return resources.getIdentifier(name, resDirName, packageName)
}
