/*
 * Lists records whose "onvan" field matches the text typed into the search field, and opens the
 * chosen record in ShowFaslha. Every edit of the field, and every return to this screen, runs
 * db.findContaining with the field's whole text, stores the result in faslha and rebuilds the list
 * through refreshDisplay. A tapped row is looked up by its position in that same list and handed
 * on as the "thisfasl" extra. The adapter is opened in onCreate and closed in onDestroy.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.agimind.widget.SlideHolder;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;

import java.util.ArrayList;
import java.util.List;

public class Search extends ListActivity {
	
	
    ListView lv;
    ArrayList prgmName;
    /**
     * Latest query result; list rows map to it by index, so it must only be replaced together with
     * a call to refreshDisplay.
     */
    List<Faslha> faslha;
    DBAdapter db;
    Context ctx;
    ListView lst;
    ImageView home;
    boolean isALL;
    EditText et;
    private SlideHolder mSlideHolder;
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.search);
        
        showOverLay();
        
        db= new DBAdapter(getBaseContext());
        db.open();
        lst=getListView();
        mSlideHolder = findViewById(R.id.slideHolder);
		 
		et= findViewById(R.id.et);
		et.addTextChangedListener(new TextWatcher() {
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		     }
		     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		            }                       
		     public void afterTextChanged(Editable s) {
		         // this is fired after text is changed
		    	 faslha = db.findContaining(et.getText().toString(), "onvan");
		    	 Search.this.refreshDisplay();
		     }
		});
       
    } 
	

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
	        super.onListItemClick(l, v, position, id);
	        // Position indexes faslha directly, which holds because the displayed adapter was
	        // built from this exact list.
	        Faslha fasl=faslha.get(position);
	        Intent ii= new Intent(this,ir.dorsarel.resalehhoghugh.ShowFaslha.class);
	        
	        // Passing the object as an extra compiles only because Faslha is Serializable or
	        // Parcelable; ShowFaslha reads it back under the same key.
	        ii.putExtra("thisfasl", fasl);
	        
	        startActivity(ii);
	       
	       
	}
	
	
	public void refreshDisplay()
		{
		// A fresh adapter is built on each call rather than updating the old one.
		FaslhaAdapter adapter = new FaslhaAdapter(this, faslha);
		
		
		setListAdapter(adapter);
		}
	
	 private void showOverLay() {
	    	
		 
	 }
	   
    
    
	  @Override
		protected void onResume() {
		  super.onResume();
		  // Reloads on every return so the list shows rows changed while another screen was in
		  // front, such as a favourite flag saved by ShowFaslha.onPause.
		  faslha = db.findContaining(et.getText().toString(), "onvan");
    	 Search.this.refreshDisplay();
		  
	  }

	  @Override
		protected void onDestroy() {
		  db.close();
		  super.onDestroy();
	  }
    
}
