/*
 * Fragment that gates two album entries behind media permissions, a rewarded ad and a numeric
 * password, and hosts Yc_lzq_AllphotoFragment in flContainer. Each tab requests permissions and
 * then shows the ad. In the ad callback, a stored "yincang" or "jiami" value of 1 opens
 * Yc_lzq_addpassword_Activity; any other value shows the password overlay. passwordtype records
 * which tab opened the overlay, and password tracks the typed digits. The confirm button compares
 * the two against SP_yc before launching Yc_lzq_photoalbum_Activity with "pwtype".
 */
package com.example.module_hzd_jiami

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.example.module_hzd_jiami.databinding.HostFragmentJiamiBinding
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_addpassword_Activity
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_photoalbum_Activity
import com.torvato.module_lzqyincanghome.fragment.Yc_lzq_AllphotoFragment
import com.torvato.module_lzqyincanghome.utils.SP_yc

class MyJiaMiFragment : BaseMvvmFragment<HostFragmentJiamiBinding, BaseViewModel>() {
    /**
     * Selects the confirm check: 1 compares against "yincang", 2 against "jiami" and 3 tries both;
     * 0 makes confirm do nothing. This class only ever sets 1 or 2.
     */
    var passwordtype=0//1隐藏2加密
    /**
     * One Bundle is reused for every launch, so keys written earlier ("pw", "pwtype") are still
     * present on later launches.
     */
    var mBundle: Bundle? = null
    private var mSpYc: SP_yc? = null
    /**
     * Last parsed value of the password field; 0 means empty, and confirm treats it as nothing
     * entered.
     */
    private var password = 0
    override fun initLayout(): Int {
        return R.layout.host_fragment_jiami
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //隐藏相册
        mSpYc = SP_yc()
        mBundle = Bundle()
        // Seeds each key with 1 only when it reads 0, so values stored later are left unchanged on
        // later starts.
        if (SP_yc.getInt(mContext, "qx", 0) == 0) {
            SP_yc.putInt(mContext, "qx", 1)
        }
        if (SP_yc.getInt(mContext, "yincang", 0) == 0) {
            SP_yc.putInt(mContext, "yincang", 1)
        }
        if (SP_yc.getInt(mContext, "jiami", 0) == 0) {
            SP_yc.putInt(mContext, "jiami", 1)
        }
        binding!!.ivTab1.setOnClickListener { view ->
            //创建并添加权限到权限数组
            val permissionList = ArrayList<String>()
            // Android 13 and newer request the granular media read permissions; older versions
            // request external storage read and write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // Navigation happens only inside the ad callback, which itself runs inside the
            // callback given to the permission request.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(requireActivity(), permissionList,"组合","请开启权限") {
                AdUtils.getInstance()
                    .loadRewardVideoAdPop(requireActivity()) {

                        // A stored 1 is the value seeded in initView, so the user sets a password
                        // with pw=1; any other value is treated as an existing password to ask
                        // for.
                        if (SP_yc.getInt(mContext, "yincang", 0) == 1) {
                            mBundle?.putInt("pw", 1)
                            navigateToWithBundle(Yc_lzq_addpassword_Activity::class.java, mBundle)
                        } else {
                            passwordtype=1
                            binding?.rlTcFragmenthomepwbg!!.visibility = View.VISIBLE
                        }
                        // Written as 2 whichever branch ran; the seeding above only writes "qx"
                        // when it reads 0, so this value persists.
                        SP_yc.putInt(mContext, "qx", 2)



                    }
            }

        }
        binding!!.ivTab2.setOnClickListener { view ->
            //创建并添加权限到权限数组
            val permissionList = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(requireActivity(), permissionList,"组合","请开启权限") {
                AdUtils.getInstance()
                    .loadRewardVideoAdPop(requireActivity()) {


                        // Mirrors the first tab, but checks "jiami", passes pw=2 and sets
                        // passwordtype to 2.
                        if (SP_yc.getInt(mContext, "jiami", 0) == 1) {
                            mBundle!!.putInt("pw", 2)
                            navigateToWithBundle(Yc_lzq_addpassword_Activity::class.java, mBundle)
                        } else {
                            passwordtype=2
                            binding?.rlTcFragmenthomepwbg!!.visibility = View.VISIBLE
                        }
                        SP_yc.putInt(mContext, "qx", 2)


                    }

            }

        }
        //确认密码
        binding!!.ivYcFragmenthomeok.setOnClickListener { view ->
            if (passwordtype ==1){
                // password is 0 both for an empty field and for input such as "000", so all-zero
                // input is rejected as empty.
                if (password != 0) {
                    // Example: stored 4321 and typed 4321 hides the overlay, launches with
                    // pwtype=1 and clears the field, which resets password to 0 through the
                    // watcher.
                    if (password == SP_yc.getInt(mContext, "yincang", 0)) {
                        binding?.rlTcFragmenthomepwbg!!.visibility=View.GONE
                        mBundle!!.putInt("pwtype", 1)
                        navigateToWithBundle(Yc_lzq_photoalbum_Activity::class.java,mBundle)
                        binding?.etYcFragmenthomepw!!.setText(null)

                    }else{
                        showToast("密码错误")
                    }

                }else{
                    showToast("请输入密码")
                }

            }else if (passwordtype ==2){
                if (password != 0) {
                    // Same check against "jiami", launching with pwtype=2.
                    if (password == SP_yc.getInt(mContext, "jiami", 0)) {
                        binding?.rlTcFragmenthomepwbg!!.visibility=View.GONE
                        mBundle!!.putInt("pwtype", 2)
                        navigateToWithBundle(Yc_lzq_photoalbum_Activity::class.java,mBundle)
                        binding?.etYcFragmenthomepw!!.setText(null)

                    }else{
                        showToast("密码错误")
                    }

                }else{
                    showToast("请输入密码")
                }
            }else if (passwordtype ==3){
                // "yincang" is tried first, so if both keys hold the same number the launch uses
                // pwtype=1.
                if (password != 0) {
                    if (password == SP_yc.getInt(mContext, "yincang", 0)) {
                        mBundle!!.putInt("pwtype", 1)
                        navigateToWithBundle(Yc_lzq_photoalbum_Activity::class.java,mBundle)
                        binding?.rlTcFragmenthomepwbg!!.visibility = View.GONE
                        binding?.etYcFragmenthomepw!!.setText(null)

                    } else if (password == SP_yc.getInt(mContext, "jiami", 0)) {
                        mBundle!!.putInt("pwtype", 2)
                        navigateToWithBundle(Yc_lzq_photoalbum_Activity::class.java,mBundle)
                        binding?.rlTcFragmenthomepwbg!!.visibility = View.GONE
                        binding?.etYcFragmenthomepw!!.setText(null)

                    }else{
                        showToast("密码错误")
                    }

                }else{
                    showToast("请输入密码")
                }
            }


        }
        //获取密码
        binding!!.etYcFragmenthomepw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The local val shadows the field, hence the qualified this@MyJiaMiFragment writes
                // below. toInt parses the whole field, so the field must hold only digits within
                // Int range.
                val password = binding?.etYcFragmenthomepw!!.text.toString()
                if (password.isNotBlank()) {
                    this@MyJiaMiFragment.password = password.toInt()
                } else {
                    // 输入清空后不保留上一次的密码
                    this@MyJiaMiFragment.password = 0
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        //取消密码
        binding?.ivYcFragmenthomeqx!!.setOnClickListener { view: View? ->
            binding?.rlTcFragmenthomepwbg!!.visibility = View.GONE
        }
        // Adds a new Yc_lzq_AllphotoFragment to flContainer each time initView runs.
        childFragmentManager.beginTransaction()
            .add(R.id.flContainer,Yc_lzq_AllphotoFragment())
            .commit()
    }

    override fun initBR(): Int {
        return 0
    }


}
