/*
 * Shows the activity_important_programs layout; onCreate only inflates it and adds no listeners or
 * other behaviour.
 */
package wifi.com.sanskar.ctuts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ImportantProgramsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_programs);
    }
}
