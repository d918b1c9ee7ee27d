/*
 * Lists programs and opens a screen for whichever one is tapped. For positions 0 to 5 and 7 to 17,
 * the click handler takes the tapped item's text as a title and encodes the same placeholder icon
 * as PNG bytes. It also looks up that position's program text from string resources, then passes
 * all three as extras to ProgramsActivity. Position 6 instead opens PatternActivity with no
 * extras, and positions outside 0 to 17 do nothing. No adapter is set in this class, so the list
 * entries and their order come from the layout, and each branch assumes that order.
 */
package wifi.com.sanskar.ctuts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;

public class ImpProgramListActivity extends AppCompatActivity {

    ListView listobj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imp_program_list);

        // Prevent the screenshot from displaying ************************************************************************************************************
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        listobj=findViewById(R.id.listprogram);
        // i is the zero-based position of the tapped row and picks the branch. The row view and
        // the row id l are not used.
        listobj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if(i==0) {
                    // The toString of the adapter's item at the tapped position becomes the title
                    // extra, so it follows whatever text the layout lists at that row.
                    String title = listobj.getAdapter().getItem(i).toString();
                    // The same icon resource is decoded on every click in every branch. Nothing
                    // caches the bitmap or its bytes.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect. The result is the
                    // full-size icon encoded as PNG.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    // The receiver gets PNG bytes, not a Bitmap object, and must decode them
                    // itself to show an image.
                    byte[] byteArray = bs.toByteArray();

                    // The extra keys "title", "image" and "program" must match what
                    // ProgramsActivity reads. A key renamed here and not there leaves that extra
                    // missing on the receiving side.
                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    // getString resolves the resource here, so the receiver gets the program text
                    // itself rather than a resource id.
                    intent.putExtra("program", getString(R.string.prime));
                    startActivity(intent);
                }

                else if(i==1) {
                    // Position 1 repeats the position 0 steps. Only the string resource handed
                    // over as the program differs.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.fibonaccy));
                    startActivity(intent);
                }

                else if(i==2) {
                    // Position 2 uses the same title, icon and extras pattern, with its own
                    // program text.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.factorial));
                    startActivity(intent);
                }

                else if(i==3) {
                    // Position 3 is built the same way. Its title is read from the adapter, while
                    // its program text is fixed here by position.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.matmul));
                    startActivity(intent);
                }

                else if(i==4) {
                    // Position 4 can only be reached if the list has at least five rows, since i
                    // only takes positions of existing rows.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.palindrom));
                    startActivity(intent);
                }

                else if(i==5) {
                    // Position 5 is the last of the first run of ProgramsActivity screens.
                    // Position 6 breaks the pattern.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.armstrong));
                    startActivity(intent);
                }

                else if(i==6) {
                    // Position 6 goes to a different screen and sends no title, image or program
                    // extras, so PatternActivity gets no data from this list.
                    Intent intent = new Intent(ImpProgramListActivity.this, PatternActivity.class);
                    startActivity(intent);
                }

                else if(i==7) {
                    // Position 7 resumes the ProgramsActivity pattern. Numbering keeps counting
                    // across position 6, so inserting a row above here shifts every later branch
                    // by one.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.leapyear));
                    startActivity(intent);
                }

                else if(i==8) {
                    // Position 8 follows the same steps. The title lookup and the bitmap work do
                    // not depend on each other.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.swapping));
                    startActivity(intent);
                }

                else if(i==9) {
                    // Position 9: startActivity is called once per click, with no check for a
                    // screen already opened from this list.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.reverse));
                    startActivity(intent);
                }

                else if(i==10) {
                    // Position 10: the encoded bytes are the same for every row, since every
                    // branch decodes the same resource.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.recursion));
                    startActivity(intent);
                }

                else if(i==11) {
                    // Position 11: the program text comes from string resources, so it follows the
                    // device locale wherever translated resources exist.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.arraysort));
                    startActivity(intent);
                }

                else if(i==12) {
                    // Position 12: each branch declares its own local title, bmp, bs and
                    // byteArray, so these names do not clash across branches.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.autostorage));
                    startActivity(intent);
                }

                else if(i==13) {
                    // Position 13: this activity is not finished after startActivity, so Back from
                    // ProgramsActivity returns to this list.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.staticstorage));
                    startActivity(intent);
                }

                else if(i==14) {
                    // Position 14: the click runs on the main thread, and the decode and compress
                    // happen there before the new screen is started.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.registerstorage));
                    startActivity(intent);
                }

                else if(i==15) {
                    // Position 15 sends the same extras. Only the program resource differs from
                    // position 14.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.externstorage));
                    startActivity(intent);
                }

                else if(i==16) {
                    // Position 16: the title and the program text come from separate sources. If
                    // the layout order changes, a row's label and its program can disagree.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.fileoper));
                    startActivity(intent);
                }

                else if(i==17) {
                    // Position 17 is the last handled row. A tap on any row beyond it matches no
                    // branch and is ignored.
                    String title = listobj.getAdapter().getItem(i).toString();
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_null);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Intent intent = new Intent(ImpProgramListActivity.this, ProgramsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("program", getString(R.string.cmdarg));
                    startActivity(intent);
                }
            }
        });
    }
}
