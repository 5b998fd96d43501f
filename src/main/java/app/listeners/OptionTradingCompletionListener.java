/*
 * Frees the trading screen's media player when playback ends. It releases the player and clears
 * the field, so later code on that screen sees null.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.learn.stocktradinginfo.screen.OptionTradingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTradingCompletionListener implements MediaPlayer.OnCompletionListener {

    public final OptionTradingActivity activity;

    public OptionTradingCompletionListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        MediaPlayer mediaPlayer2 = optionTradingActivity.player;
        // The null check means a player that was already cleared does not cause an exception here.
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        optionTradingActivity.player = null;
    }
}
