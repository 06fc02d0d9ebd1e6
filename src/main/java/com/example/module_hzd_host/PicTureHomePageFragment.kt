/*
 * Reacts to a type value held by the shared view model. For types 2 to 6 it waits for the
 * rewarded-ad callback, then builds a media permission list that depends on the SDK level. It then
 * passes that list to the permission dialog, and the dialog's trailing lambda opens a photo picker
 * or a screen. Control runs from a currentType emission to the ad popup, then the permission step,
 * then the picker listener, and finally startActivity. Every branch builds the same permission
 * list on its own, and no state is kept between emissions.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.example.module_hzd_host.activity.edit.EditPageActivity
import com.example.module_hzd_host.activity.pingtu.FwLongPuzzleActivity
import com.example.module_hzd_host.databinding.FragmentPictureHomepageBinding
import com.mirerio.libninesquared.GongGeActivity
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.garrarex.lib_make_water_mark.MakeShuiYinActivity
import mydemo.pos.PosterActivity

/**
 * Pairs the generated FragmentPictureHomepageBinding with the plain BaseViewModel, whose
 * currentType LiveData drives every action on this page.
 */
class PicTureHomePageFragment : BaseMvvmFragment<FragmentPictureHomepageBinding, BaseViewModel>() {
    /**
     * Layout resource the base class is given for building the binding.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_picture_homepage
    }

    /**
     * Generated binding variable id handed to the base class along with the layout.
     */
    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each selected type first shows a rewarded ad, then requests media permissions before opening its feature.
        // Observed for the view's life only, so a rebuilt view adds no second observer.
        viewModel.currentType.observe(viewLifecycleOwner) { type ->
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()) {
                // The when has no else branch, so any type other than 2 to 6 ends after the ad
                // with nothing opened.
                when (type) {
                    2 -> {
                        // A fresh list is built on every emission, so permissions never pile up
                        // across repeated clicks.
                        val permissionList= ArrayList<String>()
                        // From Android 13 (API 33, TIRAMISU), storage access is split into
                        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Below that, the legacy external
                        // storage pair is requested instead, so on API 34 the list holds the two
                        // READ_MEDIA entries.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            permissionList.add("android.permission.READ_MEDIA_IMAGES")
                            permissionList.add("android.permission.READ_MEDIA_VIDEO")
                        }else{
                            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                        // This branch passes the activity as the host, while types 3 to 6 pass the
                        // fragment itself. The two title strings go to the dialog unchanged, and
                        // the trailing lambda holds the picker step.
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            permissionList,
                            "组合",
                            "请开启权限"){
                            // The min and max counts are both 1, so exactly one photo is chosen.
                            // Its targetPath, taken from index 0, goes to MakeShuiYinActivity.
                            PhotoSelectorBuilder.builder(activity)
                                .mode(PhotoConfig.Mode.PHOTO)
                                .maxCount(1)
                                .minCount(1)
                                .listener { list: MutableList<SelectMediaEntity> ->
                                    run {
                                        MakeShuiYinActivity.startMakeShuiYinActivity(
                                            requireContext(),
                                            list[0].targetPath
                                        )
                                    }
                                }
                        }

                    }
                    // Single-photo picker whose result opens the edit screen.
                    3 -> {

                        val permissionList= ArrayList<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            permissionList.add("android.permission.READ_MEDIA_IMAGES")
                            permissionList.add("android.permission.READ_MEDIA_VIDEO")
                        }else{
                            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            this,
                            permissionList,
                            "组合",
                            "请开启权限"){
                            // Only this branch sets isCopyToPrivate(false). The list is checked
                            // for null and emptiness before index 0 is read.
                            PhotoSelectorBuilder.builder(requireActivity())
                                .mode(PhotoConfig.Mode.PHOTO)
                                .isCopyToPrivate(false)
                                .maxCount(1)
                                .minCount(1)
                                .listener {
                                        list: MutableList<SelectMediaEntity>? ->
                                    if (list!=null&&list.size>0){
                                        // The chosen targetPath travels under the "path" extra
                                        // key, which EditPageActivity must read with that same
                                        // key.
                                        startActivity(Intent(requireActivity(), EditPageActivity::class.java).putExtra("path", list[0].targetPath))
                                    }
                                }
                        }


                    }
                    // Here the permission step leads straight to a screen, with no picker.
                    4 -> {

                        val permissionList= ArrayList<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            permissionList.add("android.permission.READ_MEDIA_IMAGES")
                            permissionList.add("android.permission.READ_MEDIA_VIDEO")
                        }else{
                            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            this,
                            permissionList,
                            "组合",
                            "请开启权限"){
                            // navigateTo comes from the base fragment and is given only the
                            // activity class, so no extras are passed.
                            navigateTo(FwLongPuzzleActivity::class.java)
                        }



                    }
                    // Single-photo picker whose result goes to GongGeActivity.
                    5 -> {

                        val permissionList= ArrayList<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            permissionList.add("android.permission.READ_MEDIA_IMAGES")
                            permissionList.add("android.permission.READ_MEDIA_VIDEO")
                        }else{
                            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            this,
                            permissionList,
                            "组合",
                            "请开启权限"){
                            // The minCount and maxCount calls come in the reverse order from the
                            // other branches; the limits are still both 1.
                            PhotoSelectorBuilder.builder(requireActivity())
                                .mode(PhotoConfig.Mode.PHOTO)
                                .minCount(1)
                                .maxCount(1)
                                .listener { list: MutableList<SelectMediaEntity>? ->
                                    if (list != null && list.size>0) {
                                        // GongGeActivity.show takes the host activity and the
                                        // single selected target path.
                                        GongGeActivity.show(
                                            requireActivity(),
                                            list[0].targetPath
                                        )
                                    }
                                }
                        }

                    }
                    // Multi-photo branch that sends every selected path to the poster screen.
                    6 -> {

                        val permissionList= ArrayList<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            permissionList.add("android.permission.READ_MEDIA_IMAGES")
                            permissionList.add("android.permission.READ_MEDIA_VIDEO")
                        }else{
                            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            this,
                            permissionList,
                            "组合",
                            "请开启权限"){
                            // This picker allows between 2 and 9 photos, the only branch with more
                            // than one.
                            PhotoSelectorBuilder.builder(requireActivity())
                                .mode(PhotoConfig.Mode.PHOTO)
                                .minCount(2)
                                .maxCount(9)
                                .listener { list: MutableList<SelectMediaEntity>? ->
                                    if (list != null && list.size>0) {
                                        // putStringArrayListExtra needs an ArrayList<String>, so
                                        // the paths are copied into one in selection order. For
                                        // example, three picked photos give a "paths" extra with
                                        // three strings.
                                        val photoStrList = ArrayList<String>()
                                        for (photoInfo in list) {
                                            // Unlike the other branches, this one reads each
                                            // entry's path rather than its targetPath.
                                            photoStrList.add(photoInfo.path)
                                        }
                                        // PosterActivity receives the list under the "paths" key.
                                        val posterIntent = Intent(context, PosterActivity::class.java)
                                        posterIntent.putStringArrayListExtra("paths", photoStrList)
                                        startActivity(posterIntent)
                                    }
                                }
                        }

                    }
                }
            }
        }

    }


}
