/*
 * Provides a base activity that registers itself with the default EventBus and sets up the
 * immersive status bar in onCreate, using overridable hook methods. It unregisters from EventBus
 * in onDestroy. It owns one progress dialog, built on first use, that showProgress and
 * dismissProgress toggle on the UI thread. Image picking starts from singlePhoto, multiPhoto or
 * multiPictureSelector, which store a result listener. The request then passes through
 * selectPhoto's camera and storage permission check into the picture selector, whose result comes
 * back to onActivityResult under CHOOSE_REQUEST. There the picked items replace selectList and go
 * to whichever listeners are set.
 */
package com.pu.resources.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.R;
import pu.school.xu.immersionbar.ImmersionBar;
import pu.school.xu.widget.CustomProgressDialog;

/**
 * @Description: 基类
 */
public abstract class FLActivity extends RxAppCompatActivity {
    //沉浸状态栏
    public ImmersionBar mImmersionBar;
    /**
     * Built on the first showProgress call and reused afterwards; dismissProgress and onDestroy
     * hide it.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Set by singlePhoto and not cleared after use; while set, every CHOOSE_REQUEST result with
     * items gives it the first item's file path and name.
     */
    private SinglePictureSelectedListener singleListener;
    /**
     * Set by multiPhoto and both multiPictureSelector overloads; receives one path per non-null
     * picked item, preferring the compressed path.
     */
    private MultiPictureSelectedResultListener multiListener;

    public interface SinglePictureSelectedListener {
        void onResult(String filePath, String name);
    }

