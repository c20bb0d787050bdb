// Stands in for the screen controller whose close button ViewActionHandler kind 4 handles (a toolkit internal no screen reaches).
package screens;

import android.app.Activity;

public class ExitController {
    public int state;
    public Activity activity;
}
