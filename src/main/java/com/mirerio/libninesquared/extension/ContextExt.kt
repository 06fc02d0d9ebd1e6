/*
 * Small helpers on String and Context for file paths, moving images into a gallery folder, unit
 * conversion and resource lookup by name.
 */
package com.mirerio.libninesquared.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import java.io.File
import java.io.IOException

/**
 * Strips the prefix only if it is present. For example, "/storage/emulated/0/DCIM/a.jpg" gives
 * "DCIM/a.jpg", and any other path comes back unchanged.
 */
fun String.toReadPath():String{
    return removePrefix("/storage/emulated/0/")
}
/**
 * Copies the file into DCIM/Camera as "picsew_" plus its original name, overwriting any existing
 * file. It then deletes the source, requests a media scan and returns the new path. If copyTo
 * throws, the delete never runs, so the source is kept.
 */
@Throws(IOException::class)
fun Context.moveFile(filePath:String):String
{
    var pictureDir:File? = null
    var dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    if (dirPath != null) {
        pictureDir= File(dirPath,"Camera")
        if (!pictureDir.isDirectory) {
            //目录不存在，创建目录
            pictureDir.mkdir()
        }
    } else {
        // If the public DCIM path is null, the file goes to the app's own Movies directory
        // instead.
        dirPath = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        pictureDir=dirPath
    }

    val  newFile=File(filePath)
    val sfile=newFile.copyTo(File(pictureDir,"picsew"+"_"+newFile.name),true)
    newFile.delete()

    sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(sfile)
        )
    )

   return sfile.path

}
/**
 * Scales dp by the display density, so at density 2.0 an input of 8f gives 16f.
 */
fun Context.dp2px(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

/**
 * Looks up the id by name, type folder and this app's package. getIdentifier returns 0 when
 * nothing matches.
 */
fun Context.getResouseId(name: String, resDirName: String = "drawable"): Int {
    return resources.getIdentifier(name, resDirName, packageName)
}
