/*
 * Lets the user edit and keep thirteen text templates. Each template is stored as a string under
 * its own key in the private SharedPreferences file "fastpref". onCreate binds the views and
 * copies any stored value into the matching EditText. It makes each header TextView toggle its
 * ExpandableLayout and makes each submit Button open an options_* dialog. Choosing save in that
 * dialog calls the matching save_* method, which writes the field's current text with commit and
 * then collapses the section. A slideshow at the top is built from a map of local drawables;
 * AddImageUrlFormLocalRes must fill that map before onCreate loops over it.
 */
package website.growthhacker.bsuite;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.irozon.alertview.AlertActionStyle;
import com.irozon.alertview.AlertStyle;
import com.irozon.alertview.AlertView;
import com.irozon.alertview.objects.AlertAction;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements the slider click callback so each slide in onCreate can register this activity as its
 * listener; onSliderClick has an empty body, so tapping a slide has no effect.
 */
public class fastActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener{
    /**
     * Set in onCreate and stopped in onDestroy, so onDestroy depends on onCreate having reached
     * the findViewById for R.id.slider.
     */
    SliderLayout sliderLayout;
    /**
     * Maps each slide caption to a drawable resource id. It stays null until
     * AddImageUrlFormLocalRes runs, and as a HashMap it gives no promise that keys come back in
     * the order they were put.
     */
    HashMap<String,Integer> HashMapForLocalRes ;

    /**
     * Header views that open and close their section when tapped; each one pairs by name with one
     * expandable_* layout below.
     */
    TextView re , indi ,gandhi ,mahavir ,budha ,holi ,dussera ,diwali ,eid , bakrid ,guru ,muharram ,christmas ;
    /**
     * Collapsible sections; both the header tap and a confirmed save change their state.
     */
    private ExpandableLayout expandable_re , expandable_indi ,expandable_gandhi ,expandable_mahavir ,expandable_budha ,expandable_holi ,expandable_dussera ,expandable_diwali ,expandable_eid ,expandable_bakrid ,expandable_guru ,expandable_muharram ,expandable_christmas;
    /**
     * One button per section; each opens the options dialog for its own template only.
     */
    Button submit_re , submit_independence ,submit_gandhi ,submit_mahavir ,submit_buddha ,submit_holi ,submit_dussehra ,submit_diwali ,submit_eid ,submit_bakrid ,submit_guru ,submit_muharram ,submit_christmas;
    /**
     * The editable template text: it is filled from preferences on start and read back by the
     * matching save_* method.
     */
    EditText republic_temp , independence_temp ,gandhi_temp ,mahavir_temp ,buddha_temp ,holi_temp ,dussehra_temp ,diwali_temp ,eid_temp ,bakrid_temp ,guru_temp ,muharram_temp ,christmas_temp;

    /**
     * Name of the preference file shared by every key below; opening it with the same name
     * elsewhere gives the same stored templates.
     */
    public  static final String mypreference = "fastpref";
    /**
     * Keys are stored as these exact strings, so renaming one makes onCreate's contains check miss
     * values saved under the old name.
     */
    public static final String REPUBLIC = "reKey";
    public static final String INDEPENDENCE = "indiKey";
    public static final String GANDHI = "gandhiKey";
    public static final String MAHAVIR = "mahavirKey";
    public static final String BUDHA = "budhaKey";
    public static final String HOLI = "holiKey";
    public static final String DUSSERA = "dusseraKey";
    public static final String DIWALI = "diwaliKey";
    public static final String EID = "eidKey";
    public static final String BAKRID = "bakridKey";
    public static final String GURU = "guruKey";
    public static final String MUHARRAM= "muharramKey";
    public static final String CHRISTMAS = "christmasKey";

    /**
     * Assigned in onCreate before any listener can fire; every save_* method writes through it.
     */
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or the lookups return null and
        // the casts and listener calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so the home arrow enabled below reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Applied after the content view is set; it only changes a window flag and does not depend
        // on the views below.
        trasparentNoti();

        // Despite the edit_ ids, these are cast to TextView and serve only as tap targets for the
        // sections.
        re = (TextView)findViewById(R.id.edit_re);
        indi = (TextView)findViewById(R.id.edit_indi);
        gandhi = (TextView)findViewById(R.id.edit_gandhi);
        mahavir = (TextView)findViewById(R.id.edit_mahavir);
        budha = (TextView)findViewById(R.id.edit_budha);
        holi = (TextView)findViewById(R.id.edit_holi);
        dussera = (TextView)findViewById(R.id.edit_dussera);
        diwali = (TextView)findViewById(R.id.edit_diwali);
        eid = (TextView)findViewById(R.id.edit_eid);
        bakrid = (TextView)findViewById(R.id.edit_bakrid);
        guru = (TextView)findViewById(R.id.edit_guru);
        muharram = (TextView)findViewById(R.id.edit_muharram);
        christmas = (TextView)findViewById(R.id.edit_christmas);

