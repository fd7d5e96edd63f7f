/*
 * Shows a PDF downloaded from a URL passed in the launching intent. initParam reads the URL and
 * title, and initData sets the toolbar title. When a URL is present, initData shows a loading
 * dialog and asks for storage permission. On grant, download clears an app-specific folder,
 * fetches the file into it and, on success, renders it in the PDF view; refusal or any failure
 * switches to the empty state. Separately, getPdfFileIntent opens a given uri in an external PDF
 * app through a chooser.
 */
package com.pu.resources.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.pu.resources.BR;
import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.constant.Params;
import com.pu.resources.databinding.ActPdfPreviewBinding;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.permissions.PermissionXUtils;

import java.io.File;

import pu.school.xu.pdfviewer.util.FileUtils;
import pu.school.xu.utils.Logger;
import pu.school.xu.utils.StringUtils;

public class PDFPreviewAct extends BaseActivity<ActPdfPreviewBinding, ToolbarViewModel> {

    /**
     * Remote PDF address from Params.WEB_URL; when it is missing or empty, nothing is downloaded.
     */
    private String url;
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_pdf_preview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public View getLoadSirView() {
        return getBinding().mPDFView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            url = getIntent().getStringExtra(Params.WEB_URL);
            title = getIntent().getStringExtra(Params.TITLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to a fixed title when the intent carries none.
        getViewModel().setTitleText(StringUtils.isEmpty(title) ? "我的成绩单" : title);
        // With no URL, initData stops here, before the loading dialog and the permission request.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        permission();

    }

    /**
     * Renders from the downloaded file's uri with vertical scrolling, starting at the first page,
     * with no password, no scroll handle and no gap between pages.
     */
    private void initPdf(Uri uri) {
        getBinding().mPDFView
                .fromUri(uri)
                .enableSwipe(true)
                .swipeHorizontal(false)  // 垂直滑动 , 水平滑动传进 true
                .enableDoubletap(true)
                .defaultPage(0)   // 显示第几页
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)  // 提高画质
                .spacing(0)
                .load();
    }

    private void permission() {
        //校验存储权限
        showLoadingDialog();
        PermissionXUtils.requestExternalStorage(this, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                download();
            }

            @Override
            public void reject() {
                ToastUtil.showShort("请打开存储权限");
                showEmpty();
            }
        });

    }


    /**
     * 下载PDF
     */
    protected void download() {
        // Checked again because download is protected and can be reached without going through
        // initData's URL check.
        if (TextUtils.isEmpty(url)) {
            showEmpty();
            return;
        }
        // The target is a PU folder under the app's external Downloads directory; deleting it
        // first removes any earlier download before the forced fetch.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "PU");
        FileUtils.delete(file);
        DownloadImpl.getInstance(this)
                .url(url)
                .targetDir(file)
                .setUniquePath(false)
                .setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        try {
                            // Success needs no error, a non-empty path and a non-null extra. Anything
                            // else counts as a failed download.
                            if (throwable == null && path != null && !TextUtils.isEmpty(path.getPath()) && extra != null) {
                                Logger.e("PDF path:\t " + path.getPath());
                                showSuccess();
                                initPdf(path);
                            } else {
                                ToastUtil.showShort("下载失败");
                                showEmpty();
                                // Returning true here skips super.onResult for failed downloads,
                                // while success and caught exceptions fall through to it below.
                                return true;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            showEmpty();
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }


    /**
     * @param uri 传进来的uri 必须是通过 FileProvider方式生成的uri
     */
    public void getPdfFileIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // From API 24 the chooser target gets read access to the content uri; older versions add
        // FLAG_ACTIVITY_NEW_TASK instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/pdf");
        // Wrapping the intent in a chooser shows the app picker on every call rather than using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "打开PDF文件"));
    }

}