    public interface MultiPictureSelectedResultListener {
        void onResult(ArrayList<String> photoPaths);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // EventBus throws when one subscriber registers twice, so the isRegistered check keeps
            // a repeated onCreate from failing here.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Each hook below is read once, before super.onCreate; later changes to a hook's
            // return value do nothing until the next onCreate.
            if (isEnableImmersionBar()) {
                if (mImmersionBar == null) {
                    mImmersionBar = ImmersionBar.with(this);
                }
                mImmersionBar.statusBarDarkFont(isBarDarkFont());
                mImmersionBar.statusBarColor(getStatusBarColor());
                mImmersionBar.fitsSystemWindows(isFitsSystemWindows());
                mImmersionBar.fullScreen(fullScreen());
                mImmersionBar.keyboardEnable(keyboardEnable());
                mImmersionBar.init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a color resource id, not a packed ARGB value; subclasses override it to change the
     * bar color applied in onCreate.
     */
    public int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Can be called from a background thread because the dialog work is posted with runOnUiThread;
     * does nothing once the activity is finishing.
     */
    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            // At most one dialog is built per activity instance; later calls re-show it if hidden
            // and leave it alone if already showing.
            if (customProgressDialog == null) {
                customProgressDialog = new CustomProgressDialog.Builder(this).setCancelable(false).show();
            } else if (!customProgressDialog.isShowing()) {
                customProgressDialog.show();
            }
        });
    }

    public void dismissProgress() {
        try {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> {
                // Checked again inside the runnable because the activity can start finishing
                // between posting and running.
                if (isFinishing()) {
                    return;
                }
                if (customProgressDialog != null) {
                    if (customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK skips both listeners and leaves selectList as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选择图片
            case PictureConfig.CHOOSE_REQUEST:
                // selectList is overwritten with the new pick, so a later picker opened with
                // preloaded selection shows these items as already chosen.
                selectList = PictureSelector.obtainMultipleResult(data);
                // If both listeners are set, both fire for the same result; the multi listener is
                // skipped when the list is empty.
                if (multiListener != null && selectList != null && selectList.size() > 0) {
                    multiListener.onResult(getPicPaths(selectList));
                }
                if (singleListener != null) {
                    if (selectList != null && selectList.size() > 0) {
                        //图片选择结果回调
                        singleListener.onResult(selectList.get(0).getFilePath(), selectList.get(0).getFileName());
                    }
                }
                break;
        }
    }

    /**
     * Null entries are skipped, so the output can be shorter than the input; e.g. [A with compress
     * path "/c/a.jpg", null, B with no compress path and path "/p/b.jpg"] yields ["/c/a.jpg",
     * "/p/b.jpg"].
     */
    private ArrayList<String> getPicPaths(List<LocalMedia> list) {
        ArrayList<String> imgCompressPaths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                //如果开启了压缩则取压缩后的路径
                if (!TextUtils.isEmpty(list.get(i).getCompressPath())) {
                    imgCompressPaths.add(list.get(i).getCompressPath());
                } else {
                    imgCompressPaths.add(list.get(i).getPath());
                }
            }
        }
        return imgCompressPaths;
    }

    /**
     * Public and reassignable; onActivityResult replaces it, and getSelectList rebuilds it if it
     * has been set to null.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 单图片选择
     */
    public void singlePhoto(final boolean showCamera, boolean circleCrop, boolean crop, final SinglePictureSelectedListener listener) {
        this.singleListener = listener;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Always one item in single mode, with no preloaded selection; crop decides
                // whether cropping runs, and circleCrop only switches the crop overlay to a
                // circle.
                selectPhoto(1, true, crop, showCamera, circleCrop, false);
            }
        });
    }

    /**
     * 多图片选择
     *
     * @param count    最大图片数
     * @param listener 图片选择结果
     */
    public void multiPhoto(final int count, MultiPictureSelectedResultListener listener) {
        this.multiListener = listener;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // count == 1 switches to single mode; e.g. multiPhoto(3, l) opens a three-item
                // multiple picker with the camera button and no cropping.
                selectPhoto(count, count == 1, false, true, false, false);
            }
        });
    }


    /**
     * 选择图片
     *
     * @param maxNum       最大图片张数
     * @param singleSelect 是否单选
     * @param imgCrop      是否支持裁剪
     * @param isCamera     是否启动用相机
     * @param circleCrop   是否是圆裁剪（头像）
     * @param data         是否带入已选图片
     */
    public void selectPhoto(int maxNum, boolean singleSelect, boolean imgCrop, boolean isCamera,
                            boolean circleCrop, boolean data) {
        //申请相机和存储权限
        PermissionXUtils.requestCameraAndStorage(this, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // The picker opens only when camera and storage are both granted; on refusal just
                // a toast appears and no listener is called.
                PictureSelector(maxNum, singleSelect, imgCrop, isCamera, circleCrop, data);
            }

            @Override
            public void reject() {
                ToastUtil.showShort("请打开存储和相机权限");
            }
        });
    }

    /**
     * 图片选择器
     *
     * @param maxNum       最大张数
     * @param singleSelect 是否开启单选
     * @param imgCrop      是否开启单张裁剪
     * @param isCamera     是否显示拍照按钮
     * @param circleCrop   是否为圆形裁剪
     * @param data         是否带入已选图片
     */
    public void PictureSelector(int maxNum, boolean singleSelect, boolean imgCrop, boolean isCamera,
                                boolean circleCrop, boolean data) {
        // The crop ratio starts at 1:1, but the frame can be resized freely, and cropping is
        // skipped when several items are picked. When data is true, the current selectList is
        // preloaded as already picked. showCropFrame is the inverse of circleCrop, so a circular
        // crop hides the rectangular frame. The result returns through onActivityResult with
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                //最大选择数量
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                //每行显示个数 int
                .imageSpanCount(4)
                //同步true或异步false 压缩
                .synOrAsy(false)
                //裁剪比例
                .withAspectRatio(1, 1)
                // 单选多选 :ofSingle or ofMultiple
                .selectionMode(singleSelect ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                //是否显示拍照按钮 ture or false
                .isCamera(isCamera)
                //是否显示gif图片
                .isGif(false)
                // 是否裁剪图片
                .isEnableCrop(imgCrop)
                .isMultipleSkipCrop(true)
                // 压缩
                .isCompress(true)
                .isMaxSelectEnabledMask(true)
                .isAndroidQTransform(true)
                .selectionData(data ? selectList : null)
                .isPreviewImage(true)
                //裁剪框是否可自由调整
                .freeStyleCropEnabled(true)
                //圆形裁剪
                .circleDimmedLayer(circleCrop)
                //截图框是否可拖拽
                .isDragFrame(true)
                //是否显示截图框
                .showCropFrame(!circleCrop)
                //小于100kb的图片不压缩
                .minimumCompressSize(100)
                // 显示裁剪网格
                .showCropGrid(false)
                // 是否可缩放
                .scaleEnabled(true)
                // 是否可旋转
                .rotateEnabled(true)
                //结果回调onActivityResult code
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多图片选择
     *
     * @param camera   是否相机
     * @param maxNum   图片最大张数
     * @param listener 图片选择结果
     */
    public void multiPictureSelector(boolean camera, int maxNum, MultiPictureSelectedResultListener listener) {
        this.multiListener = listener;
        // Always uses multiple mode, even for maxNum 1, and preloads the previous selectList so
        // the user edits the earlier pick.
        selectPhoto(maxNum, false, false, camera, false, true);
    }
     /**
      * Same as the overload above, except bool decides whether the previous selectList is
      * preloaded.
      */
     public void multiPictureSelector(boolean camera, int maxNum, boolean bool, MultiPictureSelectedResultListener listener) {
        this.multiListener = listener;
        selectPhoto(maxNum, false, false, camera, false, bool);
    }
    /**
     * Never returns null: if selectList was set to null, it is replaced with a new empty list,
     * which is also stored.
     */
    public List<LocalMedia> getSelectList() {
        if (selectList == null) {
            selectList = new ArrayList<LocalMedia>();
        }
        return selectList;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //是否可以使用沉浸式,默认true,可以重写取消沉浸式
    public boolean isEnableImmersionBar() {
        return true;
    }

    //是否需要fitsSystemWindows属性，默认true。部分场景存在冲突，会重写此方法，返回false
    public boolean isFitsSystemWindows() {
        return true;
    }

    //是否全屏显示(隐藏状态栏)
    public boolean fullScreen() {
        return false;
    }

    //键盘显示方式
    public boolean keyboardEnable() {
        return true;
    }

    /**
     * Dark status bar icons by default; onCreate reads this once, like the other bar hooks.
     */
    public boolean isBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        super.onDestroy();
        // Runs after super.onDestroy; any exception from unregistering is printed and swallowed so
        // destruction still completes.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