        expandable_re = (ExpandableLayout)findViewById(R.id.expandable_layout_re);
        expandable_indi = (ExpandableLayout)findViewById(R.id.expandable_layout_indi);
        expandable_gandhi = (ExpandableLayout)findViewById(R.id.expandable_layout_gandhi);
        expandable_mahavir = (ExpandableLayout)findViewById(R.id.expandable_layout_mahavir);
        expandable_budha = (ExpandableLayout)findViewById(R.id.expandable_layout_budha);
        expandable_holi = (ExpandableLayout)findViewById(R.id.expandable_layout_holi);
        expandable_dussera = (ExpandableLayout)findViewById(R.id.expandable_layout_dussera);
        expandable_diwali = (ExpandableLayout)findViewById(R.id.expandable_layout_diwali);
        expandable_eid = (ExpandableLayout)findViewById(R.id.expandable_layout_eid);
        expandable_bakrid = (ExpandableLayout)findViewById(R.id.expandable_layout_bakrid);
        expandable_guru = (ExpandableLayout)findViewById(R.id.expandable_layout_guru);
        expandable_muharram = (ExpandableLayout)findViewById(R.id.expandable_layout_muharram);
        expandable_christmas = (ExpandableLayout)findViewById(R.id.expandable_layout_christmas);

        republic_temp = (EditText) findViewById(R.id.republic_temp);
        independence_temp = (EditText) findViewById(R.id.independence_temp);
        gandhi_temp = (EditText) findViewById(R.id.gandhi_temp);
        mahavir_temp = (EditText) findViewById(R.id.mahavir_temp);
        buddha_temp = (EditText) findViewById(R.id.buddha_temp);
        holi_temp = (EditText) findViewById(R.id.holi_temp);
        dussehra_temp = (EditText) findViewById(R.id.dussehra_temp);
        diwali_temp = (EditText) findViewById(R.id.diwali_temp);
        eid_temp = (EditText) findViewById(R.id.eid_temp);
        bakrid_temp = (EditText) findViewById(R.id.bakrid_temp);
        guru_temp = (EditText) findViewById(R.id.guru_temp);
        muharram_temp = (EditText) findViewById(R.id.muharram_temp);
        christmas_temp = (EditText) findViewById(R.id.christmas_temp);

        // Opened before the restore block because every contains and getString call below reads
        // from this instance.
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // The contains check leaves the layout's own text in place for keys never saved. A key
        // saved as an empty string still passes and clears the field to "". The same pattern
        // repeats for all thirteen keys.
        if (sharedpreferences.contains(REPUBLIC)){
            republic_temp.setText(sharedpreferences.getString(REPUBLIC, ""));
        }
        if (sharedpreferences.contains(INDEPENDENCE)){
            independence_temp.setText(sharedpreferences.getString(INDEPENDENCE, ""));
        }
        if (sharedpreferences.contains(GANDHI)){
            gandhi_temp.setText(sharedpreferences.getString(GANDHI, ""));
        }
        if (sharedpreferences.contains(MAHAVIR)){
            mahavir_temp.setText(sharedpreferences.getString(MAHAVIR, ""));
        }
        if (sharedpreferences.contains(BUDHA)){
            buddha_temp.setText(sharedpreferences.getString(BUDHA, ""));
        }
        if (sharedpreferences.contains(HOLI)){
            holi_temp.setText(sharedpreferences.getString(HOLI, ""));
        }
        if (sharedpreferences.contains(DUSSERA)){
            dussehra_temp.setText(sharedpreferences.getString(DUSSERA, ""));
        }
        if (sharedpreferences.contains(DIWALI)){
            diwali_temp.setText(sharedpreferences.getString(DIWALI, ""));
        }
        if (sharedpreferences.contains(EID)){
            eid_temp.setText(sharedpreferences.getString(EID, ""));
        }
        if (sharedpreferences.contains(BAKRID)){
            bakrid_temp.setText(sharedpreferences.getString(BAKRID, ""));
        }
        if (sharedpreferences.contains(GURU)){
            guru_temp.setText(sharedpreferences.getString(GURU, ""));
        }
        if (sharedpreferences.contains(MUHARRAM)){
            muharram_temp.setText(sharedpreferences.getString(MUHARRAM, ""));
        }
        if (sharedpreferences.contains(CHRISTMAS)){
            christmas_temp.setText(sharedpreferences.getString(CHRISTMAS, ""));
        }


