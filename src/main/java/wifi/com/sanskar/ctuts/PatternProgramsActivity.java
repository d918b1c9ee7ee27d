/*
 * Shows the activity_pattern_programs layout; this class adds no handlers, fields or state of its
 * own.
 */
package wifi.com.sanskar.ctuts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PatternProgramsActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_programs);
    }
}
