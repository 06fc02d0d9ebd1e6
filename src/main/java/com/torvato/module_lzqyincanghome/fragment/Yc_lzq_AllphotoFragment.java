/*
 * Shows the device's photos or videos in a three-column grid, lets the user pick items in a manage
 * mode, and hands the picked paths to Yc_lzq_addAlbum_Activity. initView loads photos first. The
 * two tab labels switch between getPhotoData and getVideoData, and each of these sets albumtype,
 * clears the picked list and installs a fresh adapter whose clicks toggle paths in adddataString.
 * The manage button's view tag, "no" or "yes", records whether manage mode is on, and onResume
 * resets it along with the picks. Three bottom actions launch the album screen with pwtype 1, 2 or
 * 3; the last two act only once the ad utility calls TargetFun.
 */
package com.torvato.module_lzqyincanghome.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_ad.inface.TargetActivityListener;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.activity.Yc_lzq_addAlbum_Activity;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_allphoto_photo_Adapter;
import com.torvato.module_lzqyincanghome.adapter.Yc_lzq_allphoto_video_Adapter;
import com.torvato.module_lzqyincanghome.bean.VideoItem;
import com.torvato.module_lzqyincanghome.databinding.YcLzqAllphotoactivityBinding;
import com.torvato.module_lzqyincanghome.utils.ClickLimitUtils;
import com.torvato.module_lzqyincanghome.utils.ImageGallery;
import com.torvato.module_lzqyincanghome.utils.VideoLoader;

import java.util.ArrayList;
import java.util.List;

//全部照片

public class Yc_lzq_AllphotoFragment extends BaseMvvmFragment<YcLzqAllphotoactivityBinding, BaseViewModel> {

    /**
     * Set false whenever manage mode ends or the screen resumes. Turning manage mode on flips it
     * and hands the result to the current adapter.
     */
    private boolean isMultiSelectMode = false;

    /**
     * Paths picked in the grid. A tap toggles a path in or out, so the list never holds a path
     * twice. It is cleared in onResume, so each return to this screen starts with nothing picked,
     * and on each tab switch, so it holds one kind of media.
     */
    private ArrayList<String> adddataString = new ArrayList<>();

    /**
     * An empty options bundle that most launches pass as the second argument of startActivity.
     * Nothing in this class puts a value in it, and onDestroy clears it.
     */
    private Bundle mBundle;

    /**
     * Which tab is showing: 1 for photos, 2 for videos, and 0 until getPhotoData first runs from
     * initView. Every add action and the manage toggle branch on it, and it is sent to the album
     * screen as the "albumtype" extra.
     */
    private int albumtype;

    /**
     * Which bottom action was chosen, 1, 2 or 3. It is set just before the intent is built and is
     * sent as the "pwtype" extra.
     */
    private int pwtype;
    private Intent mIntent;

    /**
     * Each adapter is replaced by a new instance on every switch to its tab. The video one stays
     * null until the first video batch arrives, which is why the video branches check it for null.
     */
    private Yc_lzq_allphoto_photo_Adapter mYcLzqAllphotoPhotoAdapter; //全部图片适配器
    private Yc_lzq_allphoto_video_Adapter mYcLzqAllphotoVideoAdapter;//全部视频适配器


