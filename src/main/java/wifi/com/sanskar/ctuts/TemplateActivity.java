/*
 * Wires the topic screen's five buttons to the five topic screens. Each click builds an explicit
 * Intent for one activity class and starts it, with no extras and no result expected, so the
 * screens opened here get nothing from this one. The buttons are looked up once in onCreate, after
 * the layout is set, and each anonymous listener uses the outer activity as the Intent's Context.
 */
package wifi.com.sanskar.ctuts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Topic screen opened by MainActivity's start button: one button for each topic screen.
 */
public class TemplateActivity extends AppCompatActivity
{
    Button iostmtobj,programlistobj,importantobj,patternobj,feedbackobj;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first; before it, each findViewById below returns null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.activity_template);

        iostmtobj = findViewById(R.id.btniostmt);
        programlistobj = findViewById(R.id.btnprogramlist);
        importantobj = findViewById(R.id.btnimportant);
        patternobj = findViewById(R.id.btnpattern);
        feedbackobj = findViewById(R.id.btnfeedback);

        // Inside the anonymous listener plain this is the listener, so TemplateActivity.this
        // supplies the Context the Intent needs.
        iostmtobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(TemplateActivity.this,IOStmtActivity.class);
                startActivity(i);
            }
        });
        programlistobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // No extras go with this Intent; the program list sends title, program and image
                // extras only later, from a clicked row.
                Intent i = new Intent(TemplateActivity.this,ImpProgramListActivity.class);
                startActivity(i);
            }
        });
        importantobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(TemplateActivity.this,ImportantProgramsActivity.class);
                startActivity(i);
            }
        });
        patternobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(TemplateActivity.this,PatternProgramsActivity.class);
                startActivity(i);
            }
        });
        feedbackobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(TemplateActivity.this,FeedbackActivity.class);
                startActivity(i);
            }
        });
    }
}
