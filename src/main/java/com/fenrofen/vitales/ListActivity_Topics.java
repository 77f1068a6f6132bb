/*
 * Shows the topic names passed in the launching intent as a plain list, scrolled to the last
 * chosen topic. A tap returns that row's index under the "position" extra with RESULT_OK and
 * finishes.
 */
package com.fenrofen.vitales;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListActivity_Topics extends ListActivity {
	ArrayList topicNames;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.list_topics);
		Bundle bundle_in = getIntent().getExtras();
		// The names come from Header_01 up to lastHeaderId in order, so a row index equals a topic
		// index.
		topicNames = bundle_in.getStringArrayList("ArrayList_TopicNames");
		ListAdapter listAdapter = new ArrayAdapter(this, 
				   android.R.layout.simple_list_item_1, 
				   topicNames);
		setListAdapter(listAdapter);
		setSelection(bundle_in.getInt("iPosition_Last"));
	}

	@Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent();
        // VITalesActivity.onActivityResult reads this key to switch topics.
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
