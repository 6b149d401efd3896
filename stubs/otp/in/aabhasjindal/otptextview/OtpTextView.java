package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for OtpTextView of the OtpTextView library (published only on JitPack, not served here):
 * a frame holding one input field for the digits of the code. Only getOtp() is called by the app.
 */
public class OtpTextView extends FrameLayout {
    private final EditText input;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The digits typed so far. */
    public String getOtp() {
        return input.getText().toString();
    }
}
