/*
 * Shows a bundled HTML asset in a WebView with JavaScript and DOM storage enabled, but only after
 * a connectivity check passes. openUrl attaches a client that keeps links inside the WebView and a
 * chrome client that drives a progress dialog the user cannot cancel while loading. Back with page
 * history opens a dialog that either goes back one page or destroys the WebView and finishes.
 */
package com.tellavo.ggtvbdnew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.daltetor.utils.NetInfo;
import com.daltetor.view.AlertMessage;

public class WebviewLoad extends Activity {
    public WebView webview;

    Context con;


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // permitAll switches off StrictMode thread checks, so work on the main thread is not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.webview_load);

        con = this;


        webview = findViewById(R.id.webUrl);

        if(!NetInfo.isOnline(con)){
            AlertMessage.showMessage(con, getString(R.string.app_name), "Sorry no internet connection available!");
        }else{
           // The asset page is loaded only when online; offline, the WebView stays empty behind
           // the message.
           openUrl("file:///android_asset/file.html");
        }



    }


    public void openUrl(String url) {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        final ProgressDialog progress = new ProgressDialog(this);

        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("Loading...please wait");
        progress.setCancelable(true);

        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webview.loadUrl(url);


        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates switch the dialog to non-cancelable, so Back cannot dismiss it
                // until loading reaches 100.
                progress.setCancelable(false);
                progress.show();
                progress.setProgress(0);
                // Activity progress runs from 0 to 10000, so a page percentage of 50 becomes 5000.
                setProgress(newProgress * 1000);

                progress.incrementProgressBy(newProgress);
                if (newProgress == 100 && progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });


    }

    @Override
    public void onStart(){
        super.onStart();

    }


    public void exit(){
        System.gc();
        if(webview!=null){
            webview.destroy();
        }
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is also destroyed here, covering endings that do not pass through exit().
        if(webview!=null){
            webview.destroy();
        }
    }




    @Override
    public void onResume() {
        super.onResume();

    }


    public boolean onKeyDown(int keyCode, KeyEvent event)   {  
        // Only Back with page history is intercepted and consumed; otherwise the default handling
        // applies, which closes the activity on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webview.canGoBack()) {
            alartboxCommon("Bangla Entertainment","Are you want to exit ?");

            return true;  
        }  

        return super.onKeyDown(keyCode, event);  
    }


    public void alartboxCommon(String title, String body){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebviewLoad.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(body);
        alertDialog.setIcon(R.drawable.icon);
        // "Exit" calls exit(), which destroys the WebView and finishes; "Previous Page" goes back
        // one entry.
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                exit();
            }
        });

        alertDialog.setNegativeButton("Previous Page", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                webview.goBack();
            }
        });
        alertDialog.show();
    }

}
