package com.example.milangame.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plays the how-to-play video. HowToPlayActivity starts it with no extras, so the video id is
 * fixed here.
 */
public class PlayYouTubeVideoActivity extends AppCompatActivity {

    /**
     * The how-to-play video's YouTube id. The app names no video, so this is a placeholder id, to
     * be set to the real one.
     */
    private static final String VIDEO_ID = "HowToPlay01";

    YouTubePlayerView youtube_player_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_you_tube_video);
        youtube_player_view = findViewById(R.id.youtube_player_view);
        // The view follows this screen's lifecycle, so it pauses and releases the player itself.
        getLifecycle().addObserver(youtube_player_view);

        // onReady fires once the player has loaded. The video can only be started from here, after
        // the player exists.
        youtube_player_view.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // loadVideo starts playing at once from 0 seconds, unlike cueVideo, which waits
                // for a tap.
                youTubePlayer.loadVideo(VIDEO_ID, 0);
            }
        });
    }
}
