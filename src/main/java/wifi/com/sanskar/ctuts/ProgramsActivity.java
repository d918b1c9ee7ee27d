package wifi.com.sanskar.ctuts;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one program sent by ImpProgramListActivity: its title, the icon decoded from the PNG bytes
 * and the program text, read under the keys "title", "image" and "program".
 */
public class ProgramsActivity extends AppCompatActivity {

    TextView titleobj,programobj;
    ImageView imageobj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs);

        titleobj=findViewById(R.id.txvtitle);
        imageobj=findViewById(R.id.imgprogram);
        programobj=findViewById(R.id.txvprogram);

        Intent intent = getIntent();
        titleobj.setText(intent.getStringExtra("title"));
        byte[] byteArray = intent.getByteArrayExtra("image");
        imageobj.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
        programobj.setText(intent.getStringExtra("program"));
    }
}