        // Each header toggles only its own section; the twelve listeners that follow use the same
        // pattern with a different layout.
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current state picks the direction: a collapsed section expands on tap, and
                // an expanded one collapses.
                if (expandable_re.isExpanded()){
                    expandable_re.collapse();

                }else {
                    expandable_re.expand();
                }
            }
        });

        indi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_indi.isExpanded()){
                    expandable_indi.collapse();
                }else {
                    expandable_indi.expand();
                }
            }
        });

        gandhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_gandhi.isExpanded()){
                    expandable_gandhi.collapse();
                }else {
                    expandable_gandhi.expand();
                }
            }
        });

        mahavir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_mahavir.isExpanded()){
                    expandable_mahavir.collapse();
                }else {
                    expandable_mahavir.expand();
                }
            }
        });

        budha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_budha.isExpanded()){
                    expandable_budha.collapse();
                }else {
                    expandable_budha.expand();
                }
            }
        });

        holi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_holi.isExpanded()){
                    expandable_holi.collapse();
                }else {
                    expandable_holi.expand();
                }
            }
        });

        dussera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_dussera.isExpanded()){
                    expandable_dussera.collapse();
                }else {
                    expandable_dussera.expand();
                }
            }
        });

        diwali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_diwali.isExpanded()){
                    expandable_diwali.collapse();
                }else {
                    expandable_diwali.expand();
                }
            }
        });

        eid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_eid.isExpanded()){
                    expandable_eid.collapse();
                }else {
                    expandable_eid.expand();
                }
            }
        });

        bakrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_bakrid.isExpanded()){
                    expandable_bakrid.collapse();
                }else {
                    expandable_bakrid.expand();
                }
            }
        });

        guru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_guru.isExpanded()){
                    expandable_guru.collapse();
                }else {
                    expandable_guru.expand();
                }
            }
        });

        muharram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_muharram.isExpanded()){
                    expandable_muharram.collapse();
                }else {
                    expandable_muharram.expand();
                }
            }
        });

        christmas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandable_christmas.isExpanded()){
                    expandable_christmas.collapse();
                }else {
                    expandable_christmas.expand();
                }
            }
        });

        // Buttons are looked up here rather than with the other views; order within onCreate does
        // not matter because no listener can fire before onCreate returns.
        submit_re = (Button)findViewById(R.id.submit_re);
        submit_independence = (Button)findViewById(R.id.submit_independence);
        submit_gandhi = (Button)findViewById(R.id.submit_gandhi);
        submit_mahavir = (Button)findViewById(R.id.submit_mahavir);
        submit_buddha = (Button)findViewById(R.id.submit_buddha);
        submit_holi = (Button)findViewById(R.id.submit_holi);
        submit_dussehra = (Button)findViewById(R.id.submit_dussehra);
        submit_diwali = (Button)findViewById(R.id.submit_diwali);
        submit_eid = (Button)findViewById(R.id.submit_eid);
        submit_bakrid = (Button)findViewById(R.id.submit_bakrid);
        submit_guru = (Button)findViewById(R.id.submit_guru);
        submit_muharram = (Button)findViewById(R.id.submit_muharram);
        submit_christmas = (Button)findViewById(R.id.submit_christmas);

        // Submit does not save directly; it goes through a confirm dialog, and only its positive
        // action writes to preferences.
        submit_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_re();
            }
        });

        submit_independence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_indi();
            }
        });

        submit_gandhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_gandhi();
            }
        });

        submit_mahavir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_mahavir();
            }
        });

        submit_buddha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buddha button calls the budha-spelled method, which reads buddha_temp and
                // writes the BUDHA key.
                options_budha();
            }
        });

        submit_holi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_holi();
            }
        });

        submit_dussehra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dussehra button calls the dussera-spelled method, which reads dussehra_temp
                // and writes the DUSSERA key.
                options_dussera();
            }
        });

        submit_diwali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_diwali();
            }
        });

        submit_eid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_eid();
            }
        });

        submit_bakrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_bakrid();
            }
        });

        submit_guru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_guru();
            }
        });

        submit_muharram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_muharram();
            }
        });

        submit_christmas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options_christmas();
            }
        });

        // The slideshow container from the layout; slides are added to it one per map entry in the
        // loop below.
        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // Must run before the loop: until it does, HashMapForLocalRes is null and keySet() would
        // throw NullPointerException.
        AddImageUrlFormLocalRes();

        // With seven entries this adds seven slides. Their order follows HashMap iteration, not
        // the slider1 to slider7 insertion order.
        for(String name : HashMapForLocalRes.keySet()){

            // A DefaultSliderView shows an image and uses the caption only for the description
            // animation set below.
            DefaultSliderView textSliderView = new DefaultSliderView(this);

            // The map key becomes the slide description and its value is loaded as a drawable
            // resource. Fit scaling sizes the image to the slide, and this activity receives the
            // slide's taps.
            textSliderView
                    .description(name)
                    .image(HashMapForLocalRes.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            // A fresh Bundle is attached first, because getBundle() on the next line reads this
            // instance to store the caption under "extra".
            textSliderView.bundle(new Bundle());

            textSliderView.getBundle()
                    .putString("extra",name);

            // Slides are shown in the order they are added here.
            sliderLayout.addSlider(textSliderView);
        }
        // Sets the page transition between slides and the animation of the description text.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Background2Foreground);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Auto-cycle period between slides, given in milliseconds by this library; 3000 advances
        // about every three seconds.
        sliderLayout.setDuration(3000);
    }

    /**
     * On KitKat (API 19) and later, sets FLAG_LAYOUT_NO_LIMITS so the window may extend past the
     * screen's normal bounds, behind the status bar. On older versions the method does nothing. It
     * is called once from onCreate.
     */
    public void trasparentNoti(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Rebuilds the caption-to-drawable map from scratch, so a second call replaces the earlier map
     * rather than adding to it. Captions and drawable numbers run in opposite directions:
     * "slider1" maps to R.drawable.slider7, and "slider7" maps to R.drawable.slider1.
     */
    public void AddImageUrlFormLocalRes(){

        HashMapForLocalRes = new HashMap<String, Integer>();

        HashMapForLocalRes.put("slider1", R.drawable.slider7);
        HashMapForLocalRes.put("slider2", R.drawable.slider6);
        HashMapForLocalRes.put("slider3", R.drawable.slider5);
        HashMapForLocalRes.put("slider4", R.drawable.slider4);
        HashMapForLocalRes.put("slider5", R.drawable.slider3);
        HashMapForLocalRes.put("slider6", R.drawable.slider2);
        HashMapForLocalRes.put("slider7", R.drawable.slider1);

    }

    /**
     * Stops the slideshow's timer, which would otherwise keep running and hold this screen.
     */
    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the slider's cycling ends while this activity is still
        // being torn down.
        sliderLayout.stopAutoCycle();
        super.onDestroy();
    }

    /**
     * Required by OnSliderClickListener. The body is empty, so the "extra" bundle set on each
     * slide is not read here.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Handles the toolbar's home arrow by acting like the Back key. Other item ids return false,
     * which reports them as not handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return  false;

        }
    }

    /**
     * Copies the current republic_temp text, empty or not, into the REPUBLIC key. commit writes
     * synchronously on the calling thread before the toast appears. Its boolean result is not
     * checked.
     */
    public void save_re(){
        String re = republic_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(REPUBLIC,re).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows a two-action dialog. Save stores the template and then closes its section; Cancel only
     * shows a toast. Either way, the text typed in republic_temp stays in the field.
     */
    public void options_re(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_re();
            // The isExpanded check means only an open section is collapsed; a section the user
            // already closed is left as it is.
            if (expandable_re.isExpanded())
                expandable_re.collapse();
        }));
        // Cancel writes nothing, so the stored value remains whatever the last save or an earlier
        // run left.
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        // The dialog is shown against this activity; the lambdas above run later, when the user
        // picks an action.
        alert.show(this);
    }

    /**
     * Writes independence_temp's text under INDEPENDENCE ("indiKey") with a synchronous commit,
     * then confirms with a toast.
     */
    public void save_indi(){
        String indi = independence_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(INDEPENDENCE,indi).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Same dialog flow as options_re, but for the independence section: save stores the template,
     * then collapses expandable_indi if open.
     */
    public void options_indi(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_indi();
            if (expandable_indi.isExpanded())
                expandable_indi.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes gandhi_temp's text under GANDHI; the value is stored as typed, so an empty field
     * stores "".
     */
    public void save_gandhi(){
        String gandhi = gandhi_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(GANDHI,gandhi).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the gandhi template; only the positive action reaches save_gandhi and
     * collapses expandable_gandhi.
     */
    public void options_gandhi(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_gandhi();
            if (expandable_gandhi.isExpanded())
                expandable_gandhi.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes mahavir_temp's text under MAHAVIR with commit before the toast appears.
     */
    public void save_mahavir(){
        String mahavir = mahavir_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(MAHAVIR,mahavir).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the mahavir template; Cancel leaves both the field text and the stored
     * value unchanged.
     */
    public void options_mahavir(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_mahavir();
            if (expandable_mahavir.isExpanded())
                expandable_mahavir.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Reads buddha_temp but stores under BUDHA ("budhaKey"); onCreate restores the same key into
     * buddha_temp, so the pair stays consistent.
     */
    public void save_budha(){
        String budha = buddha_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(BUDHA,budha).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the buddha section; save calls save_budha and collapses expandable_budha
     * if it is open.
     */
    public void options_budha(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_budha();
            if (expandable_budha.isExpanded())
                expandable_budha.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes holi_temp's text under HOLI using a synchronous commit.
     */
    public void save_holi(){
        String holi = holi_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(HOLI,holi).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the holi template; the section closes only after a save, never on Cancel.
     */
    public void options_holi(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_holi();
            if (expandable_holi.isExpanded())
                expandable_holi.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Reads dussehra_temp and stores under DUSSERA ("dusseraKey"); onCreate restores that key into
     * the same field.
     */
    public void save_dussera(){
        String dussera = dussehra_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(DUSSERA,dussera).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the dussehra section; save collapses expandable_dussera, the layout
     * paired with the dussera header.
     */
    public void options_dussera(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_dussera();
            if (expandable_dussera.isExpanded())
                expandable_dussera.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes diwali_temp's text under DIWALI and then shows the save toast.
     */
    public void save_diwali(){
        String diwali = diwali_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(DIWALI,diwali).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the diwali template; Cancel only shows a toast and changes no state.
     */
    public void options_diwali(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_diwali();
            if (expandable_diwali.isExpanded())
                expandable_diwali.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes eid_temp's text under EID with commit, replacing any earlier value for that key.
     */
    public void save_eid(){
        String eid = eid_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(EID,eid).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the eid template; save stores the text, then closes expandable_eid if it
     * is expanded.
     */
    public void options_eid(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_eid();
            if (expandable_eid.isExpanded())
                expandable_eid.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes bakrid_temp's text under BAKRID; each save overwrites the single value stored for
     * that key.
     */
    public void save_bakrid(){
        String bakrid = bakrid_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(BAKRID,bakrid).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the bakrid template; only the positive action writes to preferences.
     */
    public void options_bakrid(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_bakrid();
            if (expandable_bakrid.isExpanded())
                expandable_bakrid.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes guru_temp's text under GURU with a synchronous commit before the toast.
     */
    public void save_guru(){
        String guru = guru_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(GURU,guru).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the guru template; after saving, expandable_guru is collapsed if open.
     */
    public void options_guru(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_guru();
            if (expandable_guru.isExpanded())
                expandable_guru.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes muharram_temp's text under MUHARRAM; the next onCreate restores it because contains
     * now finds the key.
     */
    public void save_muharram(){
        String muharram = muharram_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(MUHARRAM,muharram).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the muharram template; Cancel leaves the section open and the stored
     * value unchanged.
     */
    public void options_muharram(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_muharram();
            if (expandable_muharram.isExpanded())
                expandable_muharram.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }

    /**
     * Writes christmas_temp's text under CHRISTMAS, the last of the thirteen keys that onCreate
     * restores.
     */
    public void save_christmas(){
        String christmas = christmas_temp.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(CHRISTMAS,christmas).commit();
        Toast.makeText(this,"save successfully",Toast.LENGTH_SHORT).show();
    }
    /**
     * Confirm dialog for the christmas template; save stores the text and collapses
     * expandable_christmas if it is expanded.
     */
    public void options_christmas(){
        AlertView alert = new AlertView("Options", "Select and Proceed ", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Save Template ", AlertActionStyle.POSITIVE, action -> {
            save_christmas();
            if (expandable_christmas.isExpanded())
                expandable_christmas.collapse();
        }));
        alert.addAction(new AlertAction("Cancel", AlertActionStyle.NEGATIVE, action -> {
            Toast.makeText(this, "Nothing changes made", Toast.LENGTH_SHORT).show();
        }));
        alert.show(this);
    }
}
