/*
 * Releases the quiz screen's MediaPlayer when a correct-answer sound finishes. It then clears the
 * field so later code sees no player.
 */
package app.listeners;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

public final class CorrectAnswerMediaReleaseListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StockLearnhubActivity stockLearnhubActivity = this.activity;
        Intrinsics.checkNotNullParameter(stockLearnhubActivity, "this$0");
        // The activity's field is released, not the player passed in; a null field is skipped, so
        // a repeat call does no harm.
        MediaPlayer mediaPlayer2 = stockLearnhubActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        stockLearnhubActivity.mediaPlayer = null;
    }

    public CorrectAnswerMediaReleaseListener(StockLearnhubActivity stockLearnhubActivity) {
        this.activity = stockLearnhubActivity;
    }

    public final StockLearnhubActivity activity;
}
