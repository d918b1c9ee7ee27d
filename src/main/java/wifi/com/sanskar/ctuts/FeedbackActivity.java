/*
 * Collects a feedback form of name, email, mobile, gender, city and comment, and sends it as a
 * text message when Submit is tapped. The click handler first calls validation(), which marks
 * every failing field. Only when it returns true does sendsms() read the current field values,
 * build one multi-line message, hand it to SmsManager for a fixed number and close the activity. A
 * failure thrown while sending is turned into a toast by the handler. Checking any gender button
 * clears the error that validation places on the female button.
 */
package wifi.com.sanskar.ctuts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class FeedbackActivity extends AppCompatActivity {

    /**
     * Form views, each looked up once in onCreate after the layout is set. validation() and
     * sendsms() read them, so neither may run before onCreate.
     */
    EditText nameobj,emailobj,mobileobj,cityobj,commentobj;
    RadioButton maleobj,femaleobj;
    /**
     * Reassigned in sendsms to the button whose id the group reports as checked, so it holds a
     * useful value only after a send has started.
     */
    RadioButton gender;
    RadioGroup gendergobj;
    Button submitobj;
    String network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below. Otherwise they return
        // null, and every later use of these fields would throw.
        setContentView(R.layout.activity_feedback);

        nameobj = findViewById(R.id.edtname);
        emailobj =findViewById(R.id.edtemail);
        mobileobj=findViewById(R.id.edtmobile);
        cityobj=findViewById(R.id.edtcity);
        commentobj=findViewById(R.id.edtcomment);
        maleobj=findViewById(R.id.rdbmale);
        femaleobj=findViewById(R.id.rdbfemale);
        gendergobj=findViewById(R.id.rdggender);
        submitobj=findViewById(R.id.btnsubmit);

        //********* * Internet Connection Checking *****************************************************//

        ConnectivityManager conn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = conn.getActiveNetworkInfo();
        if(net!=null) {
            network = "conn";
        }
        else {
            network = "noconn";
        }

        submitobj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On false nothing is sent. The markers set by validation stay visible on their
                // fields.
                if(validation()) {

                    // Any exception from sendsms lands here, for example when SmsManager refuses
                    // the message. The toast is shown and the activity stays open.
                    try
                    {
                        sendsms();
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(getApplicationContext(),"Feedback sending failed",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        gendergobj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The gender error is placed on the female button because a RadioGroup has no
                // setError of its own. It is cleared on any change, whichever button id i names.
                femaleobj.setError(null);
            }
        });
    }

    /**
     * Sets error markers on the fields and returns whether none was set. Each check is
     * independent, so several fields can be marked in one pass. City is never checked.
     */
    private boolean validation() {
        boolean valid = true;
        // length() counts characters, so a name of only spaces passes.
        if(nameobj.length()==0) {
            nameobj.setError("Name required");
            valid = false;
        }

        if(emailobj.length()==0) {
            emailobj.setError("Email required");
            valid = false;
        }
        else if(!emailobj.getText().toString().contains("@")) {
            emailobj.setError("Please enter valid email address");
            valid = false;
        }

        if(mobileobj.length()==0) {
            mobileobj.setError("Mobile number required");
            valid = false;
        }
        else if(mobileobj.length()!=10) {
            mobileobj.setError("Mobile number must be of 10 digits");
            valid = false;
        }

        // -1 means no button in the group is checked.
        if(gendergobj.getCheckedRadioButtonId()==-1) {
            femaleobj.setError("Gender required");
            valid = false;
        }

        if(commentobj.length()==0) {
            commentobj.setError("Comment required");
            valid = false;
        }
        return valid;
    }

    private void sendmail() {
        String[] to = { "feedback@mail.example"};
        String name = nameobj.getText().toString();
        String mail = emailobj.getText().toString();
        String mobile = mobileobj.getText().toString();
        int genderid = gendergobj.getCheckedRadioButtonId();
        gender = findViewById(genderid);
        String gend = gender.getText().toString();
        String city = cityobj.getText().toString();
        String comment = commentobj.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Name: "+name
                                      +"\nEmail: "+mail
                                      +"\nMobile: "+mobile
                                      +"\nGender: "+gend
                                      +"\nCity: "+city
                                      +"\nComment: "+comment);
        startActivity(intent);
        finish();
    }

    private void sendsms()
    {
        ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        SmsManager smsManager = SmsManager.getDefault();
        String name = nameobj.getText().toString();
        String mail = emailobj.getText().toString();
        String mobile = mobileobj.getText().toString();
        int genderid = gendergobj.getCheckedRadioButtonId();
        // This relies on validation having passed. With no checked button the id would be -1,
        // findViewById would return null, and getText would throw into the click handler's catch.
        gender = findViewById(genderid);
        String gend = gender.getText().toString();
        String city = cityobj.getText().toString();
        String comment = commentobj.getText().toString();
        // City is appended even when empty, giving a line "City: " with nothing after it. For name
        // A and comment ok, the first lines read "Feedback:", then "Name: A", and the last line is
        // "Comment: ok".
        String message = "Feedback:"+"\nName: "+name
                +"\nEmail: "+mail
                +"\nMobile: "+mobile
                +"\nGender: "+gend
                +"\nCity: "+city
                +"\nComment: "+comment;
        // With null sent and delivery intents, no sending or delivery result is reported back to
        // this activity.
        smsManager.sendTextMessage("+15555550100", null, message, null, null);
        // Reached only when sendTextMessage returns normally. The form then closes with its
        // entries.
        finish();
    }
}
