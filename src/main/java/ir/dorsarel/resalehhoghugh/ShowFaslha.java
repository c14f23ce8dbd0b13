/*
 * Shows the full text of one record received as the "thisfasl" extra, styled from the "setting"
 * preferences, and lets the user share it or toggle its favourite flag. The toggle changes only
 * the in-memory object and the icon; the flag reaches the database through db.updateFav in
 * onPause, which then closes the adapter, and onResume reopens it. The write therefore happens
 * each time the screen leaves the foreground, not only when it is destroyed.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;

import java.util.ArrayList;
import java.util.List;

public class ShowFaslha extends Activity {
	
	ListView lv;
	boolean isALL;
    ArrayList prgmName;
    Faslha faslha;
    DBAdapter db;
    Context ctx;
    Context context;
    RelativeLayout rl;
    List<Faslha> faslhaa;
    boolean rushan;
    SharedPreferences sh;
	String font;
	Typeface my_font;
	int size;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        
        
       
        setContentView(R.layout.showfaslha);
        rl= findViewById(R.id.a);
        
        showOverLay();
        sh=getSharedPreferences("setting",MODE_PRIVATE);
        
        // Defaults apply when the keys are absent: text size 20, screen kept on, and font "1",
        // which becomes the asset file "1.ttf" below.
        size= sh.getInt("size?", 20);
        rushan=sh.getBoolean("rushan?", true);
        
        font=sh.getString("font?", "1");
        // The stored font value is used as an asset file name with ".ttf" appended.
        my_font = Typeface.createFromAsset(getAssets(),font+".ttf");
    	context=this.getBaseContext();
        db= new DBAdapter(context);
        db.open();
        
        Intent i=getIntent();
        Bundle b=i.getExtras();
        // Assumes the activity was started with extras carrying this key, as
        // Search.onListItemClick does; otherwise b or faslha is null and the next line fails.
        faslha=(Faslha)b.get("thisfasl");
        Log.i("app","fasl khunde shod"+faslha.getOnvan());
        
        TextView txt_matn= findViewById(R.id.show_faslha);
        ImageView img_share= findViewById(R.id.show_share);
        ImageView img_fav= findViewById(R.id.show_fav);
        
        txt_matn.setTextSize(size);
        txt_matn.setTypeface(my_font);
        if(rushan) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        txt_matn.setText(faslha.getMatn());
        // Only a flag of 1 switches to the filled icon; any other value keeps the layout's default
        // image.
        if(faslha.getFav()==1) img_fav.setImageResource(R.drawable.fav1icony);
        
       
        
        
        img_share.setOnClickListener(new View.OnClickListener() {
        	@Override
        public void onClick(View view) {
        		
        	Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);

    		sendIntent.setType("text/plain");

    		

    		// Shared text is the title, a newline, the body, a newline, then a fixed signature
    		// line.
    		sendIntent.putExtra(Intent.EXTRA_TEXT, faslha.getOnvan()+"\n"+faslha.getMatn()+"\n *تیم نمونه*");

    		sendIntent.putExtra(Intent.EXTRA_SUBJECT, faslha.getOnvan());

    		startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری با ..."));
    		
    		}});
        img_fav.setOnClickListener(new View.OnClickListener() {
        	@Override
        public void onClick(View view) {
        		// Any value other than 0 is treated as set, so the tap clears it to 0.
        		if(faslha.getFav()==0){faslha.setFav(1); img_fav.setImageResource(R.drawable.fav1icony);}
        		else {faslha.setFav(0); img_fav.setImageResource(R.drawable.fav1iconn);}
        	
        		
        	}

        });
       
    } 
	

	 private void showOverLay() {
	    	
		 
	 }
	   
  
@Override
protected void onPause() {
	super.onPause();
	// Must run before close, since the toggle exists only in memory until this write.
	db.updateFav(faslha);
	db.close();
	
}   
  
@Override
protected void onResume() {
	super.onResume();
	// Reopens the adapter closed in onPause so the next onPause can write again.
	db.open();
	
}
  
}
