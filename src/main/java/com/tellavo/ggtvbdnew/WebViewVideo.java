/*
 * Shows a page from the "url" extra in a JavaScript-enabled WebView, with a title bar only when
 * the "tag" extra is "gallery" and full screen otherwise. MyWebChromeClient swaps the whole
 * activity layout for a black container holding the page's custom view when the page asks for one,
 * then restores the saved layout when that view is hidden. The fields mCustomView,
 * mCustomViewContainer, mContentView and mCustomViewCallback carry that state from
 * onShowCustomView to onHideCustomView. Back, whether from the key, the toolbar or the system,
 * goes through onBackPressed, which asks for confirmation while the WebView still has history.
 */
package com.tellavo.ggtvbdnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.utils.NetInfo;
import com.daltetor.utils.print;
import com.google.android.material.appbar.AppBarLayout;

public class WebViewVideo extends AppCompatActivity {
    public WebView myWebView;
    private MyWebChromeClient mWebChromeClient = null;
    private TextView toolbar_title;
    /**
     * Set only while a custom view is shown; onShowCustomView uses it to turn down a second
     * request, and onHideCustomView uses it to know there is a view to remove.
     */
    public View mCustomView;
    public FrameLayout mCustomViewContainer;
    public LinearLayout mContentView;
    public WebChromeClient.CustomViewCallback mCustomViewCallback;
    private LinearLayout add_lay;
    Context con;
    AppBarLayout titlebarLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.webview_video_load);

        con = this;

        add_lay = findViewById(R.id.layout_adview);

        titlebarLayout = findViewById(R.id.titlebarLayout);
        toolbar_title  = findViewById(R.id.toolbar_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        if(NetInfo.isOnline(con)){
            add_lay.setVisibility(View.GONE);
        }else{
            add_lay.setVisibility(View.GONE);

        }


        myWebView = findViewById(R.id.webView);

        // Captured by the chrome client below, so one dialog is reused for every progress update
        // of the page.
        final ProgressDialog progress = new ProgressDialog(this);

        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("Loading...please wait");
        progress.setCancelable(true);

        // Each update shows the dialog, resets it to 0 and then adds newProgress, so the bar shows
        // the current percentage; for example 40 gives a bar at 40 and an activity progress of
        // 40000. At 100 the dialog is dismissed.
        myWebView.setWebChromeClient(new MyWebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setCancelable(true);
                progress.show();
                progress.setProgress(0);
                WebViewVideo.this.setProgress(newProgress * 1000);

                progress.incrementProgressBy(newProgress);
                if (newProgress == 100 && progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });


        // Returning false lets the WebView follow links itself instead of handing them to another
        // app.
        myWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the WebView stays blank.
        if (extras != null) {
            final String url = extras.getString("url");
            String title = extras.getString("title");
            String tag = extras.getString("tag");

            // "gallery" keeps the title bar, colouring the status bar on Lollipop and later and
            // going full screen before that. Any other tag hides the bar and goes full screen.
            // Both keep the screen on.
            if(tag.equalsIgnoreCase("gallery")){
                titlebarLayout.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
                }else{
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }else{
                titlebarLayout.setVisibility(View.GONE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            }
            toolbar_title.setText(title);
            // The action bar's own title is cleared, so the title appears only through
            // toolbar_title.
            getSupportActionBar().setTitle(null);
            myWebView.loadUrl(url);

        }


    }


    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Fill-parent parameters shared by the container and the custom view, so the view covers
         * the whole screen.
         */
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            if (mCustomView != null) {
                // A second request while one view is showing is declined at once through its
                // callback.
                callback.onCustomViewHidden();
                return;
            }

            print.message("onHideCustomView 0");

            // Add the custom view to its container.
            mContentView = findViewById(R.id.activity_main);
            // The original layout root is saved in mContentView before setContentView replaces it,
            // so onHideCustomView can restore it.
            mContentView.setVisibility(View.GONE);


            mCustomViewContainer = new FrameLayout(WebViewVideo.this);
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);

            mCustomView = view;
            mCustomViewCallback = callback;

            mCustomViewContainer.setVisibility(View.VISIBLE);
            setContentView(mCustomViewContainer);

        }

        @Override
        public void onHideCustomView() {
            if (mCustomView != null) {
                // Hide the custom view.
                print.message("onHideCustomView 1");
                mCustomView.setVisibility(View.GONE);

                // Remove the custom view from its container.
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;

                // Show the content view.
                print.message("onHideCustomView 2");
                mCustomViewContainer.setVisibility(View.GONE);
                print.message("onHideCustomView 3");
                // The callback tells the WebView that its custom view is gone; the saved layout is
                // then reinstated and made visible again.
                mCustomViewCallback.onCustomViewHidden();
                setContentView(mContentView);
                mContentView.setVisibility(View.VISIBLE);
                print.message("onHideCustomView 4");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With page history, a dialog offers going back a page or leaving; without history, the
        // default behaviour closes the activity.
        if (myWebView.canGoBack()) {
            alartboxCommon(con.getString(R.string.app_name),"Are you want to exit ?");
        }else {
            super.onBackPressed();
        }
    }

    /**
     * The WebView is destroyed before finish() so its resources are released when the user chooses
     * Exit.
     */
    public void exit(){
        System.gc();
        if(myWebView!=null){
            myWebView.destroy();
        }
        finish();
    }

    /**
     * "Exit" calls exit(); "Previous Page" navigates the WebView back one entry and keeps the
     * activity open.
     */
    public void alartboxCommon(String title, String body){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebViewVideo.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(body);
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                exit();
            }
        });

        alertDialog.setNegativeButton("Previous Page", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                myWebView.goBack();
            }
        });
        alertDialog.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev) {

        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                // The Back key is consumed and routed to onBackPressed, so the hardware key gets
                // the same confirmation as the toolbar's up button.
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, ev);
    }


}
