/*
 * Plays a YouTube video named by the "url" extra in a YouTubePlayerView, starting the player only
 * when extras are present. Once the player is ready, onInitializationSuccess loads the video and
 * picks a chromeless style when the "live" extra is "sports". A recoverable setup error shows the
 * library's error dialog, and its result brings control back to onActivityResult, which retries
 * setup. The Back key closes the activity at once.
 */
package com.tellavo.ggtvbdnew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daltetor.utils.NetInfo;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeMain extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    /**
     * Static, so it belongs to the class rather than to each instance; it is replaced only when
     * extras are present, and without extras the player is never set up.
     */
    private static String VIDEO_ID = "AkS213-Edqk";
    MyApplication app;
    private LinearLayout add_lay;
    private String live = "";
    Context con;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.youtube_main);


        con = this;

        add_lay = findViewById(R.id.layout_adview);

        app = (MyApplication)getApplication();

        if(NetInfo.isOnline(con)){
            add_lay.setVisibility(View.GONE);
        }else{
            add_lay.setVisibility(View.GONE);

        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            VIDEO_ID = extras.getString("url");
            // The two-argument getString returns "" when the extra is missing or null, so live is
            // never null in onInitializationSuccess.
            live = extras.getString("live", "");


            youTubeView = findViewById(R.id.youtube_view);
            youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }

    }

    @Override
    public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            // The error dialog is started with RECOVERY_DIALOG_REQUEST, so its result comes back
            // to onActivityResult.
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video and style, so these are set only on a fresh
        // setup.
        if (!wasRestored) {
            player.loadVideo(VIDEO_ID);

            if(live.equalsIgnoreCase("sports")){
                player.setPlayerStyle(PlayerStyle.CHROMELESS);
            }else{
                player.setPlayerStyle(PlayerStyle.DEFAULT);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Setup is retried for any result code under this request code, whatever the user did in
        // the recovery dialog.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    private Provider getYouTubePlayerProvider() {
        // The player view itself serves as the provider that is set up again.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    public void exit(){
        finish();
    }

    /**
     * A dialog the user cannot cancel: "Yes" dismisses it and finishes the activity, while "Not
     * Yet" only dismisses it.
     */
    public void alartboxBackBtn(String title, String body){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(YoutubeMain.this);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(body);
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exit();
            }
        });

        alertDialog.setNegativeButton("Not Yet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first Back key-down finishes the activity; repeat events from a held key
            // fall through to the default handling.
            if (event.getRepeatCount() == 0) {
                exit();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }
}
