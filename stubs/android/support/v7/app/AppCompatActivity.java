/*
 * Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7, which no
 * registry here serves), built on the framework's Activity and its Toolbar action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Makes the toolbar this screen's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * This gives the framework's ActionBar, unlike the library, which returns its own ActionBar
     * type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
