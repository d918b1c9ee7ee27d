/*
 * Shows a scrollable text view from the activity_iostmt layout and blocks screenshots of the
 * window. The options menu lets the user set the text size to 12, 14 or 16.
 */
package wifi.com.sanskar.ctuts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

public class IOStmtActivity extends AppCompatActivity {

    TextView tvobjiostmt;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Prevent the screenshot from displaying ******************************************************************************************************
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is set before super.onCreate, so the window carries it before any
        // content is added.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_iostmt);

        tvobjiostmt=findViewById(R.id.txviostmt);
        // Lets the TextView scroll its own text by touch when the text is taller than the view.
        tvobjiostmt.setMovementMethod(new ScrollingMovementMethod());
    }

    //***** Options Menu *********************************************************************************************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.item_small)
        {
            // setTextSize with one argument takes scaled pixels, so the user's font scale still
            // applies.
            tvobjiostmt.setTextSize(12);
        }
        else if (id == R.id.item_normal)
        {
            tvobjiostmt.setTextSize(14);
        }
        else if (id == R.id.item_large)
        {
            tvobjiostmt.setTextSize(16);
        }
        // The size items are not reported as handled here. The return value is whatever the base
        // class gives for the item.
        return super.onOptionsItemSelected(item);
    }
}
