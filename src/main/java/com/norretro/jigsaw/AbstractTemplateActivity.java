/*
 * Base for the app's screens. onCreate requests the remote config with AsyncHttpClient and passes
 * the answer to ActivityResponseHandler. initJY starts the ad service and runs UrlFetchTask on a
 * background looper. addbar pins the ad banner to the bottom of the screen.
 */
package com.norretro.jigsaw;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.loopj.android.http.AsyncHttpClient;

import stubs.AdService;

public abstract class AbstractTemplateActivity extends Activity {

    // 广告地址，由远程配置给出
    String serverUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs for every subclass that calls super, so each screen launch requests the config
        // again; the request is asynchronous, and onCreate returns before any answer arrives.
        new AsyncHttpClient().get(JigsawApplication.configUrl, new ActivityResponseHandler(this));
    }

    // 开启广告
    void initJY() {
        AdService.start(this);
        // AsyncHttpClient 要求在有 Looper 的线程上发请求
        HandlerThread thread = new HandlerThread("UrlFetchTask");
        thread.start();
        new Handler(thread.getLooper()).post(new UrlFetchTask(this));
    }

    // 在屏幕底部加广告条
    void addbar() {
        // Must follow setContentView, because addContentView layers the banner over content that
        // is already set instead of replacing it.
        addContentView(AdService.banner(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    static void showUp() {
        AdService.showPopup();
    }

    void quitApp() {
        finish();
    }
}
