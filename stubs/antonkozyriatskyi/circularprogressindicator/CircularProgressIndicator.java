// Stand-in for the circular progress indicator library's view (not served): a plain text view that
// shows the current progress; only the members the quiz screen calls.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularProgressIndicator extends TextView {

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentProgress(double current) {
        setText(String.valueOf((int) current));
    }

    /** Sets the progress out of the given maximum. */
    public void setProgress(double current, double max) {
        setCurrentProgress(current);
    }
}