    @Override
    protected int initLayout() {
        return R.layout.yc_lzq_allphotoactivity;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Manage mode starts off. The manage click handler and both loaders read this tag to learn
        // the current mode.
        binding.rlAllphotoGl.setTag("no");

        mBundle = new Bundle();

        onClick();

        // Photos are the default tab, so albumtype becomes 1 here and the photo adapter is set
        // whenever albumtype is 1.
        getPhotoData();


        // The permission prompt label. getPhotoData hides it once any image is found, and a
        // granted request also hides it and reloads the photos.
        binding.tvQx.setOnClickListener(v -> {

            List<String> permissions = new ArrayList<>();

            // Android 13 and later ask for the separate image and video media permissions; older
            // releases ask for external storage read and write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }

            // On grant, the callback reloads the photo tab, which also clears any picks and
            // switches away from videos if that tab was open. The lambda returns null to satisfy
            // its return type.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions, "组合", "请开启权限", () -> {
                binding.tvQx.setVisibility(View.GONE);
                getPhotoData();
                return null;
            });
        });
    }


    private void onClick() {
        binding.llYcAllphotoAddpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plain add shows no ad and sends pwtype 1. The photo case launches without
                // mBundle and the video case with it. With an empty picked list, only a toast is
                // shown.
                pwtype = 1;

                if (albumtype == 1) {
                    if (adddataString.size() > 0) {
                        mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                        mIntent.putExtra("albumtype", albumtype);
                        mIntent.putExtra("pwtype", pwtype);
                        mIntent.putStringArrayListExtra("adddataString", adddataString);
                        startActivity(mIntent);

                    } else {
                        showToast("请选择照片");
                    }
                } else if (albumtype == 2) {
                    if (adddataString.size() > 0) {
                        mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                        mIntent.putExtra("albumtype", albumtype);
                        mIntent.putExtra("pwtype", pwtype);
                        mIntent.putStringArrayListExtra("adddataString", adddataString);//传递视频地址
                        startActivity(mIntent, mBundle);
                    } else {
                        showToast("请选择视频");
                    }

                }
            }
        });
        binding.llYcAllphotoAddyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hide action runs only when the reward ad flow calls TargetFun. albumtype and
                // the picks are read at that moment, so a tab switch or resume in between changes
                // what is sent.
                AdUtils.getInstance().loadRewardVideoAdPop(requireActivity(), new TargetActivityListener() {
                    @Override
                    public void TargetFun() {
                        pwtype = 2;

                        if (albumtype == 1) {
                            if (adddataString.size() > 0) {
                                mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                                mIntent.putExtra("albumtype", albumtype);
                                mIntent.putExtra("pwtype", pwtype);
                                mIntent.putStringArrayListExtra("adddataString", adddataString);
                                startActivity(mIntent);

                            } else {
                                showToast("请选择照片");
                            }
                        } else if (albumtype == 2) {
                            if (adddataString.size() > 0) {
                                mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                                mIntent.putExtra("albumtype", albumtype);
                                mIntent.putExtra("pwtype", pwtype);
                                mIntent.putStringArrayListExtra("adddataString", adddataString);
                                startActivity(mIntent, mBundle);
                            } else {
                                showToast("请选择视频");
                            }
                        }
                    }
                });
            }
        });
        binding.llYcAllphotoAddjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same flow as the hide action, but with pwtype 3, and here both the photo and
                // video cases pass mBundle.
                AdUtils.getInstance().loadRewardVideoAdPop(requireActivity(), new TargetActivityListener() {
                    @Override
                    public void TargetFun() {
                        pwtype = 3;

                        if (albumtype == 1) {
                            if (adddataString.size() > 0) {
                                mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                                mIntent.putExtra("albumtype", albumtype);
                                mIntent.putExtra("pwtype", pwtype);
                                mIntent.putStringArrayListExtra("adddataString", adddataString);
                                startActivity(mIntent, mBundle);

                            } else {
                                showToast("请选择照片");
                            }

                        } else if (albumtype == 2) {
                            if (adddataString.size() > 0) {
                                mIntent = new Intent(requireContext(), Yc_lzq_addAlbum_Activity.class);
                                mIntent.putExtra("albumtype", albumtype);
                                mIntent.putExtra("pwtype", pwtype);
                                mIntent.putStringArrayListExtra("adddataString", adddataString);
                                startActivity(mIntent, mBundle);

                            } else {

                                showToast("请选择视频");
                            }
                        }
                    }
                });
            }
        });
        binding.tvAllphotoPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickLimitUtils decides whether the tap is accepted. A rejected tap only shows a
                // toast, so the grid is not rebuilt and the picks are not cleared.
                if (ClickLimitUtils.isClickable()) {
                    getPhotoData();
                } else {
                    showToast("点击过快");
                }
            }
        });

        binding.tvAllphotoVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickLimitUtils.isClickable()) {
                    getVideoData();
                } else {
                    showToast("点击过快");
                }
            }
        });

        binding.rlAllphotoGl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag text is the mode switch: "no" turns manage mode on and shows the bottom
                // action bar, while "yes" turns it off and hides the bar.
                if (binding.rlAllphotoGl.getTag().equals("no")) {

                    binding.rlAllphotoGl.setTag("yes");

                    binding.tvYcname.setImageResource(R.mipmap.a_jiamixiangce_ban_5);

                    binding.llYcAllphotobottom.setVisibility(View.VISIBLE);

                    // In the video tab, nothing is done if the adapter has not arrived yet;
                    // getVideoData applies the tag to it when it does.
                    if (albumtype == 1) {

                        mYcLzqAllphotoPhotoAdapter.setMultiSelectMode(true);
                        mYcLzqAllphotoPhotoAdapter.notifyDataSetChanged();

                        isMultiSelectMode = !isMultiSelectMode;

                        mYcLzqAllphotoPhotoAdapter.setMultiSelectMode(isMultiSelectMode);

                        mYcLzqAllphotoPhotoAdapter.showSelectionImages();


                    } else if (albumtype == 2 && mYcLzqAllphotoVideoAdapter != null) {

                        mYcLzqAllphotoVideoAdapter.setMultiSelectMode(true);
                        mYcLzqAllphotoVideoAdapter.notifyDataSetChanged();

                        isMultiSelectMode = !isMultiSelectMode;

                        mYcLzqAllphotoVideoAdapter.setMultiSelectMode(isMultiSelectMode);

                        mYcLzqAllphotoVideoAdapter.showSelectionImages();

                    }


                } else if (binding.rlAllphotoGl.getTag().equals("yes")) {
                    binding.rlAllphotoGl.setTag("no");

                    binding.tvYcname.setImageResource(R.mipmap.a_jiamixiangce_ban_4);

                    // adddataString is not cleared here, so the paths picked so far stay in it
                    // after manage mode is turned off.
                    isMultiSelectMode = false;

                    binding.llYcAllphotobottom.setVisibility(View.GONE);


                    if (albumtype == 1) {

                        mYcLzqAllphotoPhotoAdapter.exitMultiSelectMode();
                        mYcLzqAllphotoPhotoAdapter.hideSelectionImages();


                    } else if (albumtype == 2 && mYcLzqAllphotoVideoAdapter != null) {

                        mYcLzqAllphotoVideoAdapter.exitMultiSelectMode();

                        mYcLzqAllphotoVideoAdapter.hideSelectionImages();
                    }
                }

            }
        });

        binding.rlAllphotoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back closes the whole host activity rather than only this fragment.
                requireActivity().finish();
            }
        });


    }

    private void getVideoData() {
        albumtype = 2;
        // The photos picked before the switch are not sent with the videos.
        adddataString.clear();
        // Each switch installs a new layout manager and adapter, so the grid starts again from the
        // top.
        binding.rlcvAllphoto.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The loader reports in three steps: start, an initial batch, then the full list. The
        // loading overlay shown on start is hidden only when the full list arrives.
        VideoLoader.loadVideosWithDelay(mContext, new VideoLoader.OnVideoLoadListener() {
            @Override
            public void onLoadStarted() {

                binding.rlJiazai.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInitialVideosLoaded(List<VideoItem> videoList) {

                // A batch that comes after the photo tab was chosen again is not shown.
                if (albumtype != 2) {
                    return;
                }
                mYcLzqAllphotoVideoAdapter = new Yc_lzq_allphoto_video_Adapter(videoList);

                binding.rlcvAllphoto.setAdapter(mYcLzqAllphotoVideoAdapter);
                // Manage mode turned on while the videos loaded holds for them too.
                mYcLzqAllphotoVideoAdapter.setMultiSelectMode(binding.rlAllphotoGl.getTag().equals("yes"));


                mYcLzqAllphotoVideoAdapter.setOnDataClickListener(new Yc_lzq_allphoto_video_Adapter.OnDataClickListener() {
                    @Override
                    public void onDataClicked(String imageData) {

                        // This is the same toggle as the photo tab: a path already in the list is
                        // removed, and any other path is added.
                        if (adddataString.contains(imageData)) {

                            adddataString.remove(imageData);

                        } else {
                            adddataString.add(imageData);
                        }
                    }
                });
            }

            @Override
            public void onAllVideosLoaded(List<VideoItem> videoList) {

                // Replaces the first batch with the full list in the same adapter. The click
                // listener set above is kept. With no first batch shown there is none to fill.
                if (mYcLzqAllphotoVideoAdapter != null) {
                    mYcLzqAllphotoVideoAdapter.setNewData(videoList);
                    mYcLzqAllphotoVideoAdapter.notifyDataSetChanged();
                }
                // The overlay is hidden even if the photo tab was chosen before this call, because
                // this step does not check albumtype.
                binding.rlJiazai.setVisibility(View.GONE);
            }
        });

        // Highlights the video label and dims the photo label right away, before any batch
        // arrives.
        onChangeColor(binding.tvAllphotoVideo, binding.tvAllphotoPhoto);
    }

    private void getPhotoData() {

        albumtype = 1;
        // Nor are the videos picked before a switch back sent with the photos.
        adddataString.clear();

        // The image list is returned directly, so unlike videos the grid is filled within this
        // call.
        List<String> allImages = ImageGallery.getAllImages(mContext);

        binding.rlcvAllphoto.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Only a non-empty list hides the permission label; with no images, the label stays
        // visible for the user to tap.
        if (!allImages.isEmpty()) {

            binding.tvQx.setVisibility(View.GONE);
        }
        mYcLzqAllphotoPhotoAdapter = new Yc_lzq_allphoto_photo_Adapter(allImages);

        binding.rlcvAllphoto.setAdapter(mYcLzqAllphotoPhotoAdapter);
        // Copies the current manage mode onto the new adapter, as the video loader does.
        mYcLzqAllphotoPhotoAdapter.setMultiSelectMode(binding.rlAllphotoGl.getTag().equals("yes"));

        onChangeColor(binding.tvAllphotoPhoto, binding.tvAllphotoVideo);

        mYcLzqAllphotoPhotoAdapter.setOnDataClickListener(new Yc_lzq_allphoto_photo_Adapter.OnDataClickListener() {
            @Override
            public void onDataClicked(String imageData) {

                // A second tap on the same path takes it out again, so tapping A, then B, then A
                // leaves only B to be sent.
                if (adddataString.contains(imageData)) {

                    adddataString.remove(imageData);

                } else {
                    adddataString.add(imageData);
                }
            }
        });

    }

    /**
     * The first label gets the selected color and the second the unselected one, so callers pass
     * the chosen tab first.
     */
    private void onChangeColor(TextView tv1, TextView tv2) {
        tv1.setTextColor(getResources().getColor(R.color.module_color_B191FC));
        tv2.setTextColor(getResources().getColor(R.color.module_color_333333));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Every return here, including coming back from the album screen, leaves manage mode, sets
        // the tag back to "no" and hides the bottom bar, so it agrees with the emptied list.
        adddataString.clear();

        isMultiSelectMode = false;
        binding.rlAllphotoGl.setTag("no");
        binding.tvYcname.setImageResource(R.mipmap.a_jiamixiangce_ban_4);
        binding.llYcAllphotobottom.setVisibility(View.GONE);


        // The photo adapter is not null-checked because getPhotoData, the only place that sets
        // albumtype to 1, creates it in the same call.
        if (albumtype == 1) {

            mYcLzqAllphotoPhotoAdapter.exitMultiSelectMode();
            mYcLzqAllphotoPhotoAdapter.hideSelectionImages();


        } else if (albumtype == 2 && mYcLzqAllphotoVideoAdapter != null) {

            mYcLzqAllphotoVideoAdapter.exitMultiSelectMode();

            mYcLzqAllphotoVideoAdapter.hideSelectionImages();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBundle is created in initView, so this step relies on initView having run.
        mBundle.clear();
    }
}
