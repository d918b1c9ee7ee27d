/*
 * Shows a start screen with a festival greeting for today's date, or a default welcome, and
 * recolours that text at random about ten times a second. onCreate formats the date once into
 * currentdate and festival() matches it against fixed dates. A Timer task hands each recolour to
 * the UI thread, and onDestroy cancels that timer. The start button opens TemplateActivity, and
 * the back key asks for confirmation before finishing.
 */
package wifi.com.sanskar.ctuts;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity  extends AppCompatActivity
{
    /**
     * Set once in onCreate and read once by festival(), so the greeting is not re-evaluated while
     * the screen stays open.
     */
    String currentdate;
    Button btnobj;
    TextView festivobj;
    /**
     * Created in onCreate and cancelled in onDestroy; its background thread runs MyTimer.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnobj = findViewById(R.id.btnstart);
        festivobj = findViewById(R.id.txvfestival);

        // Each tap starts TemplateActivity on top of this screen without finishing it, so back
        // returns here.
        btnobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(MainActivity.this,TemplateActivity.class);
                startActivity(i);
            }
        });

        // Month names come from the device locale, so the exact text depends on it; festival()
        // needs it to match a case label, day zero-padded, character for character.
        currentdate = new SimpleDateFormat("MMM dd, yyyy").format(new Date());

        // Must run after festivobj is bound and currentdate is set, since it reads both.
        festival();

        timer = new Timer();
        MyTimer mt = new MyTimer();
        // First recolour after 100 ms, then one every 100 ms until timer.cancel() runs.
        timer.schedule(mt,100,100);
    }

    /**
     * Stops the recolouring timer, so its thread does not outlive this screen.
     */
    @Override
    protected void onDestroy()
    {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Does not call super, so back never leaves directly; only the Yes button ends the
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Not cancelable, so back or a touch outside cannot dismiss it; only the two buttons close
        // it.
        builder.setCancelable(false);
        builder.setMessage("Do you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ends the activity, which leads to onDestroy and stops the timer.
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.setTitle("C Funda");
        alert.show();
    }

    /**
     * run() executes on the Timer's background thread, where views must not be touched, so each
     * tick posts the colour change to the UI thread.
     */
    public class MyTimer extends TimerTask
    {
        public void run()
        {
            MainActivity.this.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Each channel is nextInt(256), so 0 to 255, and alpha 255 keeps the text
                    // opaque, e.g. argb(255, 12, 200, 87).
                    Random rand = new Random();
                    festivobj.setTextColor(Color.argb(255,rand.nextInt(256),rand.nextInt(256),rand.nextInt(256)));
                }
            });
        }
    }

    /**
     * Matches by exact string equality, so a case label must equal the formatted date, year
     * included; any other date falls to default.
     */
    private void festival()
    {
        switch (currentdate)
        {
            case "Jan 01, 2019" :   festivobj.setText("नवीन वर्षाच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Mar 01, 2018" :   festivobj.setText("होळीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Mar 18, 2018" :   festivobj.setText("गुढीपाडव्याच्या हार्दिक शुभेच्छा...");
                                    break;
            case "May 01, 2018" :   festivobj.setText("महाराष्ट्र दिनाच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Jun 16, 2018" :   festivobj.setText("रमजान ईद च्या हार्दिक शुभेच्छा...");
                                    break;
            case "Aug 15, 2018" :   festivobj.setText("स्वातंत्र्य दिनाच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Sept 15, 2018" :  festivobj.setText("बैल पोळ्याच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Oct 18, 2018" :  festivobj.setText("दसऱ्याच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 04, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 05, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 06, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 07, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 08, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Nov 09, 2018" :   festivobj.setText("दीपावलीच्या हार्दिक शुभेच्छा...");
                                    break;
            case "Dec 25, 2018" :   festivobj.setText("ख्रिसमसच्या हार्दिक शुभेच्छा...");
                                    break;
            default :  festivobj.setText("Welcome ...");
        }
    }
}
