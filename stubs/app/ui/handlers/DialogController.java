// Stands in for the alert dialog controller whose button clicks ViewActionHandler kind 1 handles (a toolkit internal no screen reaches).
package app.ui.handlers;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public Object dialog;
}
