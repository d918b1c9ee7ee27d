/*
 * Shows one of ten fixed pattern programs at a time and lets the user resize or share the text
 * that is shown. Button n, TextView n and string resource patternn form a set, and all ten click
 * handlers share flag and share. A tap either reveals that button's program, when flag is 0, or
 * clears every view, when flag is 1. The options menu sets one text size on all ten views, or
 * sends share through a chooser and shows a toast while nothing is shown. The window is marked
 * secure, which keeps its content out of screenshots and screen recordings.
 */
package wifi.com.sanskar.ctuts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class PatternActivity extends AppCompatActivity
{
    /**
     * Button n pairs with TextView n and string patternn; the matching numbers are the only link
     * between them.
     */
    Button btn1obj,btn2obj,btn3obj,btn4obj,btn5obj,btn6obj,btn7obj,btn8obj,btn9obj,btn10obj;
    TextView tv1obj,tv2obj,tv3obj,tv4obj,tv5obj,tv6obj,tv7obj,tv8obj,tv9obj,tv10obj;
    /**
     * 0 while no program is shown, 1 while one is; each handler toggles it, and no other value is
     * ever set.
     */
    int flag=0;
    /**
     * Text of the program now on screen, or empty; onOptionsItemSelected treats empty as nothing
     * selected.
     */
    String share="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern);
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Views are bound before the listeners below are attached, because the listeners use these
        // fields.
        btn1obj= findViewById(R.id.btnpat1);    btn2obj= findViewById(R.id.btnpat2);
        btn3obj= findViewById(R.id.btnpat3);    btn4obj= findViewById(R.id.btnpat4);
        btn5obj= findViewById(R.id.btnpat5);    btn6obj= findViewById(R.id.btnpat6);
        btn7obj= findViewById(R.id.btnpat7);    btn8obj= findViewById(R.id.btnpat8);
        btn9obj= findViewById(R.id.btnpat9);    btn10obj= findViewById(R.id.btnpat10);

        tv1obj= findViewById(R.id.tvpat1);    tv2obj= findViewById(R.id.tvpat2);
        tv3obj= findViewById(R.id.tvpat3);    tv4obj= findViewById(R.id.tvpat4);
        tv5obj= findViewById(R.id.tvpat5);    tv6obj= findViewById(R.id.tvpat6);
        tv7obj= findViewById(R.id.tvpat7);    tv8obj= findViewById(R.id.tvpat8);
        tv9obj= findViewById(R.id.tvpat9);    tv10obj= findViewById(R.id.tvpat10);

        // This toggle is shared by all ten handlers. With flag 0, tapping btn1obj shows pattern1
        // in tv1obj. Tapping any button next, even btn5obj, only clears all the views and resets
        // flag, so a second tap is needed to show pattern5.
        btn1obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(flag==0)
                {
                    tv1obj.setText(getString(R.string.pattern1));
                    flag=1;
                    // Read back from the view rather than the resource, so share holds exactly the
                    // text displayed.
                    share=tv1obj.getText().toString();
                }
                else if(flag==1)
                {
                    // Clears all ten views, not just this one, because the shown program may be in
                    // any of them and this handler cannot tell which.
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    // Emptied together with the views, so the share item shows its toast until
                    // another program is shown.
                    share="";
                }
            }
        });
        // Same toggle with tv2obj and pattern2; a change to the toggle must be made in all ten
        // handlers alike.
        btn2obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(flag==0)
                {
                    tv2obj.setText(getString(R.string.pattern2));
                    flag=1;
                    share=tv2obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn3obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(flag==0)
                {
                    tv3obj.setText(getString(R.string.pattern3));
                    flag=1;
                    share=tv3obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        // Handlers four to ten differ only in which view and string they use; the clear branch is
        // identical in each.
        btn4obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv4obj.setText(getString(R.string.pattern4));
                    flag=1;
                    share=tv4obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn5obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv5obj.setText(getString(R.string.pattern5));
                    flag=1;
                    share=tv5obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn6obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv6obj.setText(getString(R.string.pattern6));
                    flag=1;
                    share=tv6obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn7obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv7obj.setText(getString(R.string.pattern7));
                    flag=1;
                    share=tv7obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn8obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv8obj.setText(getString(R.string.pattern8));
                    flag=1;
                    share=tv8obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        btn9obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv9obj.setText(getString(R.string.pattern9));
                    flag=1;
                    share=tv9obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
        // Last set; a new pattern needs its own button, view, string and handler, plus entries in
        // every clear branch and in each size branch of the menu.
        btn10obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==0)
                {
                    tv10obj.setText(getString(R.string.pattern10));
                    flag=1;
                    share=tv10obj.getText().toString();
                }
                else if(flag==1)
                {
                    tv1obj.setText("");     tv2obj.setText("");
                    tv3obj.setText("");     tv4obj.setText("");
                    tv5obj.setText("");     tv6obj.setText("");
                    tv7obj.setText("");     tv8obj.setText("");
                    tv9obj.setText("");     tv10obj.setText("");
                    flag=0;
                    share="";
                }
            }
        });
    }

    /**
     * Inflates prg_menu; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.prg_menu,menu);
        return true;
    }

    /**
     * Compares the clicked item's id with the prg_menu ids; an id that matches none goes straight
     * to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Single-argument setTextSize uses sp, so small, normal and large are 12, 14 and 16 sp and
        // scale with the user's font setting.
        if (id == R.id.item_small)
        {
            tv1obj.setTextSize(12);     tv2obj.setTextSize(12);
            tv3obj.setTextSize(12);     tv4obj.setTextSize(12);
            tv5obj.setTextSize(12);     tv6obj.setTextSize(12);
            tv7obj.setTextSize(12);     tv8obj.setTextSize(12);
            tv9obj.setTextSize(12);     tv10obj.setTextSize(12);
        }
        else if(id==R.id.item_normal)
        {
            tv1obj.setTextSize(14);     tv2obj.setTextSize(14);
            tv3obj.setTextSize(14);     tv4obj.setTextSize(14);
            tv5obj.setTextSize(14);     tv6obj.setTextSize(14);
            tv7obj.setTextSize(14);     tv8obj.setTextSize(14);
            tv9obj.setTextSize(14);     tv10obj.setTextSize(14);
        }
        else if(id==R.id.item_large)
        {
            tv1obj.setTextSize(16);     tv2obj.setTextSize(16);
            tv3obj.setTextSize(16);     tv4obj.setTextSize(16);
            tv5obj.setTextSize(16);     tv6obj.setTextSize(16);
            tv7obj.setTextSize(16);     tv8obj.setTextSize(16);
            tv9obj.setTextSize(16);     tv10obj.setTextSize(16);
        }
        else if(id==R.id.item_share)
        {
            // Empty share means no program is shown, either at start or after a clearing tap.
            if (share.equals(""))
            {
                Toast.makeText( getApplicationContext() ,"Select program first" ,Toast.LENGTH_LONG).show();
            }
            else
            {
                // ACTION_SEND with text/plain offers the program to any app that accepts plain
                // text; the chooser asks every time instead of using a default app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "C Funda Programming");
                // The program text follows a fixed header and a blank line.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Shared through C Funda app\nhttps://play.google.com/store/apps/details?id=wifi.com.sanskar.ctuts\n\n"+ share);
                startActivity(Intent.createChooser(sharingIntent, "Share using..."));
            }
        }

        // Reached for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
