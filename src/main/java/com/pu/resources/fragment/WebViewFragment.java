/*
 * Shows an X5 web view that loads the url and title passed as arguments, with a back button, a
 * drop-down menu for share, copy and refresh, saving images on long press, and downloads. Page
 * scripts reach native code through two bridges: JSInterface under "Android", and this fragment
 * under "AndroidWeb", whose clickToolBarRightView sets which menu items show. Uploads from the
 * page come in through the two openFile callbacks. Each stores a pending ValueCallback and starts
 * a chooser, the camera or video recording, and onActivityResult returns the chosen or captured
 * Uri through getFileFromLocal. Downloads pass through a storage permission request and a confirm
 * dialog, then DownloadImpl and a media scan.
 */
package com.pu.resources.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.core.content.FileProvider;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pu.resources.BR;
import com.pu.resources.CommonApplication;
import com.pu.resources.R;
import com.pu.resources.constant.Params;
import com.pu.resources.databinding.FragmentWebViewBinding;
import com.pu.resources.dialog.ShareDialog;
import com.pu.resources.dialog.WebMenuPopupWindow;
import com.pu.resources.utils.ImageUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.UiUtils;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.pu.resources.widget.PUX5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.utils.ScreenUtils;
import pu.school.xu.utils.StringUtils;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding, BaseViewModel>
        implements PUX5WebView.ControllView, WebMenuPopupWindow.WebMenuCallBack {

    //文件选择请求码
    private static final int WEB_RESULT_CODE = 995;
    //录像请求码
    private static final int VIDEO_RESULT_CODE = 166;

    private final String MEDIA_TYPE_VIDEO = "video";
    private String url = null;
    private String title = null;
    private WebMenuPopupWindow webMenuPopupWindow;
    /**
     * Pending single-Uri callback from the older openFile. getFileFromLocal answers it and clears
     * it, so each request is answered at most once.
     */
    private ValueCallback<Uri> mUploadMessage = null;
    /**
     * Pending Uri-array callback from the newer openFile. Before a new one is stored, any older
     * one is answered with null.
     */
    private ValueCallback<Uri[]> filePathCallbackLollipop = null;
    /**
     * Extra headers sent only by load(); this map stays empty here, and setIntentUrl does not use
     * it.
     */
    private Map<String, String> header = new HashMap<>();

    /**
     * Menu item visibility set from page script through clickToolBarRightView. Share and copy
     * start hidden and refresh starts shown.
     */
    private boolean isVisibleShareBtn = false;
    private boolean isVisibleCopyBtn = false;
    private boolean isVisibleRefreshBtn = true;
    /**
     * Output Uri given to the camera. On Android Q and later, onActivityResult turns it back into
     * a file path, because a capture result carries no data Uri.
     */
    private Uri mCameraUri;

    /**
     * initParam reads these arguments back; without this factory, url and title stay null.
     */
    public static WebViewFragment newInstance(String url, String title) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Params.WEB_URL, url);
        bundle.putString(Params.TITLE, title);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments()!=null){
            url = getArguments().getString(Params.WEB_URL);
            title = getArguments().getString(Params.TITLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The back icon first steps back through web history and finishes the activity only when
        // there is no history left.
        getBinding().imgBackIv.setOnClickListener(view -> {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
            } else { //调用退出方法结束程序
                getActivity().finish();
            }
        });
        getBinding().moreIv.setOnClickListener(view ->  showWebMenu());

        //图片的长按事件
        getBinding().webView.setOnLongClickListener((View.OnLongClickListener) v -> {
            //如果是图片类型或者是带有图片链接的类型
            showImageDialog(getBinding().webView.getHitTestResult());
            // Returning false leaves the long press unconsumed, so the web view still runs its own
            // handling after the dialog check.
            return false;
        });
        // Every download the page starts goes through permission(), then the confirm dialog, then
        // down(). The user agent, mime type and length are ignored.
        getBinding().webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) ->
                permission(downloadUrl));
    }

    @Override
    public void initData() {
        super.initData();
        // Both bridges are registered before load() below, so the first page can already call
        // Android.* and AndroidWeb.*.
        getBinding().webView.addJavascriptInterface(new JSInterface(), JSInterface.NAME);
        //页面控制菜单按钮: AndroidWeb.clickToolBarRightView(share, copy, refresh)
        getBinding().webView.addJavascriptInterface(this, "AndroidWeb");
        // The web view reports title, progress and file choosing through the ControllView methods
        // this class overrides: setWebTitle, progressStatus and openFile.
        getBinding().webView.setControllView(this);
        //android 5.0以上默认不支持Mixed Content(在https里面加载http的内容)
        //设置加载的模式
        getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The argument title shows until the page reports its own title through setWebTitle.
        setWebTitle(title);
        load();
    }

    /**
     * 判断是否保存图片到相册
     * @param result
     */
    private void showImageDialog(WebView.HitTestResult result) {
        // Only a plain image hit opens the prompt; for any other hit type, nothing happens.
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            //获取图片路径
            String picPath = result.getExtra();
            new CustomDialog.Builder(getContext())
                    .setTitle("是否保存到相册？")
                    .setPositiveButton("确定", view -> {
                        // The query string is cut off by getImgUrl before the permission request
                        // and the download.
                        permission(getImgUrl(picPath));
                    }).setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * 加载地址
     */
    public void load() {
        getBinding().webView.loadUrl(url,header);
        // Made focusable in touch mode so fields in the page can take focus and bring up the
        // keyboard.
        getBinding().webView.setFocusableInTouchMode(true);
        getBinding().webView.setFocusable(true);
        getBinding().webView.requestFocus();
    }

    /**
     * 设置url
     */
    public void setIntentUrl(String url) {
        // Empty urls are ignored. The url field is left unchanged, so share and copy still use the
        // first url and not this one.
        if (getBinding().webView != null) {
            if (!TextUtils.isEmpty(url)) {
                getBinding().webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getBinding().webView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        if (getBinding().webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // The web view is paused before super.onPause, matching onResume, which resumes it
                // after super.onResume.
                getBinding().webView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (getBinding().webView != null) {
            // Loads an empty page before the view is torn down, so the current page is replaced
            // and does not keep running.
            getBinding().webView.loadData("", "text/html", "utf-8");
        }
        super.onDestroyView();
    }

    /**
     * Answers whichever upload callback is pending and clears both. A null result means cancel:
     * the array callback gets null, not an empty array, and a Uri x becomes new Uri[]{x}.
     */
    public void getFileFromLocal(Uri result) {
        if (filePathCallbackLollipop != null) {
            filePathCallbackLollipop.onReceiveValue(result == null ? null : new Uri[]{result});
        }
        filePathCallbackLollipop = null;
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
        }
        mUploadMessage = null;
    }

    /**
     * 展示弹窗
     */
    private void showWebMenu(){
        // The popup is built once and reused. The visibility flags are set again on each show,
        // because script may have changed them since the last one.
        if (webMenuPopupWindow == null){
            webMenuPopupWindow = new WebMenuPopupWindow(getActivity());
            webMenuPopupWindow.setWebMenuCallBack(this);
        }
        webMenuPopupWindow.setVisibleShare(isVisibleShareBtn);
        webMenuPopupWindow.setVisibleCopy(isVisibleCopyBtn);
        webMenuPopupWindow.setVisibleRefresh(isVisibleRefreshBtn);
        // Both offsets are -15dp, which moves the menu left and up from the moreIv anchor.
        webMenuPopupWindow.showAsDropDown(getBinding().moreIv, -ScreenUtils.dip2px(15), -ScreenUtils.dip2px(15));
    }

    /**
     * 弹窗点击事件
     * @param type 点击标签
     */
    @Override
    public void webMenuCallBack(String type) {
        //移除特殊字段
        String newUrl = UiUtils.removeParam(url, "oauth_token", "oauth_token_secret", "versionCode");
        // The url used here comes from the arguments, not from the page on screen. Any type other
        // than "share" or "copy" falls through to refresh.
        if (type.equals("share")) {
            new ShareDialog(getActivity(), getBinding().titleTv.getText().toString(), newUrl, newUrl, null).show();
        }else if (type.equals("copy")) { //复制
            UiUtils.copy(getActivity(), newUrl);
        }else { //刷新页面
            //清除缓存
            getBinding().webView.clearCache(true);
            getBinding().webView.reload();
        }
    }

    /**
     * 文件选择
     */
    private void selectFile(String acceptType, boolean isCapture){
        // Returns with no result when there is no live activity to start the chooser from.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //相册
        Intent picIntent = new Intent(Intent.ACTION_GET_CONTENT);
        picIntent.addCategory(Intent.CATEGORY_OPENABLE);
        picIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        // An empty accept type falls back to images only.
        if (TextUtils.isEmpty(acceptType)) {
            picIntent.setType("image/*");
        } else {
            picIntent.setType(acceptType);
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        if (isCapture) {
            // The camera shows as an extra entry in the chooser. Building it also sets mCameraUri,
            // which onActivityResult needs when the result has no data.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{createCameraIntent()});
        }
        chooserIntent.putExtra(Intent.EXTRA_INTENT, picIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择");
        // The result comes back to onActivityResult with WEB_RESULT_CODE.
        startActivityForResult(chooserIntent, WEB_RESULT_CODE);
    }

    /**
     * 创建照相机
     * @return 返回intent
     */
    private Intent createCameraIntent(){
        //相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only when a camera app can handle the intent. Otherwise a bare intent is returned with
        // no output Uri, and mCameraUri is left as it was.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager())!= null){
            Uri uri = null;
            //android q以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = createImageUri();
            } else {
                File cameraFile = createImageFile();
                if (cameraFile != null) {
                    //path
                    mCameraFilePath = cameraFile.getAbsolutePath();
                    //version
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //包名
                        String authority = CommonApplication.getInstance().getPackageName() + ".provider";
                        uri = FileProvider.getUriForFile(getActivity(), authority, cameraFile);
                    } else {
                        uri = Uri.fromFile(cameraFile);
                    }
                }
            }
            //保存Uri
            mCameraUri = uri;
            if (uri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write the photo to the content Uri.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        return cameraIntent;
    }

    //照相机-path
    private String mCameraFilePath;
    /**
     * 创建图片文件
     * @return 返回文件
     */
    public File createImageFile() {
        //照片命名
        File cameraFile = null;
        try {
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The path is DCIM/PU/<current millis>.jpg. Only the parent directories are created;
            // the camera writes the file itself. Null is returned only if an exception is thrown.
            File path = new File(storageDir, "PU" + File.separator + System.currentTimeMillis() + ".jpg");
            if (!path.exists()) {
                path.getParentFile().mkdirs();
            }
            cameraFile = path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cameraFile;
    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getActivity().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try{
            // With EXTRA_OUTPUT set, a camera capture usually returns no data Uri, so a null
            // result here is treated as a photo.
            Uri result = intent == null ? null : intent.getData();
            if (WEB_RESULT_CODE == requestCode){
                //是否成功
                if (resultCode != Activity.RESULT_OK) {
                    // Cancel still answers the page with null, so the page is not left waiting on
                    // its callback.
                    getFileFromLocal(null);
                    return;
                }
                if (result == null){
                    //拍照-版本
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        //拍照-uri对应路径
                        mCameraFilePath = FileUtils.getPath(getContext(), mCameraUri);
                    }
                    //判断是否还是为空
                    if (!TextUtils.isEmpty(mCameraFilePath) && new File(mCameraFilePath).exists()){
                        // The image is resampled and saved over the same path, and the returned
                        // path replaces the stored one.
                        mCameraFilePath = ImageUtils.resampleImageAndSaveToNewLocation(mCameraFilePath, mCameraFilePath, 3000, 90);
                        //声明字符串数组
                        String[] paths = {mCameraFilePath};
                        String[] mimeTypes = {"image/jpeg"};
                        // Cleared before the scan, so a later empty result cannot reuse this
                        // photo.
                        mCameraFilePath = null;
                        MediaScannerConnection.scanFile(getActivity(), paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // The page gets the content Uri the media scanner assigns, not the
                                // raw file path.
                                getFileFromLocal(uri);
                            }
                        });
                    } else {
                        getFileFromLocal(null);
                    }
                } else {
                    getFileFromLocal(result);
                }
                //图片-本地文件
            } else if (requestCode == VIDEO_RESULT_CODE) {
                List<LocalMedia> images = resultCode == Activity.RESULT_OK ? PictureSelector.obtainMultipleResult(intent) : null;
                if (images != null && !images.isEmpty()) {
                    LocalMedia media = images.get(0);
                    String picture = media.getPath();
                    getFileFromLocal(Uri.fromFile(new File(picture)));
                } else {
                    getFileFromLocal(null);
                }
            }
        }catch (Exception e){
            // If anything throws, it is only printed, and the pending callback waits until the
            // next openFile answers it with null.
            e.printStackTrace();
        }
    }

    /**
     * Not an override; the hosting activity has to forward key events here. Back with history
     * steps back and returns true; in any other case the activity is finished and false is
     * returned.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        } else { //调用退出方法结束程序
            getActivity().finish();
            return false;
        }
    }

    @Override
    public void setWebTitle(String mTitle) {
        // An empty page title falls back to the title from the arguments.
        if (!TextUtils.isEmpty(mTitle)){
            getBinding().titleTv.setText(mTitle);
        }else {
            getBinding().titleTv.setText(title);
        }
    }
    @Override
    public void progressStatus(int newProgress) {
        if (getBinding().progressbar == null){
            return;
        }
        // 100 hides the bar without setting progress; any other value, e.g. 40, sets the progress
        // and shows the bar again if it was hidden.
        if (newProgress == 100) {
            getBinding().progressbar.setVisibility(View.GONE);
            return;
        }
        getBinding().progressbar.setProgress(newProgress);
        if (getBinding().progressbar.getVisibility() == View.GONE){
            getBinding().progressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openFile(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Answers any earlier pending callback with null before taking the new one. This older
        // path asks for no permissions, unlike the newer openFile.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = uploadMsg;
        // An accept type containing "video", e.g. "Video/MP4", opens PictureSelector video
        // recording, whose result comes back as VIDEO_RESULT_CODE.
        if (acceptType.toLowerCase().contains(MEDIA_TYPE_VIDEO)){
            //打开相机,参数为ofVideo
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofVideo())
                    .forResult(VIDEO_RESULT_CODE);
        } else {
            //相册和相机
            selectFile(acceptType, true);
        }
    }

    /**
     * 适配5.0及以上版本的文件选择器
     * @param filePathCallback path
     * @param fileChooserParams 参数
     */
    @Override
    public void openFile(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams){
        // The newer path asks for camera and storage permission before anything opens. On denial,
        // reject answers this callback with null.
        if (filePathCallbackLollipop != null){
            filePathCallbackLollipop.onReceiveValue(null);
        }
        filePathCallbackLollipop = filePathCallback;
        //权限-相机+文件-打开相册和相机
        requestCameraAndStorage(fileChooserParams);
    }

    /**
     * 判断数组是否包含指定的字符串
     * @param acceptTypes 数据
     * @param acceptType 匹配字符串
     * @return 返回状态
     */
    private boolean isContainsAcceptType(String[] acceptTypes, String acceptType){
        boolean result = false;
        if (acceptTypes != null && acceptTypes.length > 0 && !StringUtils.isEmpty(acceptType)){
            for (String type : acceptTypes) {
                if (type.toLowerCase().contains(acceptType)){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 申请相机和存储权限
     * @param fileChooserParams
     */
    private void requestCameraAndStorage(WebChromeClient.FileChooserParams fileChooserParams){
        // 相机+存储权限-结果回调
        PermissionXUtils.requestCameraAndStorage(this, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                //判断是否为视频上传
                if (isContainsAcceptType(fileChooserParams.getAcceptTypes(), MEDIA_TYPE_VIDEO)){
                    //打开相机和录像
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofVideo())
                            .forResult(VIDEO_RESULT_CODE);
                }else {
                    //默认图片
                    selectFile("image/*",true);
                }
            }
            @Override
            public void reject() {
                // The request is finished with null so the page can try again.
                if (filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(null);
                }
                filePathCallbackLollipop = null;
            }
        });
    }

    /**
     * 控制权限
     */
    private void permission(String url){
        // A denied storage permission shows a toast, and nothing is downloaded.
        PermissionXUtils.requestExternalStorage(getActivity(), new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                //可以下载图片
                downloadPic(url);
            }
            @Override
            public void reject() {
                ToastUtil.showShort("请打开存储权限");
            }
        });
    }

    /**
     * 下载图片
     * @param url
     */
    protected void downloadPic( String url) {
        // Posted to the UI thread so the dialog can be shown from any caller thread. The download
        // starts only after the user confirms, and back or an outside tap cannot dismiss the
        // dialog.
        getActivity().runOnUiThread(() -> {
            new CustomDialog.Builder(getContext())
                    .setMessage("点击确定开始下载")
                    .setPositiveButton("确定", view -> {
                        //执行下载任务
                        down(url);
                    }).setNegativeButton("取消", null)
                    .setCancelable(false)
                    .show();
        });
    }

    /**
     * 执行下载
     * @param fileUrl
     */
    private void down(String fileUrl){
        File file;
        //判断应用外部目录
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //共有目录
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), "PU");
        } else {
            file = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        DownloadImpl.getInstance(getActivity())
                .url(fileUrl)
                .targetDir(file)
                .setUniquePath(false)
                .setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        try {
                            // A missing path or extra counts as failure: a toast shows and true is
                            // returned without calling super.
                            if (path == null || TextUtils.isEmpty(path.getPath()) || extra == null) {
                                ToastUtil.showShort("下载失败");
                                return true;
                            } else {
                                ToastUtil.showShort("文件保存至：" + path.getPath());
                            }
                            //文件通知更新相册
                            String[] files = {path.getPath()};
                            String[] strings = {"image/*"};
                            MediaScannerConnection.scanFile(CommonApplication.getInstance().getApplicationContext(), files, strings,
                                    (path1, uri) -> {

                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }

    /**
     * 获取图片类型
     * @param mUrl 图片链接
     * @return 返回类型
     */
    public String getName(String mUrl){
        try {
            if (mUrl.contains(".")){
                String[] names = mUrl.split("\\.");
                return "."+names[(names.length-1)];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".jpg";
    }
    /**
     * 获取图片链接
     *
     */
    public String getImgUrl(String picPath){
        if (picPath.contains("?")){
            String[] imgUrls = picPath.split("\\?");
            picPath = imgUrls[0];
        }
        return picPath;
    }

    //============================ js call ==================================
    /**
     * 控制webView的按钮的显隐
     * @param isVisibleShare
     * @param isVisibleCopy
     * @param isVisibleRefresh
     */
    @JavascriptInterface
    public void clickToolBarRightView(String isVisibleShare, String isVisibleCopy, String isVisibleRefresh){
        //"1"表示显示
        this.isVisibleShareBtn = StringUtils.toString(isVisibleShare).equals("1");
        this.isVisibleCopyBtn = StringUtils.toString(isVisibleCopy).equals("1");
        this.isVisibleRefreshBtn = StringUtils.toString(isVisibleRefresh).equals("1");
    }
    //============================ js call ==================================
}
