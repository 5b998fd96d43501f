package worker;

import android.os.Handler;

/** Background ticker of ChartInfo: asks its handler for a redraw (message 100) every second. */
public class LooperThread extends Thread {
    public Handler handler;

    public LooperThread() {
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            handler.sendEmptyMessage(100);
        }
    }
}
